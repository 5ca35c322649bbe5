/*
 * Declares the public view fields and the viewModel slot for the dynamic report layout, along with
 * static factories that either inflate R.layout.activity_dyanmic_report or bind a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the ones that take one. A concrete subclass receives the views through the protected constructor
 * and supplies setViewModel, which stores into mViewModel.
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

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.report.dynamic.DynamicReportViewModel;

public abstract class ActivityDyanmicReportBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ConstraintLayout clBar;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final RecyclerView rcProblem;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView tvContentLength;
    @NonNull
    public final TextView tvImageLength;
    @NonNull
    public final TextView tvTitleQuestionScreenshot;
    @Bindable
    protected DynamicReportViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, 3 in
     * ActivityDyanmicReportBindingImpl.
     */
    protected ActivityDyanmicReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn
        , ConstraintLayout clBar
        , EditText etContent
        , RecyclerView rcProblem
        , RecyclerView rvImage
        , TextView titleTv
        , TextView tvContentLength
        , TextView tvImageLength
        , TextView tvTitleQuestionScreenshot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.clBar = clBar;
        this.etContent = etContent;
        this.rcProblem = rcProblem;
        this.rvImage = rvImage;
        this.titleTv = titleTv;
        this.tvContentLength = tvContentLength;
        this.tvImageLength = tvImageLength;
        this.tvTitleQuestionScreenshot = tvTitleQuestionScreenshot;
    }

    public abstract void setViewModel(@Nullable DynamicReportViewModel viewModel);

    @Nullable
    public DynamicReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDyanmicReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDyanmicReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is also
        // added to it.
        return DataBindingUtil.<ActivityDyanmicReportBinding>inflate(inflater, R.layout.activity_dyanmic_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDyanmicReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDyanmicReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the root view is neither attached nor given a parent's
        // layout params.
        return DataBindingUtil.<ActivityDyanmicReportBinding>inflate(inflater, R.layout.activity_dyanmic_report, null, false, component);
    }

    public static ActivityDyanmicReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDyanmicReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (ActivityDyanmicReportBinding)bind(component, view, R.layout.activity_dyanmic_report);
    }
}
