/*
 * Gives typed access to the back image and the start-broadcast text of activity_apply_for_anchor
 * and keeps the ApplyForAnchorViewModel for the generated subclass, which implements setViewModel
 * and does the actual binding. Callers get an instance from inflate or bind, both of which go
 * through DataBindingUtil with the default binding component, and then set a view model so the
 * clicks get wired.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zaldatra.flove.hugo.ui.live.hall.apply_for_anchor.ApplyForAnchorViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldatra.flove.R;

public abstract class ActivityApplyForAnchorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvStartBroadcast;

  @Bindable
  protected ApplyForAnchorViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's mapped slots; the fields are final, so they
   * stay fixed for the binding's life.
   */
  protected ActivityApplyForAnchorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvStartBroadcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvStartBroadcast = tvStartBroadcast;
  }

  public abstract void setViewModel(@Nullable ApplyForAnchorViewModel viewModel);

  @Nullable
  public ApplyForAnchorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyForAnchorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because DataBindingUtil creates the binding class registered for
    // R.layout.activity_apply_for_anchor.
    return (ActivityApplyForAnchorBinding)DataBindingUtil.inflate(inflater, R.layout.activity_apply_for_anchor, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityApplyForAnchorBinding bind(@NonNull View view) {
    // Expects the root of an inflated activity_apply_for_anchor layout; the cast relies on that.
    return (ActivityApplyForAnchorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_apply_for_anchor);
  }
}
