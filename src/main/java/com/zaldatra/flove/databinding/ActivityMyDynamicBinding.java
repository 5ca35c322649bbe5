/*
 * Declares the typed view fields and the view-model slot for the activity_my_dynamic layout,
 * leaving setViewModel to a concrete subclass. The static inflate overloads inflate that layout
 * through DataBindingUtil, and the bind overloads attach to an existing view. In both cases the
 * result is cast to this type. Overloads without a component argument pass DataBindingUtil's
 * default component to the full overload.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.my_dynamic.MyDynamicViewModel;

public abstract class ActivityMyDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView rvDynmmend;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the view model a subclass reads when it refreshes the views; getViewModel returns it and
   * may return null before one is set.
   */
  @Bindable
  protected MyDynamicViewModel mViewModel;

  /**
   * Each view argument is stored in a final field, so the views are fixed for the life of the
   * binding; _localFieldCount tells the superclass how many observable fields the subclass tracks.
   */
  protected ActivityMyDynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, RecyclerView rvDynmmend, SmartRefreshLayout smartrefreshlayout,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.rvDynmmend = rvDynmmend;
    this.smartrefreshlayout = smartrefreshlayout;
    this.titleTv = titleTv;
  }

  @Nullable
  public MyDynamicViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A subclass must store the model and schedule a rebind so the views pick up the change.
   */
  public abstract void setViewModel(@Nullable MyDynamicViewModel viewModel);

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast holds only if activity_my_dynamic is a data-binding layout backed by this class;
    // otherwise it throws ClassCastException.
    return (ActivityMyDynamicBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy.
    return (ActivityMyDynamicBinding)DataBindingUtil.inflate(inflater, R.layout.activity_my_dynamic, null, false, component);
  }

  public static ActivityMyDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyDynamicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view that was already inflated from activity_my_dynamic rather than inflating a
    // new one.
    return (ActivityMyDynamicBinding)bind(component, view, R.layout.activity_my_dynamic);
  }
}
