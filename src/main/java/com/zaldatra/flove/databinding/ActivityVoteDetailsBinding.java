/*
 * Holds references to the views of the activity_vote_details layout: the title bar, the vote list
 * and icon, the like area, the comment list, and the comment input row with its emoji picker. It
 * also holds a bindable VoteDetailsViewModel. The static inflate overloads build the binding by
 * inflating R.layout.activity_vote_details through DataBindingUtil, and bind wraps a view that is
 * already inflated. Overloads without a component use the default DataBindingComponent.
 * ActivityVoteDetailsBindingImpl supplies setViewModel and the code that pushes the model's
 * observable fields into these views.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.LikeView;
import com.zaldatra.flove.hugo.ui.dynamic.vote_details.VoteDetailsViewModel;

public abstract class ActivityVoteDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final FrameLayout flSen;

  @NonNull
  public final ImageView ivShowEmoji;

  @NonNull
  public final ImageView ivVoteIcon;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LikeView likeView2;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvVote;

  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView vLine;

  /**
   * Assigned only through setViewModel and read by the subclass during executeBindings and by its
   * inverse text listener; getViewModel may return null before a model is set.
   */
  @Bindable
  protected VoteDetailsViewModel mViewModel;

  /**
   * Receives views that the subclass has already located and stores each one in its final field.
   * _localFieldCount tells the base class how many observable registration slots to keep, and the
   * subclass passes 6.
   */
  protected ActivityVoteDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn, ConstraintLayout clBar, EditText edComment,
      EmoticonPickerView emoticonPickerView, FrameLayout flSen, ImageView ivShowEmoji,
      ImageView ivVoteIcon, LikeView likeView, LikeView likeView2, View lineView,
      LinearLayout llContent, LinearLayout llEdit, LinearLayout llLike, RecyclerView rvComment,
      RecyclerView rvVote, SmartRefreshLayout smartrefreshlayout, TextView titleTv,
      TextView tvComment, TextView tvContent, TextView tvSendComment, TextView tvTitle, TextView v1,
      TextView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.edComment = edComment;
    this.emoticonPickerView = emoticonPickerView;
    this.flSen = flSen;
    this.ivShowEmoji = ivShowEmoji;
    this.ivVoteIcon = ivVoteIcon;
    this.likeView = likeView;
    this.likeView2 = likeView2;
    this.lineView = lineView;
    this.llContent = llContent;
    this.llEdit = llEdit;
    this.llLike = llLike;
    this.rvComment = rvComment;
    this.rvVote = rvVote;
    this.smartrefreshlayout = smartrefreshlayout;
    this.titleTv = titleTv;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvSendComment = tvSendComment;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.vLine = vLine;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind;
   * ActivityVoteDetailsBindingImpl also fires a property change for id 1.
   */
  public abstract void setViewModel(@Nullable VoteDetailsViewModel viewModel);

  @Nullable
  public VoteDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null, and in that case nothing is attached; with a non-null root, attachToRoot
    // decides whether the inflated layout is added to it.
    return (ActivityVoteDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_vote_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the inflated root receives no container layout params and is never
    // attached; the caller must add it to a view hierarchy itself.
    return (ActivityVoteDetailsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_vote_details, null, false, component);
  }

  public static ActivityVoteDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVoteDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityVoteDetailsBinding)bind(component, view, R.layout.activity_vote_details);
  }
}
