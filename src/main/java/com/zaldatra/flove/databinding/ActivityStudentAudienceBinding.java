/*
 * Holds typed references to the views of the activity_student_audience layout, among them the
 * audience list, the blurred cover image, the message input and send view, the video containers
 * and the message list, together with the StudentAudienceViewModel bound to them. The static
 * factories all end in DataBindingUtil.inflate or the base bind with
 * R.layout.activity_student_audience, and each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a concrete subclass decides
 * how the view model reaches the views, while this class only keeps it in mViewModel for
 * getViewModel.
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

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.teacher.student.StudentAudienceViewModel;
import com.zaldatra.flove.hugo.ui.live.teacher.view.AudienceListView;
import com.zaldatra.flove.hugo.ui.live.teacher.view.BlurryImageView;
import com.zaldatra.flove.hugo.view.LiveMessageRecyclerView;

public abstract class ActivityStudentAudienceBinding extends ViewDataBinding {
  @NonNull
  public final AudienceListView audiencelistview;

  @NonNull
  public final BlurryImageView blurViewCover;

  @NonNull
  public final ConstraintLayout clyAnchorInfo;

  @NonNull
  public final EditText edMessage;

  @NonNull
  public final TextView edMsgSend;

  @NonNull
  public final FrameLayout flContentVideo;

  @NonNull
  public final FrameLayout flLianWheat;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LiveMessageRecyclerView rvMessage;

  /**
   * The concrete subclass's setViewModel stores the view model here; getViewModel returns null
   * until one is set.
   */
  @Bindable
  protected StudentAudienceViewModel mViewModel;

  /**
   * Receives each view already located and cast by the subclass, including the custom
   * AudienceListView, BlurryImageView and LiveMessageRecyclerView types; the fields are final, so
   * these references never change after construction.
   */
  protected ActivityStudentAudienceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AudienceListView audiencelistview, BlurryImageView blurViewCover,
      ConstraintLayout clyAnchorInfo, EditText edMessage, TextView edMsgSend,
      FrameLayout flContentVideo, FrameLayout flLianWheat, ImageView ivComment, ImageView ivConnect,
      ConstraintLayout llBottom, LinearLayout llComment, LinearLayout llConnect,
      LinearLayout llEdit, LiveMessageRecyclerView rvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audiencelistview = audiencelistview;
    this.blurViewCover = blurViewCover;
    this.clyAnchorInfo = clyAnchorInfo;
    this.edMessage = edMessage;
    this.edMsgSend = edMsgSend;
    this.flContentVideo = flContentVideo;
    this.flLianWheat = flLianWheat;
    this.ivComment = ivComment;
    this.ivConnect = ivConnect;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.llConnect = llConnect;
    this.llEdit = llEdit;
    this.rvMessage = rvMessage;
  }

  /**
   * Null is accepted; what it clears depends on the subclass's bindings.
   */
  public abstract void setViewModel(@Nullable StudentAudienceViewModel viewModel);

  @Nullable
  public StudentAudienceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStudentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot true adds the inflated layout to root at once; this
    // overload only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id is fixed, so the returned binding always matches activity_student_audience.
    return DataBindingUtil.<ActivityStudentAudienceBinding>inflate(inflater, R.layout.activity_student_audience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStudentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must put binding.getRoot()
    // into a hierarchy itself.
    return DataBindingUtil.<ActivityStudentAudienceBinding>inflate(inflater, R.layout.activity_student_audience, null, false, component);
  }

  public static ActivityStudentAudienceBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStudentAudienceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having come from activity_student_audience, the layout id handed
    // to the base bind.
    return (ActivityStudentAudienceBinding)bind(component, view, R.layout.activity_student_audience);
  }
}
