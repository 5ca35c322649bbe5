/*
 * Connects GroupHomeActivity to its views. The constructor finds each required view by id, casts
 * it to the field's type and stores it on the activity. It also wires the create and enter-group
 * buttons to the activity's onViewClicked through debouncing listeners. unbind clears those fields
 * and listeners and throws if it is run a second time.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;
import com.zaldatra.flove.view.StateView;

public class GroupHomeActivity_ViewBinding implements Unbinder {
  private GroupHomeActivity target;

  private View view7f090069;

  private View view7f090200;

  @UiThread
  public GroupHomeActivity_ViewBinding(GroupHomeActivity target) {
    // An activity is not a View, so its window's decor view serves as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupHomeActivity_ViewBinding(final GroupHomeActivity target, View source) {
    this.target = target;

    View view;
    // The header is bound as a whole GroupHeadLayout; its own children are not bound here.
    target.mGroupHeadLayout = Utils.findRequiredViewAsType(source, R.id.group_head_layout, "field 'mGroupHeadLayout'", GroupHeadLayout.class);
    target.mTopicRecycler = Utils.findRequiredViewAsType(source, R.id.topic_recycler, "field 'mTopicRecycler'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mRecyclerView'", MRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.create_btn, "field 'mCreateBtn' and method 'onViewClicked'");
    target.mCreateBtn = Utils.castView(view, R.id.create_btn, "field 'mCreateBtn'", Button.class);
    // Kept so unbind can detach the listener; only the two clickable buttons are stored this way.
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_gourp_btn, "field 'mEnterGourpBtn' and method 'onViewClicked'");
    target.mEnterGourpBtn = Utils.castView(view, R.id.enter_gourp_btn, "field 'mEnterGourpBtn'", Button.class);
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupHeadLayout = null;
    target.mTopicRecycler = null;
    target.mRecyclerView = null;
    target.mCreateBtn = null;
    target.mEnterGourpBtn = null;
    target.stateView = null;
    target.refreshLayout = null;

    // Detaching the listeners stops later taps from reaching an activity whose fields are now
    // null.
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
  }
}
