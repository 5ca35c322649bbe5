/*
 * Holds typed references to the views of the activity_hall_audience layout, plus a bindable
 * HallAudienceViewModel slot, and offers static factories that create it. Each inflate overload
 * either takes a DataBindingComponent or falls back to DataBindingUtil's default one, then passes
 * the layout resource to DataBindingUtil, which builds the concrete subclass. bind wraps a root
 * view that is already inflated. The view fields are final and set once in the constructor, while
 * the view model is stored by the subclass's setViewModel and read back through getViewModel.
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
import com.zaldatra.flove.hugo.ui.live.hall.audience.HallAudienceViewModel;
import com.zaldatra.flove.hugo.view.LiveMessageRecyclerView;

public abstract class ActivityHallAudienceBinding extends ViewDataBinding {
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
   * Current view model for binding expressions; it stays null until setViewModel runs, and
   * getViewModel returns it as is, so callers must handle null.
   */
  @Bindable
  protected HallAudienceViewModel mViewModel;

  /**
   * Receives every view already resolved from the inflated layout and stores it; _localFieldCount
   * tells the base class how many observable fields the subclass tracks, which is 6 in
   * ActivityHallAudienceBindingImpl.
   */
  protected ActivityHallAudienceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox chMute, ConstraintLayout clBottom, FrameLayout flBg,
      EditText inputEdit, ImageView ivCancel, ImageView ivCancel2, ImageView ivGift,
      RoundedImageView ivHead, LinearLayout llContent, LinearLayout llHead,
      LinearLayout llPleaseWait, LinearLayout llTop, LinearLayout llUserCount,
      LiveMessageRecyclerView rvMessage, RecyclerView rvUser, TextView tvFollowed,
      TextView tvUserCount, TextView tvUserName, NEVideoView videoView) {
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

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; passing null clears the
   * model, after which the bound views get null or unboxed default values.
   */
  public abstract void setViewModel(@Nullable HallAudienceViewModel viewModel);

  @Nullable
  public HallAudienceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityHallAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHallAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHallAudienceBinding>inflate(inflater, R.layout.activity_hall_audience, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static ActivityHallAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHallAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityHallAudienceBinding>inflate(inflater, R.layout.activity_hall_audience, null, false, component);
  }

  /**
   * Wraps an existing root view of activity_hall_audience instead of inflating a new one, using
   * the default binding component.
   */
  public static ActivityHallAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHallAudienceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityHallAudienceBinding)bind(component, view, R.layout.activity_hall_audience);
  }
}
