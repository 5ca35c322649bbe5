/*
 * Gives typed access to the views of the quick_activity_image_preview layout: a position TextView,
 * a Toolbar and a MyViewPager. The static inflate and bind methods route through DataBindingUtil
 * with the default component unless one is passed. The concrete subclass finds the three views and
 * hands them to the protected constructor.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MyViewPager;

public abstract class QuickActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView position;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MyViewPager viewpager;

  /**
   * Stores the views handed in by the subclass. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected QuickActivityImagePreviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView position, Toolbar toolbar, MyViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.position = position;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static QuickActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passes the parent and the attach flag through, so the parent's layout params apply to the
    // inflated root.
    return (QuickActivityImagePreviewBinding)DataBindingUtil.inflate(inflater, R.layout.quick_activity_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static QuickActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until it is added to one.
    return (QuickActivityImagePreviewBinding)DataBindingUtil.inflate(inflater, R.layout.quick_activity_image_preview, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static QuickActivityImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QuickActivityImagePreviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from quick_activity_image_preview, or the cast to this type fails.
    return (QuickActivityImagePreviewBinding)bind(component, view, R.layout.quick_activity_image_preview);
  }
}
