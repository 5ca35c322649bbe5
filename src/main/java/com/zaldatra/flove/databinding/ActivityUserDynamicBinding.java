/*
 * Holds typed references to the views of the user dynamic screen and exposes the
 * UserDynamicViewModel bound to it. The views include a CheckBox, a RecyclerView, a
 * NestedScrollView and a SmartRefreshLayout. Instances come from the static inflate and bind
 * methods, which use the activity_user_dynamic layout id and cast the result. Each view field is
 * final and set once in the constructor.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.user_details.dynamic.UserDynamicViewModel;

/**
 * Abstract, so a concrete subclass must supply setViewModel; use this type through its static
 * factories.
 */
public abstract class ActivityUserDynamicBinding extends ViewDataBinding {
  /**
   * A CheckBox, so it carries a checked state, unlike the plain image and text fields.
   */
  @NonNull
  public final CheckBox chCertification;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final FrameLayout flParallax;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivTop;

  /**
   * Despite its generic name, this field is an ImageView, separate from the flParallax
   * FrameLayout.
   */
  @NonNull
  public final ImageView parallax;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAgeHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected UserDynamicViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name. Several arguments share a type (four
   * ImageViews, four TextViews), so their order must match exactly or views are wired wrongly
   * without any compile error.
   */
  protected ActivityUserDynamicBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox chCertification, ConstraintLayout clBar, FrameLayout flParallax, ImageView ivBack,
      ImageView ivBack2, RoundedImageView ivHead, ImageView ivTop, ImageView parallax,
      RecyclerView rvDynamic, NestedScrollView scrollView, SmartRefreshLayout smartrefreshlayout,
      TextView tvAddress, TextView tvAgeHeight, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chCertification = chCertification;
    this.clBar = clBar;
    this.flParallax = flParallax;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivHead = ivHead;
    this.ivTop = ivTop;
    this.parallax = parallax;
    this.rvDynamic = rvDynamic;
    this.scrollView = scrollView;
    this.smartrefreshlayout = smartrefreshlayout;
    this.tvAddress = tvAddress;
    this.tvAgeHeight = tvAgeHeight;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable UserDynamicViewModel viewModel);

  @Nullable
  public UserDynamicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, root must be non-null and receives the inflated tree; with false,
    // root only supplies layout params.
    return (ActivityUserDynamicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Null parent and false give a detached tree that the caller must attach itself.
    return (ActivityUserDynamicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_dynamic, null, false, component);
  }

  public static ActivityUserDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserDynamicBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_user_dynamic; the cast depends on that layout
    // producing this binding type.
    return (ActivityUserDynamicBinding)bind(component, view, R.layout.activity_user_dynamic);
  }
}
