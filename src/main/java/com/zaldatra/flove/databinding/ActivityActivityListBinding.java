/*
 * Declares the public face of the activity-list screen binding: final references to the screen's
 * views, a bindable view-model slot that a subclass fills through setViewModel, and static
 * factories. The inflate overloads load R.layout.activity_activity_list, and bind attaches to an
 * already inflated view, both through DataBindingUtil, with the default binding component when
 * none is given.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.ui.mine.active.activity_list.ActivityListViewModel;

public abstract class ActivityActivityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ClearEditText edSearch;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TextView titleTv;

  /**
   * Protected so the generated subclass can store the value in setViewModel. getViewModel returns
   * whatever was last set, or null.
   */
  @Bindable
  protected ActivityListViewModel mViewModel;

  /**
   * Takes the views already found in the inflated layout and stores them as final fields.
   * _localFieldCount goes to the superclass, which uses it to size the observable registrations.
   */
  protected ActivityActivityListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ClearEditText edSearch, ImageView ivTop, LinearLayout llApply,
      LinearLayout llPrice, LinearLayout llTime, LinearLayout llType,
      SmartRefreshLayout refreshLayout, RecyclerView rvActivity, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.edSearch = edSearch;
    this.ivTop = ivTop;
    this.llApply = llApply;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.llType = llType;
    this.refreshLayout = refreshLayout;
    this.rvActivity = rvActivity;
    this.titleTv = titleTv;
  }

  /**
   * Implemented by the subclass, which must store the value and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ActivityListViewModel viewModel);

  @Nullable
  public ActivityListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, so these calls behave like the overload
    // that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because R.layout.activity_activity_list maps to a subclass of this type.
    return (ActivityActivityListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_activity_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching. The caller must add the returned root view
    // to a parent.
    return (ActivityActivityListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_activity_list, null, false, component);
  }

  public static ActivityActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_activity_list. Binding any other layout would make the
   * cast fail.
   */
  public static ActivityActivityListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityActivityListBinding)bind(component, view, R.layout.activity_activity_list);
  }
}
