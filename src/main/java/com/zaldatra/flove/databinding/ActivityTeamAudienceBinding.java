/*
 * Declares typed references to the team-audience layout's views and a slot for an
 * AudienceViewModel, leaving expression handling to a subclass that implements setViewModel. The
 * protected constructor receives each view already located and stores it in a final field. The
 * static inflate and bind methods build an instance through DataBindingUtil from
 * R.layout.activity_team_audience, using the default component when none is given.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.nim.video.NEVideoView;
import com.zaldatra.flove.hugo.ui.live.team.audience.AudienceViewModel;
import com.zaldatra.flove.hugo.view.LiveMessageRecyclerView;

public abstract class ActivityTeamAudienceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chMute;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCancel2;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llPleaseWait;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUserCount;

  @NonNull
  public final LiveMessageRecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvFollowed;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final NEVideoView videoView;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel. It stays null until a model
   * is assigned.
   */
  @Bindable
  protected AudienceViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views are stored as
   * given, so the subclass's super call must pass them in this parameter order.
   */
  protected ActivityTeamAudienceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox chMute, ConstraintLayout clBottom, FrameLayout flBg, EditText inputEdit,
      ImageView ivCancel, ImageView ivCancel2, ImageView ivGift, RoundedImageView ivHead,
      LinearLayout llContent, LinearLayout llHead, LinearLayout llPleaseWait, LinearLayout llTop,
      LinearLayout llUserCount, LiveMessageRecyclerView rvMessage, RecyclerView rvUser,
      TextView tvFollowed, TextView tvUserCount, TextView tvUserName, NEVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chMute = chMute;
    this.clBottom = clBottom;
    this.flBg = flBg;
    this.inputEdit = inputEdit;
    this.ivCancel = ivCancel;
    this.ivCancel2 = ivCancel2;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llHead = llHead;
    this.llPleaseWait = llPleaseWait;
    this.llTop = llTop;
    this.llUserCount = llUserCount;
    this.rvMessage = rvMessage;
    this.rvUser = rvUser;
    this.tvFollowed = tvFollowed;
    this.tvUserCount = tvUserCount;
    this.tvUserName = tvUserName;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable AudienceViewModel viewModel);

  @Nullable
  public AudienceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTeamAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The cast holds because this layout id resolves to this binding type. Passing another layout
    // id here would throw ClassCastException.
    return (ActivityTeamAudienceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_team_audience, null, false, component);
  }

  @NonNull
  public static ActivityTeamAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityTeamAudienceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_team_audience, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityTeamAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTeamAudienceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Relies on the view's layout matching activity_team_audience, so that the result can be cast
    // to this type.
    return (ActivityTeamAudienceBinding)bind(component, view, R.layout.activity_team_audience);
  }
}
