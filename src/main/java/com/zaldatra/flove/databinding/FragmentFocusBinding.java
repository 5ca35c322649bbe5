/*
 * Declares the refresh layout and list of the focus layout together with the FocusViewModel
 * variable, and creates bindings for R.layout.fragment_focus. The inflate overloads go through
 * DataBindingUtil, using the default component when none is given. bind attaches to a view already
 * inflated from that layout. The view model is kept in a protected field that the subclass's
 * setViewModel fills and getViewModel returns.
 */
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
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.focus.FocusViewModel;

public abstract class FragmentFocusBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @Bindable
    protected FocusViewModel mViewModel;

    protected FragmentFocusBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvData
        ) {
        // The local field count tells the base class how many observable slots to keep.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
    }
    public abstract void setViewModel(@Nullable FocusViewModel viewModel);
    @Nullable
    public FocusViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentFocusBinding>inflate(inflater, R.layout.fragment_focus, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and attachToRoot false, so the returned root is not yet in any view
        // hierarchy.
        return DataBindingUtil.<FragmentFocusBinding>inflate(inflater, R.layout.fragment_focus, null, false, component);
    }
    public static FragmentFocusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFocusBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from R.layout.fragment_focus.
        return (FragmentFocusBinding)bind(component, view, R.layout.fragment_focus);
    }
}
