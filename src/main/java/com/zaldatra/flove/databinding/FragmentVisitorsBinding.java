/*
 * Declares the view fields and the viewModel variable of the fragment_visitors layout, and offers
 * static factories that either inflate that layout or bind an existing view through
 * DataBindingUtil. A concrete subclass passes the views into the constructor and implements
 * setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors.VisitorsViewModel;

public abstract class FragmentVisitorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ShadowLayout shUnlock;

  /**
   * Written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected VisitorsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register.
   */
  protected FragmentVisitorsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, SmartRefreshLayout refreshLayout, RecyclerView rvData,
      ShadowLayout shUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.shUnlock = shUnlock;
  }

  public abstract void setViewModel(@Nullable VisitorsViewModel viewModel);

  @Nullable
  public VisitorsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentVisitorsBinding>inflate(inflater, R.layout.fragment_visitors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // container.
    return DataBindingUtil.<FragmentVisitorsBinding>inflate(inflater, R.layout.fragment_visitors, null, false, component);
  }

  public static FragmentVisitorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVisitorsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated from fragment_visitors; the cast assumes that layout
    // maps to this binding type.
    return (FragmentVisitorsBinding)bind(component, view, R.layout.fragment_visitors);
  }
}
