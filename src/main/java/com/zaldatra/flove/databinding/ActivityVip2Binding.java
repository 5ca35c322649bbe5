/*
 * Exposes the views of the activity_vip2 layout (a back button, a SlidingTabLayout and a
 * ViewPager) together with a bindable VIPViewModel, and provides the static entry points that
 * build a binding for that layout. The inflate overloads inflate R.layout.activity_vip2 through
 * DataBindingUtil, and bind wraps a view that has already been inflated. Overloads that take no
 * component fall back to DataBindingUtil.getDefaultComponent(). ActivityVip2BindingImpl implements
 * setViewModel, storing the model in mViewModel and scheduling a rebind.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPViewModel;

public abstract class ActivityVip2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final SlidingTabLayout slidingtablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Written only by setViewModel and read by the subclass in executeBindings to choose the back
   * button's click listener; getViewModel returns it unchanged, so it can be null.
   */
  @Bindable
  protected VIPViewModel mViewModel;

  protected ActivityVip2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, SlidingTabLayout slidingtablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.slidingtablayout = slidingtablayout;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable VIPViewModel viewModel);

  @Nullable
  public VIPViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while this layout resource maps to this binding class; root supplies
    // layout params and receives the view only when attachToRoot is true.
    return (ActivityVip2Binding)DataBindingUtil.inflate(inflater, R.layout.activity_vip2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (ActivityVip2Binding)DataBindingUtil.inflate(inflater, R.layout.activity_vip2, null, false, component);
  }

  public static ActivityVip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVip2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityVip2Binding)bind(component, view, R.layout.activity_vip2);
  }
}
