/*
 * Exposes the views of the feedback screen layout as public final fields and holds its
 * FeedbackViewModel for binding. Each inflate overload resolves to DataBindingUtil.inflate with
 * the feedback layout resource. The bind overloads attach to a view already inflated from that
 * layout. The view model lives in mViewModel, is read through getViewModel, and is written only
 * through the abstract setViewModel that a subclass implements.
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
import com.zaldatra.flove.hugo.ui.report.feedback.FeedbackViewModel;

/**
 * 反馈
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  /**
   * The text here is bound both ways to the view model's content field by the subclass.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rcProblem;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView titleTv;

  /**
   * Shows the formatted length of the entered content; the subclass updates it whenever content
   * changes.
   */
  @NonNull
  public final TextView tvContentLength;

  /**
   * Shows a formatted count of the selected images.
   */
  @NonNull
  public final TextView tvImageLength;

  @NonNull
  public final TextView tvTitleQuestionScreenshot;

  @Bindable
  protected FeedbackViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers; the subclass passes
   * three for this screen.
   */
  protected ActivityFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout clBar, EditText etContent, RecyclerView rcProblem,
      RecyclerView rvImage, TextView titleTv, TextView tvContentLength, TextView tvImageLength,
      TextView tvTitleQuestionScreenshot) {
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

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates the view tree with no parent and unattached, so the caller adds the root view
    // itself.
    return (ActivityFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from the feedback layout, and the result is cast to this type.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
