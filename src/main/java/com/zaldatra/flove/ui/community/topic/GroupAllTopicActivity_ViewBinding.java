/*
 * Connects GroupAllTopicActivity's view fields to the views of its layout and clears them again.
 * The one-argument constructor searches from the window's decor view. Each lookup requires a view
 * of the given id and type, and fails with the quoted field name in its message when none matches.
 */
package com.zaldatra.flove.ui.community.topic;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.community.childgroup.GroupHeadLayout;
import com.zaldatra.flove.view.StateView;

public class GroupAllTopicActivity_ViewBinding implements Unbinder {
  private GroupAllTopicActivity target;

  @UiThread
  public GroupAllTopicActivity_ViewBinding(GroupAllTopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAllTopicActivity_ViewBinding(GroupAllTopicActivity target, View source) {
    this.target = target;

    target.mGroupHeadLayout = Utils.findRequiredViewAsType(source, R.id.group_head_layout, "field 'mGroupHeadLayout'", GroupHeadLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mCreateBtn = Utils.findRequiredViewAsType(source, R.id.create_btn, "field 'mCreateBtn'", Button.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAllTopicActivity target = this.target;
    // Unbinding twice throws, because target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once it is unbound.
    target.mGroupHeadLayout = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.mCreateBtn = null;
    target.stateView = null;
  }
}
