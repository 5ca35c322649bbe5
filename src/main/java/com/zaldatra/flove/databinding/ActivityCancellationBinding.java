/*
 * Declares the typed view holder for the cancellation layout. Nineteen views from
 * R.layout.activity_cancellation are exposed as final public fields, and a CancellationViewModel
 * is kept in a bindable field. Every inflate and bind overload ends in DataBindingUtil or the
 * library bind call with that layout id and casts the result to this type. The class is abstract
 * and its constructor is protected, so callers always receive a subclass that implements
 * setViewModel.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.settings.security.cancellation.CancellationViewModel;

public abstract class ActivityCancellationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aaaa;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CheckBox checkView;

  @NonNull
  public final TextView determine;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView notice;

  @NonNull
  public final RelativeLayout re;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView t6;

  @NonNull
  public final TextView t7;

  @NonNull
  public final TextView t8;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView ts;

  @NonNull
  public final TextView xieyiZhuxiao;

  @NonNull
  public final RelativeLayout zhu;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected CancellationViewModel mViewModel;

  protected ActivityCancellationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout aaaa, ImageView backBtn, CheckBox checkView,
      TextView determine, LinearLayout llCheck, TextView notice, RelativeLayout re, TextView t1,
      TextView t2, TextView t3, TextView t4, TextView t5, TextView t6, TextView t7, TextView t8,
      TextView titleTv, TextView ts, TextView xieyiZhuxiao, RelativeLayout zhu) {
    // The base class sizes its listener slots from _localFieldCount, which the subclass passes in.
    super(_bindingComponent, _root, _localFieldCount);
    this.aaaa = aaaa;
    this.backBtn = backBtn;
    this.checkView = checkView;
    this.determine = determine;
    this.llCheck = llCheck;
    this.notice = notice;
    this.re = re;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.t6 = t6;
    this.t7 = t7;
    this.t8 = t8;
    this.titleTv = titleTv;
    this.ts = ts;
    this.xieyiZhuxiao = xieyiZhuxiao;
    this.zhu = zhu;
  }

  public abstract void setViewModel(@Nullable CancellationViewModel viewModel);

  @Nullable
  public CancellationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the DataBindingUtil default, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is given, the inflated view is added to root.
    return (ActivityCancellationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // This shorter overload delegates to the one below, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent; the caller is responsible for adding getRoot() to a view
    // hierarchy.
    return (ActivityCancellationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_cancellation, null, false, component);
  }

  public static ActivityCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCancellationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of an activity_cancellation layout.
    return (ActivityCancellationBinding)bind(component, view, R.layout.activity_cancellation);
  }
}
