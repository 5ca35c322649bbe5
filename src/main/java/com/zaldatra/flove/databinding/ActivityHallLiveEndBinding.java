/*
 * Holds typed references to the views of the activity_hall_live_end layout, including a Guideline,
 * plus a bindable HallLiveEndViewMode slot, and offers static factories that create or attach it.
 * The inflate overloads use the given DataBindingComponent or DataBindingUtil's default one and
 * hand the layout resource to DataBindingUtil, which builds the concrete subclass. bind wraps an
 * already inflated root. Fields are final and set once in the constructor, and setViewModel is
 * left to the subclass.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.hall.live_end.HallLiveEndViewMode;
import com.zaldatra.flove.hugo.ui.live.teacher.view.BlurryImageView;

public abstract class ActivityHallLiveEndBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chVip;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final BlurryImageView ivBg;

  @NonNull
  public final HeadImageView ivHead;

  @NonNull
  public final LinearLayout llAudience;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final ConstraintLayout llHost;

  @NonNull
  public final LinearLayout llViewers;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewers;

  /**
   * Model for binding expressions; it is null until a subclass's setViewModel stores one, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected HallLiveEndViewMode mViewModel;

  /**
   * Stores each view resolved from the inflated layout; _localFieldCount is the number of
   * observable fields the subclass will track.
   */
  protected ActivityHallLiveEndBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox chVip, Guideline gl1, BlurryImageView ivBg,
      HeadImageView ivHead, LinearLayout llAudience, LinearLayout llFans, ConstraintLayout llHost,
      LinearLayout llViewers, TextView tvBack, TextView tvDuration, TextView tvFans,
      TextView tvFollow, TextView tvName, TextView tvTitle, TextView tvViewers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chVip = chVip;
    this.gl1 = gl1;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.llAudience = llAudience;
    this.llFans = llFans;
    this.llHost = llHost;
    this.llViewers = llViewers;
    this.tvBack = tvBack;
    this.tvDuration = tvDuration;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvViewers = tvViewers;
  }

  /**
   * Abstract: the subclass decides how a new model reaches the views, and the annotation allows
   * null.
   */
  public abstract void setViewModel(@Nullable HallLiveEndViewMode viewModel);

  @Nullable
  public HallLiveEndViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHallLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a root with attachToRoot false only borrows its layout parameters; true also adds the
   * inflated tree to root.
   */
  @NonNull
  public static ActivityHallLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHallLiveEndBinding>inflate(inflater, R.layout.activity_hall_live_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHallLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ActivityHallLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHallLiveEndBinding>inflate(inflater, R.layout.activity_hall_live_end, null, false, component);
  }

  public static ActivityHallLiveEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing activity_hall_live_end root instead of inflating; the cast assumes the view
   * came from that layout.
   */
  public static ActivityHallLiveEndBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityHallLiveEndBinding)bind(component, view, R.layout.activity_hall_live_end);
  }
}
