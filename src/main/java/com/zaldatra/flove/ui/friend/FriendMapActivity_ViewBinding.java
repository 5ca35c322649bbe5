/*
 * Binds FriendMapActivity's views with ButterKnife. Thirteen fields are found by id and cast, and
 * the back button and the photo list view send clicks to onViewClicked. Construct the binding
 * once, then call unbind at most once, because a second call throws.
 */
package com.zaldatra.flove.ui.friend;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.view.LikeTextLayout;

public class FriendMapActivity_ViewBinding implements Unbinder {
  private FriendMapActivity target;

  /**
   * These are kept so unbind can detach the two click listeners. The photo list view has no field
   * on the activity, so this is the only reference to it here.
   */
  private View backBtnView;

  private View photoListView;

  @UiThread
  public FriendMapActivity_ViewBinding(FriendMapActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendMapActivity_ViewBinding(final FriendMapActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws with the field named in the message. Fields
    // assigned before the failure stay set.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'mHeadIv'", RoundedImageView.class);
    target.mVipIv = Utils.findRequiredViewAsType(source, R.id.vip_iv, "field 'mVipIv'", ImageView.class);
    target.mUameTv = Utils.findRequiredViewAsType(source, R.id.uame_tv, "field 'mUameTv'", TextView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'mAgeTv'", TextView.class);
    target.mLikeHotView = Utils.findRequiredViewAsType(source, R.id.like_hot_view, "field 'mLikeHotView'", LikeTextLayout.class);
    target.mNumView = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'mNumView'", LikeTextLayout.class);
    target.mImageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'mImageView1'", RoundedImageView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'mImageView2'", RoundedImageView.class);
    target.mImageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'mImageView3'", RoundedImageView.class);
    target.mTitleTipLly = Utils.findRequiredViewAsType(source, R.id.title_tip_lly, "field 'mTitleTipLly'", ConstraintLayout.class);
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'mHeadLayout'", FrameLayout.class);
    // The view is only a click target, so the description names just the method and no activity
    // field receives it.
    view = Utils.findRequiredView(source, R.id.photoListView, "method 'onViewClicked'");
    photoListView = view;
    // Debounced, so a quick double tap reaches onViewClicked only once per main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendMapActivity target = this.target;
    // Throws on a second call because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the activity no longer holds its views after unbind.
    target.backBtn = null;
    target.titleTv = null;
    target.mHeadIv = null;
    target.mVipIv = null;
    target.mUameTv = null;
    target.mAgeTv = null;
    target.mLikeHotView = null;
    target.mNumView = null;
    target.mImageView1 = null;
    target.mImageView2 = null;
    target.mImageView3 = null;
    target.mTitleTipLly = null;
    target.mHeadLayout = null;

    // Removing the listeners releases the activity, which they capture.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    photoListView.setOnClickListener(null);
    photoListView = null;
  }
}
