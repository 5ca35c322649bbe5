package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.order.order.OrderFragmentViewModel;

/**
 * Base binding for R.layout.fragment_order. It exposes refreshLayout and rvData and holds the
 * OrderFragmentViewModel for the concrete subclass.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    /**
     * mViewModel is written only through setViewModel and read back through getViewModel.
     */
    @Bindable
    protected OrderFragmentViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected FragmentOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
    }
    public abstract void setViewModel(@Nullable OrderFragmentViewModel viewModel);
    @Nullable
    public OrderFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentOrderBinding>inflate(inflater, R.layout.fragment_order, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the root element's layout params are not resolved against
        // a container.
        return DataBindingUtil.<FragmentOrderBinding>inflate(inflater, R.layout.fragment_order, null, false, component);
    }
    public static FragmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of a fragment_order layout for the cast to hold.
        return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
    }
}
