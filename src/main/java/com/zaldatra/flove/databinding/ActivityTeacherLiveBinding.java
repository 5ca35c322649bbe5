/*
 * Declares the typed view holder for the activity_teacher_live layout: each final field is one
 * view of that layout, stored once through the protected constructor, and mViewModel holds the
 * TeacherLiveViewModel that the layout's expressions read. Callers get an instance only through
 * the static inflate and bind methods, which all pass R.layout.activity_teacher_live to
 * DataBindingUtil or the base class and cast the result to this type. Storing a model and
 * scheduling the refresh is left to the subclass through setViewModel, while getViewModel just
 * returns what was last stored.
 */
package com.zaldatra.flove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.teacher.teacher.TeacherLiveViewModel;
import com.zaldatra.flove.hugo.ui.live.teacher.view.AnchorPreview;
import com.zaldatra.flove.hugo.ui.live.teacher.view.AudienceListView;
import com.zaldatra.flove.hugo.view.LiveMessageRecyclerView;

public abstract class ActivityTeacherLiveBinding extends ViewDataBinding {
  @NonNull
  public final AnchorPreview anchorpreview;

  @NonNull
  public final AudienceListView audiencelistview;

  @NonNull
  public final CheckBox chMute;

  @NonNull
  public final NERtcVideoView enrtcScreenRenderer;

  @NonNull
  public final NERtcVideoView enrtcVideoView;

  @NonNull
  public final FrameLayout flLianWheat;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivFlip;

  @NonNull
  public final ImageView ivShareScreen;

  @NonNull
  public final ImageView ivSharing;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LiveMessageRecyclerView rvMessage;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected TeacherLiveViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable registration slots a subclass will
   * use; the views arrive already located, and since the fields are final each view is fixed for
   * the binding's lifetime.
   */
  protected ActivityTeacherLiveBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AnchorPreview anchorpreview, AudienceListView audiencelistview, CheckBox chMute,
      NERtcVideoView enrtcScreenRenderer, NERtcVideoView enrtcVideoView, FrameLayout flLianWheat,
      ImageView ivConnect, ImageView ivFlip, ImageView ivShareScreen, ImageView ivSharing,
      LinearLayout llBottom, LiveMessageRecyclerView rvMessage, TextView tvLike,
      TextView tvRewards, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorpreview = anchorpreview;
    this.audiencelistview = audiencelistview;
    this.chMute = chMute;
    this.enrtcScreenRenderer = enrtcScreenRenderer;
    this.enrtcVideoView = enrtcVideoView;
    this.flLianWheat = flLianWheat;
    this.ivConnect = ivConnect;
    this.ivFlip = ivFlip;
    this.ivShareScreen = ivShareScreen;
    this.ivSharing = ivSharing;
    this.llBottom = llBottom;
    this.rvMessage = rvMessage;
    this.tvLike = tvLike;
    this.tvRewards = tvRewards;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable TeacherLiveViewModel viewModel);

  @Nullable
  public TeacherLiveViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the tree is not added to root, and root
   * only supplies layout params for the inflated root view.
   */
  @NonNull
  public static ActivityTeacherLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parentless variant below, so the layout id is named
   * in exactly these two places for inflation.
   */
  @NonNull
  public static ActivityTeacherLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityTeacherLiveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_teacher_live, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root view gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivityTeacherLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeacherLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityTeacherLiveBinding) DataBindingUtil.inflate(inflater, R.layout.activity_teacher_live, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated from activity_teacher_live, using the default
   * component.
   */
  public static ActivityTeacherLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is handed to the base class so it builds the binding for this layout from the
   * existing views instead of inflating new ones.
   */
  public static ActivityTeacherLiveBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityTeacherLiveBinding)bind(component, view, R.layout.activity_teacher_live);
  }
}
