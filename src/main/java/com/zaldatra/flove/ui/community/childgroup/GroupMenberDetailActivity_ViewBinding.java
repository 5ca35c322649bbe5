/*
 * Connects GroupMenberDetailActivity's view fields to views found under a source view and sends
 * clicks on four of them (back, share, community text and add-friend button) to the activity's
 * single onViewClicked method. The constructor fills every field and attaches the listeners.
 * unbind later clears the fields and removes the listeners. The four m…View fields exist only so
 * unbind can reach those views again, and the target field acts as the flag that bindings are
 * still live.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;
import com.zaldatra.flove.view.StateView;

public class GroupMenberDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value means the bindings
   * were already released.
   */
  private GroupMenberDetailActivity target;

  /**
   * This field and the three like it below hold the clickable views so unbind can remove their
   * listeners after the activity's fields are nulled.
   */
  private View mBackBtnView;

  private View mShareBtnView;

  private View mCommunityTvView;

  private View mAddFriendBtnView;

  @UiThread
  public GroupMenberDetailActivity_ViewBinding(GroupMenberDetailActivity target) {
    // With no source given, lookups start from the window's decor view, so the whole activity
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMenberDetailActivity_ViewBinding(final GroupMenberDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception whose message includes the quoted description if
    // the id is missing or the view has another type, so a layout change fails at bind time rather
    // than later.
    target.mNavLogoIv = Utils.findRequiredViewAsType(source, R.id.nav_logo_iv, "field 'mNavLogoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onViewClicked'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    mBackBtnView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its re-enable runs
    // on the main thread, so a quick double tap calls onViewClicked once; onViewClicked tells the
    // four views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'mShareBtn' and method 'onViewClicked'");
    target.mShareBtn = Utils.castView(view, R.id.share_btn, "field 'mShareBtn'", ImageView.class);
    mShareBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRoundedImage = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mRoundedImage'", RoundedImageView.class);
    target.mGroupTv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'mGroupTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.communityTv, "field 'mCommunityTv' and method 'onViewClicked'");
    target.mCommunityTv = Utils.castView(view, R.id.communityTv, "field 'mCommunityTv'", TextView.class);
    mCommunityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHeadRly = Utils.findRequiredViewAsType(source, R.id.head_rly, "field 'mHeadRly'", RelativeLayout.class);
    target.mListRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mListRecyclerview'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    view = Utils.findRequiredView(source, R.id.add_friend_btn, "field 'mAddFriendBtn' and method 'onViewClicked'");
    target.mAddFriendBtn = Utils.castView(view, R.id.add_friend_btn, "field 'mAddFriendBtn'", Button.class);
    mAddFriendBtnView = view;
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
    // The target is copied into a local and the field is nulled first, so a second call reaches
    // the guard below.
    GroupMenberDetailActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavLogoIv = null;
    target.mBackBtn = null;
    target.mShareBtn = null;
    target.mRoundedImage = null;
    target.mGroupTv = null;
    target.mCommunityTv = null;
    target.mHeadRly = null;
    target.mListRecyclerview = null;
    target.refreshLayout = null;
    target.stateView = null;
    target.mAddFriendBtn = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reference it.
    mBackBtnView.setOnClickListener(null);
    mBackBtnView = null;
    mShareBtnView.setOnClickListener(null);
    mShareBtnView = null;
    mCommunityTvView.setOnClickListener(null);
    mCommunityTvView = null;
    mAddFriendBtnView.setOnClickListener(null);
    mAddFriendBtnView = null;
  }
}
