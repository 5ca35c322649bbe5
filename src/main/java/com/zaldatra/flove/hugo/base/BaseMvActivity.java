package com.zaldatra.flove.hugo.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldatra.flove.hugo.util.manager.DialogManager;
import com.zaldatra.flove.utils.StatusCompat;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * A screen on data binding: binds the layout from initContentView, creates the view model named by
 * the second type argument, puts it into the layout under initVariableId, and carries out the
 * view model's UI change events (loading dialog, start activity, finish).
 * Order: setStatusBarColor, initContentView, initData, initViewObservable, then the view model's
 * registerRxBus.
 */
public abstract class BaseMvActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;
    protected FirebaseAnalytics analytics;

    public abstract int initContentView(Bundle savedInstanceState);

    /** The BR id of the view model's variable in the layout. */
    public abstract int initVariableId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        setStatusBarColor();
        initViewDataBinding(savedInstanceState);
        registerUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    /** Sets the layout, creates the view model and binds one to the other. */
    public void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        viewModel.injectLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<?> c = getClass();
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)
                || ((ParameterizedType) c.getGenericSuperclass()).getRawType() != BaseMvActivity.class) {
            c = c.getSuperclass();
        }
        Type vm = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[1];
        Class<VM> modelClass = (Class<VM>) (vm instanceof Class ? vm : BaseViewModel.class);
        return new ViewModelProvider(this).get(modelClass);
    }

    private void registerUIChangeLiveDataCallBack() {
        BaseViewModel.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(this, v -> showDialog());
        uc.dismissDialogEvent.observe(this, v -> dismissDialog());
        uc.startActivityEvent.observe(this, s -> startActivity(s.clz, s.bundle));
        uc.finishEvent.observe(this, v -> finish());
    }

    public void setStatusBarColor() {
        StatusCompat.setStatusBarColor(this, false, Color.TRANSPARENT);
    }

    public void googleScreenView(int resId) {
        googleScreenView(getString(resId));
    }

    /** Reports a screen view to analytics under this activity's class name. */
    public void googleScreenView(String screenName) {
        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        params.putString("screen_class", getClass().getSimpleName());
        analytics.logEvent("screen_view", params);
    }

    public void showDialog() {
        DialogManager.getInstance().showLoadingDialog(this);
    }

    public void dismissDialog() {
        DialogManager.getInstance().hideProgress();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }
}
