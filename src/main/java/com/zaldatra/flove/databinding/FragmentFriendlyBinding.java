/*
 * Declares the refresh layout and list of the friendly layout together with the FriendlyViewModel
 * variable, and creates bindings for R.layout.fragment_friendly. The inflate overloads go through
 * DataBindingUtil, using its default component when none is passed. bind attaches to a view
 * already inflated from that layout. setViewModel is left to a subclass, and getViewModel returns
 * the stored field.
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
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.friendly.FriendlyViewModel;

public abstract class FragmentFriendlyBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @Bindable
    protected FriendlyViewModel mViewModel;

    protected FragmentFriendlyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvData
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
    }
    public abstract void setViewModel(@Nullable FriendlyViewModel viewModel);
    @Nullable
    public FriendlyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFriendlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the root view is added to the given parent. With a null parent
        // nothing is attached.
        return DataBindingUtil.<FragmentFriendlyBinding>inflate(inflater, R.layout.fragment_friendly, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFriendlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and attachToRoot false, so the caller places the returned root.
        return DataBindingUtil.<FragmentFriendlyBinding>inflate(inflater, R.layout.fragment_friendly, null, false, component);
    }
    public static FragmentFriendlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFriendlyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from R.layout.fragment_friendly.
        return (FragmentFriendlyBinding)bind(component, view, R.layout.fragment_friendly);
    }
}
