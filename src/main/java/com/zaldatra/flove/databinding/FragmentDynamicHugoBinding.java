/*
 * Holds the two image buttons, a RadioGroup, two RadioButtons and a ViewPager from the
 * fragment_dynamic_hugo layout, together with a DynamicViewModel. The static inflate and bind
 * overloads pass that layout id to DataBindingUtil and cast the result. Subclasses supply
 * setViewModel, while getViewModel returns the stored field.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.dynamic.DynamicViewModel;

public abstract class FragmentDynamicHugoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioButton rbRecommend;

  /**
   * RadioGroup.check with a button's id selects that button and clears the other buttons in the
   * same group.
   */
  @NonNull
  public final RadioGroup rgNavigation;

  /**
   * Shows nothing until the code holding this binding sets a PagerAdapter on it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setViewModel is called on a subclass.
   */
  @Bindable
  protected DynamicViewModel mViewModel;

  /**
   * Views are stored in parameter order. ivLive and ivPost share a type, as do rbNewest and
   * rbRecommend, so a swapped pair would still compile but wire the wrong view.
   */
  protected FragmentDynamicHugoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLive, ImageView ivPost, RadioButton rbNewest,
      RadioButton rbRecommend, RadioGroup rgNavigation, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLive = ivLive;
    this.ivPost = ivPost;
    this.rbNewest = rbNewest;
    this.rbRecommend = rbRecommend;
    this.rgNavigation = rgNavigation;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable DynamicViewModel viewModel);

  @Nullable
  public DynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDynamicHugoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default. Root supplies layout parameters and receives
   * the view only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDynamicHugoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (FragmentDynamicHugoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_hugo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicHugoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns an unattached view tree that the caller must place in a hierarchy.
   */
  @NonNull
  public static FragmentDynamicHugoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentDynamicHugoBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_hugo, null, false, component);
  }

  public static FragmentDynamicHugoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to an existing fragment_dynamic_hugo view with the given component, without inflating a
   * new one.
   */
  public static FragmentDynamicHugoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentDynamicHugoBinding)bind(component, view, com.zaldatra.flove.R.layout.fragment_dynamic_hugo);
  }
}
