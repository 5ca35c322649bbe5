/*
 * Declares the typed binding for the team live-end layout: final references to its views, a
 * bindable TeamLiveEndViewModel, and static inflate and bind factories that resolve the layout
 * activity_team_live_end through DataBindingUtil. setViewModel is abstract, so a subclass stores
 * the model and schedules the view updates; getViewModel returns what was stored, or null before
 * any model is set. Each factory overload without a component argument uses DataBindingUtil's
 * default component and delegates to the overload that takes one.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.zaldatra.flove.hugo.ui.live.team.live_end.TeamLiveEndViewModel;

public abstract class ActivityTeamLiveEndBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chVip;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final ImageView ivBg;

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
   * Marked bindable so that property-change notifications for the view model reach observers of
   * this binding; the field is written by the subclass's setViewModel.
   */
  @Bindable
  protected TeamLiveEndViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class and sets how many observable fields the subclass
   * can watch; the view arguments arrive in the order the subclass pulls them from its mapped
   * views.
   */
  protected ActivityTeamLiveEndBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox chVip, Guideline gl1, ImageView ivBg, HeadImageView ivHead,
      LinearLayout llAudience, LinearLayout llFans, ConstraintLayout llHost,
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

  public abstract void setViewModel(@Nullable TeamLiveEndViewModel viewModel);

  @Nullable
  public TeamLiveEndViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTeamLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters and may be null.
    return DataBindingUtil.<ActivityTeamLiveEndBinding>inflate(inflater, R.layout.activity_team_live_end, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return DataBindingUtil.<ActivityTeamLiveEndBinding>inflate(inflater, R.layout.activity_team_live_end, null, false, component);
  }

  public static ActivityTeamLiveEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTeamLiveEndBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of activity_team_live_end; the result is cast to this
    // binding type.
    return (ActivityTeamLiveEndBinding)bind(component, view, R.layout.activity_team_live_end);
  }
}
