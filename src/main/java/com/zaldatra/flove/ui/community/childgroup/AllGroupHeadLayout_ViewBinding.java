/*
 * Connects an AllGroupHeadLayout's view fields to child views found under a source view, and sends
 * taps on the all-groups text to the layout's onViewClicked. The constructor looks up each id and
 * fails if a required view is missing or has the wrong type. It also keeps the one clickable view
 * so that unbind can detach its listener. Call unbind at most once per binding, because it clears
 * target first and a second call throws.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class AllGroupHeadLayout_ViewBinding implements Unbinder {
  private AllGroupHeadLayout target;

  private View allGroupTvView;

  @UiThread
  public AllGroupHeadLayout_ViewBinding(AllGroupHeadLayout target) {
    // The layout is its own search root because the bound children sit inside it.
    this(target, target);
  }

  @UiThread
  public AllGroupHeadLayout_ViewBinding(final AllGroupHeadLayout target, View source) {
    this.target = target;

    View view;
    target.mJoinGroupTv = Utils.findRequiredViewAsType(source, R.id.join_group_tv, "field 'mJoinGroupTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_group_tv, "field 'mAllGroupTv' and method 'onViewClicked'");
    target.mAllGroupTv = Utils.castView(view, R.id.all_group_tv, "field 'mAllGroupTv'", TextView.class);
    // The clickable view is held here as well as in target's field, because unbind nulls that
    // field but still needs the view to remove the listener.
    allGroupTvView = view;
    // ButterKnife's debouncing listener suppresses repeated clicks in quick succession, so a
    // double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mBodyLly = Utils.findRequiredViewAsType(source, R.id.body_lly, "field 'mBodyLly'", LinearLayout.class);
    target.mAllCommunityTv = Utils.findRequiredViewAsType(source, R.id.all_community_tv, "field 'mAllCommunityTv'", TextView.class);
    target.mBottomLly = Utils.findRequiredViewAsType(source, R.id.bottom_lly, "field 'mBottomLly'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGroupHeadLayout target = this.target;
    // Reading and then nulling target makes a repeated unbind fail fast instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJoinGroupTv = null;
    target.mAllGroupTv = null;
    target.mRecyclerView = null;
    target.mBodyLly = null;
    target.mAllCommunityTv = null;
    target.mBottomLly = null;

    allGroupTvView.setOnClickListener(null);
    allGroupTvView = null;
  }
}
