/*
 * Declares the views of the fans layout that code reaches by id, together with the FansViewModel
 * variable. The inflate overloads inflate R.layout.fragment_fans through DataBindingUtil, and bind
 * attaches to a view already inflated from that layout. Overloads without a component use
 * DataBindingUtil's default component. setViewModel is left to a subclass, which stores the model
 * and schedules the view updates.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.fans.FansViewModel;

public abstract class FragmentFansBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;
    @NonNull
    public final com.lihang.ShadowLayout shUnlock;
    @Bindable
    protected FansViewModel mViewModel;

    protected FragmentFansBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTop
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvData
        , com.lihang.ShadowLayout shUnlock
        ) {
        // _localFieldCount is the number of observable slots the subclass registers with the base
        // class.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTop = ivTop;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.shUnlock = shUnlock;
    }
    public abstract void setViewModel(@Nullable FansViewModel viewModel);
    @Nullable
    public FansViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<FragmentFansBinding>inflate(inflater, R.layout.fragment_fans, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return DataBindingUtil.<FragmentFansBinding>inflate(inflater, R.layout.fragment_fans, null, false, component);
    }
    public static FragmentFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentFansBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from R.layout.fragment_fans.
        return (FragmentFansBinding)bind(component, view, R.layout.fragment_fans);
    }
}
