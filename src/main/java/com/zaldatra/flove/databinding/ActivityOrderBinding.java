/*
 * Holds typed references to the back button, the SlidingTabLayout and the ViewPager of the
 * activity_order layout, together with the OrderViewModel its bindings use. Instances come from
 * the static inflate or bind methods. ActivityOrderBindingImpl in this package supplies
 * setViewModel and the rebinding logic.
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

import com.zaldatra.flove.hugo.ui.mine.order.OrderViewModel;

public abstract class ActivityOrderBinding extends ViewDataBinding {
    /**
     * Protected so ActivityOrderBindingImpl can assign it in setViewModel and read it when wiring
     * the back button's click listener.
     */
    @Bindable
    protected OrderViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView backBtn;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout slidingtablayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;
    /**
     * The three views arrive in field order and are stored unchanged. ActivityOrderBindingImpl
     * passes zero as the local field count because it observes no fields.
     */
    protected ActivityOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backBtn, com.flyco.tablayout.SlidingTabLayout slidingtablayout, androidx.viewpager.widget.ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.slidingtablayout = slidingtablayout;
        this.viewpager = viewpager;
    }
    /**
     * ActivityOrderBindingImpl implements this by storing the model, flagging it dirty and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable OrderViewModel viewModel);
    @Nullable
    public OrderViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_order through DataBindingUtil and casts the result to this type.
        return (ActivityOrderBinding)DataBindingUtil.<ActivityOrderBinding>inflate(inflater, com.zaldatra.flove.R.layout.activity_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false leaves the returned root unattached for the caller to place.
        return (ActivityOrderBinding)DataBindingUtil.<ActivityOrderBinding>inflate(inflater, com.zaldatra.flove.R.layout.activity_order, null, false, bindingComponent);
    }
    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds or creates the binding for an existing activity_order view tree, which must come
        // from that layout for the cast to hold.
        return (ActivityOrderBinding)bind(bindingComponent, view, com.zaldatra.flove.R.layout.activity_order);
    }
}
