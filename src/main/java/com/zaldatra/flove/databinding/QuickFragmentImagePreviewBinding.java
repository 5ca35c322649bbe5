/*
 * Gives typed access to the views of the quick_fragment_image_preview layout: a zoomable PhotoView
 * and a ProgressBar. The static inflate and bind methods use DataBindingUtil, with the default
 * component unless a component is passed.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.zaldatra.flove.R;

public abstract class QuickFragmentImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView image;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Stores the two views that the concrete subclass found through the layout's ids.
   */
  protected QuickFragmentImagePreviewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PhotoView image, ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.progressbar = progressbar;
  }

  @NonNull
  public static QuickFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passes the parent and the attach flag through, so the container's layout params apply to the
    // root.
    return (QuickFragmentImagePreviewBinding)DataBindingUtil.inflate(inflater, R.layout.quick_fragment_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static QuickFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QuickFragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent or attachment, so the root has no container layout params yet.
    return (QuickFragmentImagePreviewBinding)DataBindingUtil.inflate(inflater, R.layout.quick_fragment_image_preview, null, false, component);
  }

  public static QuickFragmentImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static QuickFragmentImagePreviewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast only works for a view inflated from quick_fragment_image_preview.
    return (QuickFragmentImagePreviewBinding)bind(component, view, R.layout.quick_fragment_image_preview);
  }
}
