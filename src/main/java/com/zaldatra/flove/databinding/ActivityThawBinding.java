/*
 * Declares the activity_thaw layout's views as public final fields along with a ThawViewModel
 * slot, and offers static helpers that inflate that layout or attach to an already inflated view
 * and return the binding. Overloads without a component argument pass DataBindingUtil's default
 * component. Subclasses supply the view instances and implement setViewModel.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.hugo.ui.main.thaw.ThawViewModel;

public abstract class ActivityThawBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chThaw;

  @NonNull
  public final LinearLayout llThaw;

  @NonNull
  public final TextView tvThawContent;

  @NonNull
  public final TextView tvTitleThaw;

  @NonNull
  public final TextView tvUnlock;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns whatever is held
   * here.
   */
  @Bindable
  protected ThawViewModel mViewModel;

  /**
   * The subclass passes views it has already mapped from the layout; _localFieldCount is the
   * number of observables it will track.
   */
  protected ActivityThawBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox chThaw, LinearLayout llThaw, TextView tvThawContent, TextView tvTitleThaw,
      TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chThaw = chThaw;
    this.llThaw = llThaw;
    this.tvThawContent = tvThawContent;
    this.tvTitleThaw = tvTitleThaw;
    this.tvUnlock = tvUnlock;
  }

  public abstract void setViewModel(@Nullable ThawViewModel viewModel);

  @Nullable
  public ThawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityThawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityThawBinding)DataBindingUtil.inflate(inflater, com.zaldatra.flove.R.layout.activity_thaw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching.
    return (ActivityThawBinding)DataBindingUtil.inflate(inflater, com.zaldatra.flove.R.layout.activity_thaw, null, false, component);
  }

  public static ActivityThawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityThawBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_thaw, because the result is cast to this type.
    return (ActivityThawBinding)bind(component, view, com.zaldatra.flove.R.layout.activity_thaw);
  }
}
