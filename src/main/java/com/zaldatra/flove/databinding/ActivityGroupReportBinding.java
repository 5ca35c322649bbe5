/*
 * Holds typed references to the views of the group report layout, including a text input, an image
 * list and two counter labels, together with the GroupReportViewModel that the layout reads. Every
 * static inflate and bind overload ends at the same layout resource and returns the subclass that
 * the data binding library pairs with it. The caller then supplies a view model through
 * setViewModel, and the subclass keeps the views updated from it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.report.group.GroupReportViewModel;

/**
 * The public final view fields are fixed in the constructor, so an instance always refers to one
 * inflated copy of the layout; the submit label has no field here and is held privately by
 * ActivityGroupReportBindingImpl.
 */
public abstract class ActivityGroupReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final NestedScrollView svRoot;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvContentLength;

  @NonNull
  public final TextView tvImageLength;

  @NonNull
  public final View vBottom;

  /**
   * Set by the subclass's setViewModel; it is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected GroupReportViewModel mViewModel;

  /**
   * Views arrive in field order; _localFieldCount tells the base class how many observable fields
   * may be registered.
   */
  protected ActivityGroupReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout clBar, EditText etContent, RecyclerView rvImage,
      NestedScrollView svRoot, TextView titleTv, TextView tvContentLength, TextView tvImageLength,
      View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.etContent = etContent;
    this.rvImage = rvImage;
    this.svRoot = svRoot;
    this.titleTv = titleTv;
    this.tvContentLength = tvContentLength;
    this.tvImageLength = tvImageLength;
    this.vBottom = vBottom;
  }

  public abstract void setViewModel(@Nullable GroupReportViewModel viewModel);

  @Nullable
  public GroupReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With no component argument, the default component from DataBindingUtil is used.
   */
  @NonNull
  public static ActivityGroupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root, if
   * given, only supplies layout params.
   */
  @NonNull
  public static ActivityGroupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityGroupReportBinding)DataBindingUtil.inflate(inflater, R.layout.activity_group_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static ActivityGroupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityGroupReportBinding)DataBindingUtil.inflate(inflater, R.layout.activity_group_report, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ActivityGroupReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGroupReportBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityGroupReportBinding)bind(component, view, R.layout.activity_group_report);
  }
}
