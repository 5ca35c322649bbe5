/*
 * Declares the typed handle for the look-users layout: public final fields for the views a caller
 * needs, a protected mViewModel that a subclass fills, and static inflate and bind helpers that
 * end in DataBindingUtil with R.layout.activity_look_users. The overloads without a
 * DataBindingComponent pass the default component, so every path builds the binding the same way.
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

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.look_user.LookUsersViewModel;

public abstract class ActivityLookUsersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShadowLayout shUnlock;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected LookUsersViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass will register. The views arrive
   * already located in the inflated tree, so nothing is looked up here.
   */
  protected ActivityLookUsersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout clBar, ImageView ivTop, SmartRefreshLayout refreshLayout,
      RecyclerView rvData, ShadowLayout shUnlock, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.ivTop = ivTop;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.shUnlock = shUnlock;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable LookUsersViewModel viewModel);

  @Nullable
  public LookUsersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root, when given, supplies layout parameters; attachToRoot decides whether the new views are
   * also added to it.
   */
  @NonNull
  public static ActivityLookUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLookUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityLookUsersBinding)DataBindingUtil.inflate(inflater, R.layout.activity_look_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityLookUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityLookUsersBinding)DataBindingUtil.inflate(inflater, R.layout.activity_look_users, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_look_users instead of creating a new one.
   */
  public static ActivityLookUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLookUsersBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityLookUsersBinding)bind(component, view, R.layout.activity_look_users);
  }
}
