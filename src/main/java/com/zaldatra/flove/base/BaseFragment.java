/*
 * Gives each screen fragment one setup path: the layout from getContentViewResId is inflated
 * without attaching, ButterKnife binds into it, initView may replace it, and the fragment joins
 * the default EventBus. onDestroyView undoes both the registration and the binding, so the
 * registration follows the view's life rather than the fragment's.
 */
package com.zaldatra.flove.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A fragment that inflates getContentViewResId, binds its ButterKnife views, hands the view to
 * initView and takes EventBus events while its view exists.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private Unbinder mBinder;

    public abstract int getContentViewResId();

    /**
     * Runs after binding, so bound fields are usable here; its return value, not the inflated
     * view, becomes the fragment's view.
     */
    public abstract View initView(View view, @Nullable Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewResId(), container, false);
        mBinder = ButterKnife.bind(this, view);
        view = initView(view, savedInstanceState);
        // The check keeps a repeated onCreateView from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /** Gives every subclass one subscriber, so registering does not fail for having none. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String consPage) {
    }

    /**
     * Null when detached; a host that is not a BaseActivity makes the cast throw.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    public void googleScreenView(String screenName) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).googleScreenView(screenName);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }
}
