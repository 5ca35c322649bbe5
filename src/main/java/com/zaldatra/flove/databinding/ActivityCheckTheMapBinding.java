/*
 * Declares the typed view holder for the activity_check_the_map layout: one MapView field plus a
 * bindable CheckTheMapViewModel. Static inflate and bind overloads obtain the binding from
 * DataBindingUtil for R.layout.activity_check_the_map and cast it to this type. Overloads without
 * a component fall back to DataBindingUtil.getDefaultComponent(). The concrete subclass decides
 * how setViewModel reacts.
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

import com.amap.api.maps2d.MapView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.active.check_the_map.CheckTheMapViewModel;

public abstract class ActivityCheckTheMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapLocal;

  /**
   * Holds the view model that the subclass's setViewModel stores and getViewModel returns; it may
   * be null.
   */
  @Bindable
  protected CheckTheMapViewModel mViewModel;

  protected ActivityCheckTheMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MapView mapLocal) {
    // _localFieldCount is the number of observable fields the subclass tracks; the base class
    // sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapLocal = mapLocal;
  }

  public abstract void setViewModel(@Nullable CheckTheMapViewModel viewModel);

  @Nullable
  public CheckTheMapViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCheckTheMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckTheMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return (ActivityCheckTheMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_check_the_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckTheMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckTheMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return (ActivityCheckTheMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_check_the_map, null, false, component);
  }

  public static ActivityCheckTheMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckTheMapBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of an inflated activity_check_the_map layout; the binding for it is
    // looked up or created and cast.
    return (ActivityCheckTheMapBinding)bind(component, view, R.layout.activity_check_the_map);
  }
}
