/*
 * Sets up every data-binding fragment in one fixed order: onCreateView only inflates the layout,
 * then onViewCreated finds the view model class, binds it into the layout, hooks up its dialog,
 * start-activity and finish events, and runs initData, initViewObservable and registerRxBus in
 * that order. onDestroyView undoes the bus registration and the binding while the fragment itself
 * may live on. Loading dialogs go through the shared DialogManager.
 */
package com.zaldatra.flove.hugo.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldatra.flove.hugo.util.manager.DialogManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The fragment counterpart of BaseMvActivity: binds the layout from initContentView, creates the
 * view model named by the second type argument and carries out its UI change events.
 */
public abstract class BaseMvFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /** The BR id of the view model's variable in the layout. */
    public abstract int initVariableId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the model to the fragment, so when the view is rebuilt
        // the same instance comes back and is bound to the new layout.
        viewModel = createViewModel();
        binding.setVariable(initVariableId(), viewModel);
        // Layout bindings follow the view's lifecycle, not the fragment's, so they stop when the
        // view is destroyed and the fragment stays on the back stack.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel.injectLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        // Registered last so that bus events arrive only after the observers and data above are in
        // place.
        viewModel.registerRxBus();
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> c = getClass();
        // Walks up from the concrete class until its generic superclass is BaseMvFragment<…>; e.g.
        // for A extends B and B extends BaseMvFragment<X, Y>, A's superclass is plain B, so the
        // loop moves to B, stops there, and index 1 below yields Y.
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)
                || ((ParameterizedType) c.getGenericSuperclass()).getRawType() != BaseMvFragment.class) {
            c = c.getSuperclass();
        }
        Type vm = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[1];
        // When the type argument is not a class (for example a type variable), the base
        // BaseViewModel is created instead.
        Class<VM> modelClass = (Class<VM>) (vm instanceof Class ? vm : BaseViewModel.class);
        return new ViewModelProvider(this).get(modelClass);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        // Tied to the view's lifecycle so the observers from a destroyed view are dropped and a
        // rebuilt view does not get a second set.
        uc.showDialogEvent.observe(getViewLifecycleOwner(), v -> showDialog());
        uc.dismissDialogEvent.observe(getViewLifecycleOwner(), v -> dismissDialog());
        uc.startActivityEvent.observe(getViewLifecycleOwner(), s -> startActivity(s.clz, s.bundle));
        // Closes the hosting activity, not only this fragment.
        uc.finishEvent.observe(getViewLifecycleOwner(), v -> requireActivity().finish());
    }

    public void showDialog() {
        DialogManager.getInstance().showLoadingDialog(requireContext());
    }

    public void showDialog(String title) {
        DialogManager.getInstance().showLoadingDialog(requireContext(), title);
    }

    public void dismissDialog() {
        DialogManager.getInstance().hideProgress();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void googleScreenView(int resId) {
        googleScreenView(getString(resId));
    }

    /** Reports a screen view to analytics under this fragment's class name. */
    public void googleScreenView(String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", getClass().getSimpleName());
        // Looks up analytics on each call; requireContext throws if the fragment is not attached.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", params);
    }

    @Override
    public void onDestroyView() {
        // The view model outlives this; its bus subscriptions are removed here and set up again in
        // the next onViewCreated.
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }
}
