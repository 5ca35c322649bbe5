/*
 * Connects GroupMenberActivity's annotated fields and its image click handler to views in a
 * layout, and undoes this on unbind. The constructor looks up each view by id and assigns it to
 * the fields. unbind clears those fields and detaches the click listener, after which the binding
 * cannot be used again.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;

public class GroupMenberActivity_ViewBinding implements Unbinder {
  private GroupMenberActivity target;

  /**
   * Holds the clickable image view so that unbind can remove its listener after the target's
   * fields are cleared.
   */
  private View view7f0902a1;

  @UiThread
  public GroupMenberActivity_ViewBinding(GroupMenberActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupMenberActivity_ViewBinding(final GroupMenberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.mGroupTv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'mGroupTv'", TextView.class);
    target.mGroupTipTv = Utils.findRequiredViewAsType(source, R.id.group_tip_tv, "field 'mGroupTipTv'", TextView.class);
    target.mGroupHeadLayout = Utils.findRequiredViewAsType(source, R.id.group_head_layout, "field 'mGroupHeadLayout'", GroupHeadLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView, "field 'mImageView' and method 'onViewClicked'");
    target.mImageView = Utils.castView(view, R.id.imageView, "field 'mImageView'", RoundedImageView.class);
    view7f0902a1 = view;
    // The debouncing listener drops clicks that arrive too soon after one already handled, then
    // calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMenberActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupTv = null;
    target.mGroupTipTv = null;
    target.mGroupHeadLayout = null;
    target.mImageView = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
  }
}
