/*
 * Holds typed, final references to the back button, the unlock shadow and text, the refresh layout
 * and the list, and keeps the view model for the generated subclass, which implements setViewModel
 * and applies the clicks. Instances come only from bind, which wraps a view already inflated from
 * activity_follow_me; no inflate factory is offered here.
 */
package com.zaldatra.flove.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.zaldatra.flove.hugo.ui.message.follow_me.FollowMeViewModel;

/**
 * Views of R.layout.activity_follow_me and the FollowMeViewModel they show.
 */
public abstract class ActivityFollowMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ShadowLayout shUnlock;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvData;

  @Bindable
  protected FollowMeViewModel mViewModel;

  /**
   * The views come pre-cast from the subclass's mapped slots; _localFieldCount tells the base
   * class how many observable fields the subclass registers.
   */
  protected ActivityFollowMeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ShadowLayout shUnlock, TextView tvUnlock,
      SmartRefreshLayout refreshLayout, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.shUnlock = shUnlock;
    this.tvUnlock = tvUnlock;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
  }

  public abstract void setViewModel(@Nullable FollowMeViewModel viewModel);

  @Nullable
  public FollowMeViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityFollowMeBinding bind(@NonNull View view) {
    // Uses the default component; the cast relies on the view having been inflated from
    // activity_follow_me.
    return (ActivityFollowMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_follow_me);
  }
}
