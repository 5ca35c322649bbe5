/*
 * Connects a GroupHeadLayout to the views inside it. The constructor looks up each required child
 * by resource id, casts it to the field's type and stores it on the target. For the five tappable
 * children it also installs a click listener that hands the tapped view to the target's
 * onViewClicked. unbind reverses all of this, so it must follow construction and run only once;
 * until then the binder holds the target and those five views.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.view.LikeTextLayout;

public class GroupHeadLayout_ViewBinding implements Unbinder {
  private GroupHeadLayout target;

  /**
   * Each of these view fields keeps one tappable child so unbind can detach its listener; the
   * constructor fills all five before any can be cleared.
   */
  private View view7f090220;

  private View view7f0902ea;

  private View view7f090245;

  private View view7f0904d1;

  private View view7f090262;

  @UiThread
  public GroupHeadLayout_ViewBinding(GroupHeadLayout target) {
    // A layout is itself a View, so its own tree is searched as the source.
    this(target, target);
  }

  @UiThread
  public GroupHeadLayout_ViewBinding(final GroupHeadLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these children fails at binding rather than at first use.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onViewClicked'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    view7f090220 = view;
    // The debouncing listener drops a tap that arrives right after another one. All five listeners
    // call the same target method and pass it the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onViewClicked'");
    target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", ImageView.class);
    view7f0904d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.erweima_btn, "field 'mErweimaBtn' and method 'onViewClicked'");
    target.mErweimaBtn = Utils.castView(view, R.id.erweima_btn, "field 'mErweimaBtn'", ImageView.class);
    view7f090245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no extra reference to them
    // is kept.
    target.mUNameTv = Utils.findRequiredViewAsType(source, R.id.uNameTv, "field 'mUNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'mHeadIv' and method 'onViewClicked'");
    target.mHeadIv = Utils.castView(view, R.id.head_iv, "field 'mHeadIv'", RoundedImageView.class);
    view7f090262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCommuniTipTv = Utils.findRequiredViewAsType(source, R.id.communi_tip_tv, "field 'mCommuniTipTv'", TextView.class);
    target.mCommuNameTv = Utils.findRequiredViewAsType(source, R.id.commu_name_tv, "field 'mCommuNameTv'", TextView.class);
    target.mLikeHotView = Utils.findRequiredViewAsType(source, R.id.like_hot_view, "field 'mLikeHotView'", LikeTextLayout.class);
    target.mNumView = Utils.findRequiredViewAsType(source, R.id.num_view, "field 'mNumView'", LikeTextLayout.class);
    target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'mImage1'", RoundedImageView.class);
    target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image_2, "field 'mImage2'", RoundedImageView.class);
    target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image_3, "field 'mImage3'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.image_thread_layout, "field 'mImageThreadLayout' and method 'onViewClicked'");
    target.mImageThreadLayout = Utils.castView(view, R.id.image_thread_layout, "field 'mImageThreadLayout'", LinearLayout.class);
    view7f0902ea = view;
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
    GroupHeadLayout target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the layout's references to its bound children.
    target.mBackBtn = null;
    target.mShareBtn = null;
    target.mErweimaBtn = null;
    target.mUNameTv = null;
    target.mHeadIv = null;
    target.mCommuniTipTv = null;
    target.mCommuNameTv = null;
    target.mLikeHotView = null;
    target.mNumView = null;
    target.mImage1 = null;
    target.mImage2 = null;
    target.mImage3 = null;
    target.mImageThreadLayout = null;

    // Listeners are detached before the view references are dropped, because afterwards the binder
    // could no longer reach them; a detached view no longer calls back into the unbound target.
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f0904d1.setOnClickListener(null);
    view7f0904d1 = null;
    view7f090245.setOnClickListener(null);
    view7f090245 = null;
    view7f090262.setOnClickListener(null);
    view7f090262 = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
  }
}
