/*
 * Holds the view fields and the view model for the activity_success layout and offers static
 * inflate and bind entry points. Each overload without a DataBindingComponent forwards to the one
 * that takes it, passing DataBindingUtil's default component. All of them end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_success. The subclass
 * receives the views through the constructor and implements setViewModel, which stores the model
 * into mViewModel.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.results.LivingTestResultsViewModel;

public abstract class ActivitySuccessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvView;

    @Bindable
    protected LivingTestResultsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the concrete binding listens to; it is
     * passed straight to ViewDataBinding.
     */
    protected ActivitySuccessBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack, TextView titleTv, TextView tvCustomerService,
            TextView tvResult, TextView tvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.titleTv = titleTv;
        this.tvCustomerService = tvCustomerService;
        this.tvResult = tvResult;
        this.tvView = tvView;
    }

    public abstract void setViewModel(@Nullable LivingTestResultsViewModel viewModel);

    @Nullable
    public LivingTestResultsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySuccessBinding>inflate(inflater, R.layout.activity_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<ActivitySuccessBinding>inflate(inflater, R.layout.activity_success, null, false, bindingComponent);
    }

    public static ActivitySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySuccessBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that was already inflated from activity_success and casts the result to
        // this type.
        return (ActivitySuccessBinding)bind(bindingComponent, view, R.layout.activity_success);
    }
}
