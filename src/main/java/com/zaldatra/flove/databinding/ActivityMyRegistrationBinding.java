/*
 * Abstract binding for the activity_my_registration layout. It holds five views from that layout
 * and the view model, and leaves setViewModel to the concrete subclass. Every inflate overload
 * ends in DataBindingUtil.inflate with that layout. Overloads without a component use the default
 * one, and the forms without a parent inflate with a null parent and attachToRoot false. bind
 * wraps a view that is already inflated.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.active.my_registration.MyRegistrationViewModel;

public abstract class ActivityMyRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RecyclerView rvActivity;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected MyRegistrationViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass may register; the view arguments
   * are stored as given.
   */
  protected ActivityMyRegistrationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout clBar, SmartRefreshLayout refreshlayout,
      RecyclerView rvActivity, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.refreshlayout = refreshlayout;
    this.rvActivity = rvActivity;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable MyRegistrationViewModel viewModel);

  @Nullable
  public MyRegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMyRegistrationBinding>inflate(inflater, R.layout.activity_my_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMyRegistrationBinding>inflate(inflater, R.layout.activity_my_registration, null, false, component);
  }

  public static ActivityMyRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyRegistrationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityMyRegistrationBinding)bind(component, view, R.layout.activity_my_registration);
  }
}
