/*
 * Declares the typed view holder for the activity_lables layout: final references to six views (a
 * CheckBox, two RecyclerViews, a FrameLayout and two TextViews) plus a bindable LabelsViewModel
 * slot. The inflate and bind overloads use the default DataBindingComponent when none is given.
 * They let DataBindingUtil build the concrete subclass for R.layout.activity_lables, which fills
 * the fields through the protected constructor.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.edit_info.labels.LabelsViewModel;

public abstract class ActivityLablesBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chDelete;

  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final FrameLayout titleLly;

  @NonNull
  public final TextView tvFabu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected LabelsViewModel mViewModel;

  protected ActivityLablesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox chDelete, RecyclerView rvCustom, RecyclerView rvTag, FrameLayout titleLly,
      TextView tvFabu, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chDelete = chDelete;
    this.rvCustom = rvCustom;
    this.rvTag = rvTag;
    this.titleLly = titleLly;
    this.tvFabu = tvFabu;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LabelsViewModel viewModel);

  @Nullable
  public LabelsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityLablesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lables, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false means the root element's layout_ attributes are not applied until
    // the view is attached.
    return (ActivityLablesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_lables, null, false, component);
  }

  public static ActivityLablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLablesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_lables tree, because the binder is chosen
    // by this layout id.
    return (ActivityLablesBinding)bind(component, view, R.layout.activity_lables);
  }
}
