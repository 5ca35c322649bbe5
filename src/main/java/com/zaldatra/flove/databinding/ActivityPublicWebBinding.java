/*
 * Declares the binding type for the activity_public_web layout, exposing its back button, web
 * container and title views as final fields and holding an optional BaseViewModel. The static
 * inflate and bind helpers hand that layout id to DataBindingUtil, which builds the concrete
 * subclass; the overloads without a component pass DataBindingUtil's default component.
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

import com.zaldatra.flove.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ActivityPublicWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final TextView titleTv;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel; it may be null.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the three views
   * arrive already located in the inflated layout.
   */
  protected ActivityPublicWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, LinearLayout llWeb, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.llWeb = llWeb;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublicWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form just adds the default component, so both forms produce the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublicWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated views are added to root, following the usual
    // LayoutInflater rule.
    return DataBindingUtil.<ActivityPublicWebBinding>inflate(inflater, R.layout.activity_public_web, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPublicWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublicWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so no parent layout params apply and the caller must attach the
    // root view itself.
    return DataBindingUtil.<ActivityPublicWebBinding>inflate(inflater, R.layout.activity_public_web, null, false, bindingComponent);
  }

  public static ActivityPublicWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPublicWebBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to views already inflated from activity_public_web; the cast relies on view having
    // come from that layout.
    return (ActivityPublicWebBinding)bind(bindingComponent, view, R.layout.activity_public_web);
  }
}
