/*
 * Declares the typed handle for the main view-pager layout, exposing its four views as public
 * final fields and holding a protected MainViewModel. Its inflate and bind helpers end in
 * DataBindingUtil with R.layout.activity_main_viewpager. The shorter overloads pass the default
 * DataBindingComponent and delegate to the full ones.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.main.MainViewModel;
import com.zaldatra.flove.hugo.view.NoSlidingViewPager;
import com.zaldatra.flove.view.MainNavigationView;

public abstract class ActivityMainViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView idLine;

  @NonNull
  public final LinearLayout llNavigation;

  @NonNull
  public final MainNavigationView navigationView;

  @NonNull
  public final NoSlidingViewPager viewpager;

  /**
   * getViewModel returns this field as last stored by a subclass, or null if none was set.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views come in already located by the subclass; they are stored as given, without checks.
   */
  protected ActivityMainViewpagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView idLine, LinearLayout llNavigation,
      MainNavigationView navigationView, NoSlidingViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idLine = idLine;
    this.llNavigation = llNavigation;
    this.navigationView = navigationView;
    this.viewpager = viewpager;
  }

  /**
   * How a new model is applied is left to the subclass.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated views are added to root; root may be null.
   */
  @NonNull
  public static ActivityMainViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMainViewpagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view.
    return (ActivityMainViewpagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_main_viewpager, null, false, component);
  }

  public static ActivityMainViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from activity_main_viewpager rather than inflating a new
   * one.
   */
  public static ActivityMainViewpagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityMainViewpagerBinding)bind(component, view, R.layout.activity_main_viewpager);
  }
}
