/*
 * Declares the typed view holder for the activity_team_anchor layout: each final field is one view
 * of that layout, stored once through the protected constructor, and mViewModel holds the
 * AnchorViewModel that the layout's expressions read. Instances come only from the static inflate
 * and bind methods, which all pass R.layout.activity_team_anchor to DataBindingUtil or the base
 * class and cast the result to this type. Storing a model and scheduling the refresh is left to
 * the subclass through setViewModel, while getViewModel returns whatever was last stored.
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
import com.zaldatra.flove.hugo.ui.live.team.anchor.AnchorViewModel;
import com.zaldatra.flove.hugo.view.LiveMessageRecyclerView;

public abstract class ActivityTeamAnchorBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chMute;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final FrameLayout flLocal;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Despite its name this field is a TextView, not an ImageView, so code using it gets text view
   * methods only.
   */
  @NonNull
  public final TextView ivCancel2;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llUserCount;

  @NonNull
  public final LiveMessageRecyclerView rvMessage;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView startLiveBtn;

  @NonNull
  public final ImageView startSwitchBtn;

  @NonNull
  public final ImageView startSwitchBtn2;

  @NonNull
  public final TextView tvPoorNetwork;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected AnchorViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable registration slots a
   * subclass will use; the 19 views arrive already located and stay fixed for the binding's
   * lifetime.
   */
  protected ActivityTeamAnchorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CheckBox chMute, ConstraintLayout clBottom, FrameLayout flLocal, EditText inputEdit,
      ImageView ivCancel, TextView ivCancel2, ImageView ivGift, RoundedImageView ivHead,
      LinearLayout llContent, LinearLayout llTop, LinearLayout llUserCount,
      LiveMessageRecyclerView rvMessage, RecyclerView rvUser, TextView startLiveBtn,
      ImageView startSwitchBtn, ImageView startSwitchBtn2, TextView tvPoorNetwork,
      TextView tvUserCount, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chMute = chMute;
    this.clBottom = clBottom;
    this.flLocal = flLocal;
    this.inputEdit = inputEdit;
    this.ivCancel = ivCancel;
    this.ivCancel2 = ivCancel2;
    this.ivGift = ivGift;
    this.ivHead = ivHead;
    this.llContent = llContent;
    this.llTop = llTop;
    this.llUserCount = llUserCount;
    this.rvMessage = rvMessage;
    this.rvUser = rvUser;
    this.startLiveBtn = startLiveBtn;
    this.startSwitchBtn = startSwitchBtn;
    this.startSwitchBtn2 = startSwitchBtn2;
    this.tvPoorNetwork = tvPoorNetwork;
    this.tvUserCount = tvUserCount;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable AnchorViewModel viewModel);

  @Nullable
  public AnchorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the tree is not added to root, which then
   * only supplies layout params for the inflated root view.
   */
  @NonNull
  public static ActivityTeamAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads that take a parent all end here, so the layout id for parented inflation
   * is named in this one place.
   */
  @NonNull
  public static ActivityTeamAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityTeamAnchorBinding) DataBindingUtil.inflate(inflater, R.layout.activity_team_anchor, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root view gets no layout params from a container until the caller
   * adds it.
   */
  @NonNull
  public static ActivityTeamAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeamAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityTeamAnchorBinding) DataBindingUtil.inflate(inflater, R.layout.activity_team_anchor, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_team_anchor, using the default component.
   */
  public static ActivityTeamAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is handed to the base class so it builds this binding from the existing views
   * instead of inflating new ones.
   */
  public static ActivityTeamAnchorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityTeamAnchorBinding)bind(component, view, R.layout.activity_team_anchor);
  }
}
