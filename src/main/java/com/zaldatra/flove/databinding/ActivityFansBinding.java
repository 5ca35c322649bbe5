package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for R.layout.activity_fans; exposes the bar, title, back button and container
 * views and holds a BaseViewModel for the subclass.
 */
public abstract class ActivityFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout visiContainerLayout;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views arrive already cast from the mapped layout; _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected ActivityFansBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ConstraintLayout clBar, TextView titleTv,
      FrameLayout visiContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.titleTv = titleTv;
    this.visiContainerLayout = visiContainerLayout;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored; null until one is set.
   */
  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityFansBinding)DataBindingUtil.inflate(
        inflater, R.layout.activity_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent and not attached; the caller adds the root view to a container
    // itself.
    return (ActivityFansBinding)DataBindingUtil.inflate(
        inflater, R.layout.activity_fans, null, false, component);
  }

  public static ActivityFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFansBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects a view inflated from R.layout.activity_fans.
    return (ActivityFansBinding)bind(component, view, R.layout.activity_fans);
  }
}
