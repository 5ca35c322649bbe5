/*
 * Holds typed, non-null references to every view the activty_dynamic_details layout exposes, plus
 * a DynamicDetailsViewModel, so code handling this screen reaches them without lookups or casts.
 * The protected constructor receives all views at once and stores each in a final field. The
 * static inflate overloads pass that layout id to DataBindingUtil and cast the result, and bind
 * wraps an already inflated view. A subclass must implement setViewModel, while getViewModel
 * returns whatever was last stored.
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

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.LikeView;
import com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsViewModel;
import com.zaldatra.flove.hugo.view.video.EmptyControlVideo;

/**
 * Every view field is public, final and assigned only in the constructor, so a reference taken
 * from this binding stays valid for the binding's whole life.
 */
public abstract class ActivtyDynamicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ConstraintLayout clVideo;

  /**
   * edComment is the only EditText held here, so it is the one text-input view this binding
   * exposes.
   */
  @NonNull
  public final EditText edComment;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FrameLayout flSen;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivShowEmoji;

  @NonNull
  public final RoundedImageView ivSingleImage;

  @NonNull
  public final ImageView ivTopicIcon;

  /**
   * likeView and likeView2 have the same type and differ only by the numeric suffix, so code
   * holding this binding must pick the right one by name.
   */
  @NonNull
  public final LikeView likeView;

  @NonNull
  public final LikeView likeView2;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * rvComment and rvImages are separate RecyclerViews, and each needs its own adapter and layout
   * manager set by the caller before it shows any items.
   */
  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final ShadowLayout shTopicBg;

  /**
   * The lowercase name is used as it stands, and the field holds the SmartRefreshLayout
   * pull-to-refresh container.
   */
  @NonNull
  public final SmartRefreshLayout smartrefreshlayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvIsAudited;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReleaseContent;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvTopic;

  /**
   * EmptyControlVideo comes from the app's own video package rather than a platform widget.
   */
  @NonNull
  public final EmptyControlVideo videoPlayer;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected DynamicDetailsViewModel mViewModel;

  /**
   * Parameters come in the same name-sorted order as the fields. Several neighbours share a type,
   * such as the ten TextViews from titleTv to tvTopic, so a caller passing views in the wrong
   * order would still compile but wire the wrong view.
   */
  protected ActivtyDynamicDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backBtn, ConstraintLayout clBar, ConstraintLayout clVideo,
      EditText edComment, EmoticonPickerView emoticonPickerView, FrameLayout flContent,
      FrameLayout flMore, FrameLayout flSen, ImageView ivExplain, RoundedImageView ivHead,
      ImageView ivShowEmoji, RoundedImageView ivSingleImage, ImageView ivTopicIcon,
      LikeView likeView, LikeView likeView2, View lineView, LinearLayout llContent,
      LinearLayout llEdit, LinearLayout llLike, LinearLayout llName, LinearLayout llStatus,
      RecyclerView rvComment, RecyclerView rvImages, ShadowLayout shTopicBg,
      SmartRefreshLayout smartrefreshlayout, TextView titleTv, TextView tvAge, TextView tvComment,
      TextView tvIsAudited, TextView tvLocation, TextView tvName, TextView tvReleaseContent,
      TextView tvReleaseDate, TextView tvSendComment, TextView tvTopic, EmptyControlVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.clBar = clBar;
    this.clVideo = clVideo;
    this.edComment = edComment;
    this.emoticonPickerView = emoticonPickerView;
    this.flContent = flContent;
    this.flMore = flMore;
    this.flSen = flSen;
    this.ivExplain = ivExplain;
    this.ivHead = ivHead;
    this.ivShowEmoji = ivShowEmoji;
    this.ivSingleImage = ivSingleImage;
    this.ivTopicIcon = ivTopicIcon;
    this.likeView = likeView;
    this.likeView2 = likeView2;
    this.lineView = lineView;
    this.llContent = llContent;
    this.llEdit = llEdit;
    this.llLike = llLike;
    this.llName = llName;
    this.llStatus = llStatus;
    this.rvComment = rvComment;
    this.rvImages = rvImages;
    this.shTopicBg = shTopicBg;
    this.smartrefreshlayout = smartrefreshlayout;
    this.titleTv = titleTv;
    this.tvAge = tvAge;
    this.tvComment = tvComment;
    this.tvIsAudited = tvIsAudited;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvReleaseContent = tvReleaseContent;
    this.tvReleaseDate = tvReleaseDate;
    this.tvSendComment = tvSendComment;
    this.tvTopic = tvTopic;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Left abstract so each concrete binding decides how storing a new model marks its bindings
   * dirty.
   */
  public abstract void setViewModel(@Nullable DynamicDetailsViewModel viewModel);

  @Nullable
  public DynamicDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivtyDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the given component instead of the default. Root supplies layout parameters and receives
   * the new view only when attachToRoot is true.
   */
  @NonNull
  public static ActivtyDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivtyDynamicDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activty_dynamic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivtyDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is unattached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static ActivtyDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivtyDynamicDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activty_dynamic_details, null, false, component);
  }

  public static ActivtyDynamicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing activty_dynamic_details view with the given component, without inflating a
   * new one.
   */
  public static ActivtyDynamicDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivtyDynamicDetailsBinding)bind(component, view, com.zaldatra.flove.R.layout.activty_dynamic_details);
  }
}
