/*
 * Declares the binding type for the activity_quality_singles layout, exposing a title bar, back
 * icon, user list, refresh container and title text as final fields, along with an optional
 * QualitySinglesViewModel. Callers obtain an instance through the static inflate or bind helpers,
 * which pass the layout id to DataBindingUtil so it builds the concrete subclass. Overloads
 * without a component pass DataBindingUtil's default component, so the short and long forms
 * produce the same binding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.home.quality_singles.QualitySinglesViewModel;

public abstract class ActivityQualitySinglesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set through the subclass's setViewModel, which also marks the binding dirty; getViewModel
   * returns it and may return null.
   */
  @Bindable
  protected QualitySinglesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens to; the five views
   * arrive already located, in this parameter order.
   */
  protected ActivityQualitySinglesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack, RecyclerView rvUser,
      SmartRefreshLayout smartrefreshlayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.rvUser = rvUser;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable QualitySinglesViewModel viewModel);

  @Nullable
  public QualitySinglesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityQualitySinglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQualitySinglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated views are added to root, following the usual
    // LayoutInflater rule.
    return DataBindingUtil.<ActivityQualitySinglesBinding>inflate(inflater, R.layout.activity_quality_singles, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityQualitySinglesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityQualitySinglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so no parent layout params apply and the caller must attach the
    // root view.
    return DataBindingUtil.<ActivityQualitySinglesBinding>inflate(inflater, R.layout.activity_quality_singles, null, false, bindingComponent);
  }

  public static ActivityQualitySinglesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityQualitySinglesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds to views already inflated from activity_quality_singles; the cast relies on view
    // having come from that layout.
    return (ActivityQualitySinglesBinding)bind(bindingComponent, view, R.layout.activity_quality_singles);
  }
}
