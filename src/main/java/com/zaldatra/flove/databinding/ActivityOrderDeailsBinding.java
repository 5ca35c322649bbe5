/*
 * Holds typed, non-null references to the twelve views of the activity_order_deails layout,
 * covering the title bar, copy label, type icon and the order and payment text fields, plus the
 * OrderDetailsViewModel its bindings use. Callers obtain an instance from the static inflate
 * methods, which build a fresh view tree, or from bind, which wraps an existing one. Every path
 * ends in DataBindingUtil or ViewDataBinding and a cast to this type. Views are fixed after
 * construction, while the view model goes in through the abstract setViewModel.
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

import com.zaldatra.flove.hugo.ui.mine.order.order_details.OrderDetailsViewModel;

/**
 * Abstract so a subclass supplies setViewModel and the binding work ViewDataBinding leaves open.
 * This class stores views and offers factories.
 */
public abstract class ActivityOrderDeailsBinding extends ViewDataBinding {
    @Bindable
    protected OrderDetailsViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBar;
    @NonNull
    public final android.widget.TextView copyTv;
    @NonNull
    public final android.widget.ImageView ivType;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView orderNoTv;
    @NonNull
    public final android.widget.TextView orderTimeTv;
    @NonNull
    public final android.widget.TextView payNoTv;
    @NonNull
    public final android.widget.TextView payStatus;
    @NonNull
    public final android.widget.TextView payTypeTv;
    @NonNull
    public final android.widget.TextView priceTv;
    @NonNull
    public final android.widget.TextView titleTv;
    /**
     * Views arrive in the same order as the fields are declared. Several neighbouring parameters
     * are TextViews, so swapped arguments would still compile, and the caller's order must match
     * exactly.
     */
    protected ActivityOrderDeailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backBtn, androidx.constraintlayout.widget.ConstraintLayout clBar, android.widget.TextView copyTv
        , android.widget.ImageView ivType, android.widget.TextView nameTv, android.widget.TextView orderNoTv
        , android.widget.TextView orderTimeTv, android.widget.TextView payNoTv, android.widget.TextView payStatus
        , android.widget.TextView payTypeTv, android.widget.TextView priceTv, android.widget.TextView titleTv
        ) {
        // Java requires the super call before the fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.clBar = clBar;
        this.copyTv = copyTv;
        this.ivType = ivType;
        this.nameTv = nameTv;
        this.orderNoTv = orderNoTv;
        this.orderTimeTv = orderTimeTv;
        this.payNoTv = payNoTv;
        this.payStatus = payStatus;
        this.payTypeTv = payTypeTv;
        this.priceTv = priceTv;
        this.titleTv = titleTv;
    }
    /**
     * A subclass decides how storing the model schedules a rebind. Null is allowed.
     */
    public abstract void setViewModel(@Nullable OrderDetailsViewModel viewModel);
    @Nullable
    public OrderDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityOrderDeailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDeailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_order_deails through DataBindingUtil and casts the result to this
        // type.
        return (ActivityOrderDeailsBinding)DataBindingUtil.<ActivityOrderDeailsBinding>inflate(inflater, com.zaldatra.flove.R.layout.activity_order_deails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderDeailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached tree built with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderDeailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and false leave the root unattached for the caller to place.
        return (ActivityOrderDeailsBinding)DataBindingUtil.<ActivityOrderDeailsBinding>inflate(inflater, com.zaldatra.flove.R.layout.activity_order_deails, null, false, bindingComponent);
    }
    public static ActivityOrderDeailsBinding bind(@NonNull View view) {
        // Wraps an existing tree inflated from activity_order_deails, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDeailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds or creates the binding for this view under the activity_order_deails layout id.
        // The view must come from that layout for the cast to hold.
        return (ActivityOrderDeailsBinding)bind(bindingComponent, view, com.zaldatra.flove.R.layout.activity_order_deails);
    }
}
