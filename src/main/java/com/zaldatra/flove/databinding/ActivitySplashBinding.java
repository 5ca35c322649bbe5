/*
 * Holds a SplashViewModel and offers static factories that either inflate activity_splash or wrap
 * a view already inflated from it. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one, and that overload does the work through
 * DataBindingUtil.inflate or ViewDataBinding.bind. Subclasses implement setViewModel and decide
 * how a new view model reaches the views.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.hugo.ui.splash.SplashViewModel;

/**
 * Base binding for the splash layout. The layout has no views with ids, so only the bindable
 * view model is exposed.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * This stays null until a subclass's setViewModel stores a model, and getViewModel returns it as
   * it is.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers, and it is passed
   * to ViewDataBinding unchanged.
   */
  protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivitySplashBinding)DataBindingUtil.inflate(inflater, com.zaldatra.flove.R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the root is left unattached and gets no parent
    // layout params.
    return (ActivitySplashBinding)DataBindingUtil.inflate(inflater, com.zaldatra.flove.R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated activity_splash layout, or the cast fails.
    return (ActivitySplashBinding)bind(component, view, com.zaldatra.flove.R.layout.activity_splash);
  }
}
