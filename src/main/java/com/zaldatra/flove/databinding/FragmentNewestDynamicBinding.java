/*
 * Holds typed references to the views of the fragment_newest_dynamic layout and the
 * NewestDynamicViewModel bound to them. Those views include a RecyclerView inside a
 * SmartRefreshLayout. The static inflate and bind factories pass R.layout.fragment_newest_dynamic
 * to AndroidX DataBindingUtil and cast the result to this type. A subclass supplies setViewModel
 * and does the actual binding of values into the views.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.dynamic.newest.NewestDynamicViewModel;

public abstract class FragmentNewestDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llSnContent;

  @NonNull
  public final RecyclerView rvDynmmend;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  /**
   * Written by the subclass's setViewModel. It stays null until a model is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected NewestDynamicViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount reserves the observable
   * listener slots in the base class.
   */
  protected FragmentNewestDynamicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTop, LinearLayout llSnContent, RecyclerView rvDynmmend,
      SmartRefreshLayout smartrefreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.llSnContent = llSnContent;
    this.rvDynmmend = rvDynmmend;
    this.smartrefreshlayout = smartrefreshlayout;
  }

  public abstract void setViewModel(@Nullable NewestDynamicViewModel viewModel);

  @Nullable
  public NewestDynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewestDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewestDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself.
    return (FragmentNewestDynamicBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_newest_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewestDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewestDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is detached.
    return (FragmentNewestDynamicBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_newest_dynamic, null, false, component);
  }

  public static FragmentNewestDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewestDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view inflated from fragment_newest_dynamic, since the lookup is keyed by
    // that layout id.
    return (FragmentNewestDynamicBinding)bind(component, view, R.layout.fragment_newest_dynamic);
  }
}
