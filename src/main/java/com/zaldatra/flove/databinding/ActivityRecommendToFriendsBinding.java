/*
 * Gives typed access to the views of the activity_recommend_to_friends layout and to the
 * RecommendToFriendsViewModel they display. Every inflate overload ends in
 * DataBindingUtil.inflate, and every bind overload ends in ViewDataBinding.bind, each with that
 * one layout id, and the result is cast to this abstract type. The concrete subclass locates the
 * views, hands them to the protected constructor and implements setViewModel. getViewModel only
 * reads the protected field.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.mine.recommend_to_friends.RecommendToFriendsViewModel;
import com.youth.banner.Banner;

public abstract class ActivityRecommendToFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout clShareContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivEwmBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareBg;

  @NonNull
  public final ImageView ivShareContentBg;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected RecommendToFriendsViewModel mViewModel;

  protected ActivityRecommendToFriendsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, Banner banner, ConstraintLayout clBar,
      ConstraintLayout clContent, LinearLayout clShareContent, ImageView ivBg, ImageView ivCancel,
      ImageView ivEwmBg, ImageView ivQrCode, ImageView ivShare, ImageView ivShareBg,
      ImageView ivShareContentBg, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.banner = banner;
    this.clBar = clBar;
    this.clContent = clContent;
    this.clShareContent = clShareContent;
    this.ivBg = ivBg;
    this.ivCancel = ivCancel;
    this.ivEwmBg = ivEwmBg;
    this.ivQrCode = ivQrCode;
    this.ivShare = ivShare;
    this.ivShareBg = ivShareBg;
    this.ivShareContentBg = ivShareContentBg;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable RecommendToFriendsViewModel viewModel);

  @Nullable
  public RecommendToFriendsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecommendToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, which is null unless one was installed
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class registered for
    // R.layout.activity_recommend_to_friends. With attachToRoot true, the inflated hierarchy is
    // added to root.
    return (ActivityRecommendToFriendsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_recommend_to_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendToFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecommendToFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attachToRoot false leaves the inflated view detached, and its layout
    // params unresolved, until the caller adds it somewhere.
    return (ActivityRecommendToFriendsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_recommend_to_friends, null, false, component);
  }

  public static ActivityRecommendToFriendsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRecommendToFriendsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from this layout for the returned binding's fields to match its children.
    return (ActivityRecommendToFriendsBinding)bind(component, view, R.layout.activity_recommend_to_friends);
  }
}
