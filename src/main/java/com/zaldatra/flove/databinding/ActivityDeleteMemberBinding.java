/*
 * Declares the views and the view-model slot of the delete-member screen binding, plus static
 * factories that create it. Each inflate overload inflates R.layout.activity_delete_member through
 * DataBindingUtil, using the default binding component when none is given. The bind overloads
 * attach to a view that is already inflated. A subclass supplies setViewModel and the binding
 * logic.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.group.delete_member.DeleteMemberViewModel;
import com.zaldatra.flove.hugo.view.MaxLimitRecyclerView;

public abstract class ActivityDeleteMemberBinding extends ViewDataBinding {

    /**
     * Holds the model passed to the subclass's setViewModel. getViewModel returns it and gives
     * null until one is set.
     */
    @Bindable
    protected DeleteMemberViewModel mViewModel;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ConstraintLayout clBar;
    @NonNull
    public final EditText edSearch;
    @NonNull
    public final ImageView ivSearchIcon;
    @NonNull
    public final SmartRefreshLayout refreshlayout;
    @NonNull
    public final MaxLimitRecyclerView rvAdd;
    @NonNull
    public final RecyclerView rvUser;
    @NonNull
    public final TextView titleTv;

    /**
     * The caller passes in the views it has already located, and this constructor keeps them as
     * public final fields. _localFieldCount tells the base class how many observable slots the
     * subclass tracks.
     */
    protected ActivityDeleteMemberBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn, ConstraintLayout clBar, EditText edSearch, ImageView ivSearchIcon
        , SmartRefreshLayout refreshlayout, MaxLimitRecyclerView rvAdd, RecyclerView rvUser
        , TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.clBar = clBar;
        this.edSearch = edSearch;
        this.ivSearchIcon = ivSearchIcon;
        this.refreshlayout = refreshlayout;
        this.rvAdd = rvAdd;
        this.rvUser = rvUser;
        this.titleTv = titleTv;
    }

    public abstract void setViewModel(@Nullable DeleteMemberViewModel viewModel);

    @Nullable
    public DeleteMemberViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDeleteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeleteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attachToRoot are passed to the inflater unchanged, and the result is cast
        // to this binding type.
        return (ActivityDeleteMemberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_delete_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeleteMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // root view itself.
        return (ActivityDeleteMemberBinding) DataBindingUtil.inflate(inflater, R.layout.activity_delete_member, null, false, bindingComponent);
    }

    public static ActivityDeleteMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDeleteMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view's layout is R.layout.activity_delete_member.
        return (ActivityDeleteMemberBinding)bind(bindingComponent, view, R.layout.activity_delete_member);
    }
}
