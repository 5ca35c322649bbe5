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
import com.zaldatra.flove.hugo.ui.report.live.LiveReportViewModel;

/**
 * Holds the views of activity_live_report that are non-null, together with the bound
 * LiveReportViewModel. Subclasses decide how a new view model is applied to the views.
 */
public abstract class ActivityLiveReportBinding extends ViewDataBinding {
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
  public final TextView view10;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvImageLength;

  @NonNull
  public final TextView tvTitleQuestionScreenshot;

  /**
   * Written by the subclass's setViewModel. It is null until one is set.
   */
  @Bindable
  protected LiveReportViewModel mViewModel;

  protected ActivityLiveReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout clBar, EditText etContent, RecyclerView rcProblem,
      RecyclerView rvImage, TextView view10, TextView tvContentLength, TextView tvImageLength,
      TextView tvTitleQuestionScreenshot) {
    // _localFieldCount is passed through as given. It is the number of observable fields the
    // subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.etContent = etContent;
    this.rcProblem = rcProblem;
    this.rvImage = rvImage;
    this.view10 = view10;
    this.tvContentLength = tvContentLength;
    this.tvImageLength = tvImageLength;
    this.tvTitleQuestionScreenshot = tvTitleQuestionScreenshot;
  }

  public abstract void setViewModel(@Nullable LiveReportViewModel viewModel);

  @Nullable
  public LiveReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. Whether the view is attached to root follows attachToRoot.
   */
  @NonNull
  public static ActivityLiveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLiveReportBinding>inflate(inflater, R.layout.activity_live_report, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static ActivityLiveReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLiveReportBinding>inflate(inflater, R.layout.activity_live_report, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated activity_live_report layout, since the result is cast
   * to this type.
   */
  public static ActivityLiveReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLiveReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityLiveReportBinding)bind(bindingComponent, view, R.layout.activity_live_report);
  }
}
