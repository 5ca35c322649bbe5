/*
 * Assigns GroupMenberDetailHeadLayout's four view fields (the two count labels and the two lists)
 * from a source view, and nulls them in unbind.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class GroupMenberDetailHeadLayout_ViewBinding implements Unbinder {
  private GroupMenberDetailHeadLayout target;

  @UiThread
  public GroupMenberDetailHeadLayout_ViewBinding(GroupMenberDetailHeadLayout target) {
    // The layout is its own view root, so it serves as both target and source.
    this(target, target);
  }

  @UiThread
  public GroupMenberDetailHeadLayout_ViewBinding(GroupMenberDetailHeadLayout target, View source) {
    this.target = target;

    // Every lookup is required; a missing id or a wrong view type throws right away, naming the
    // field.
    target.mCreateNumTv = Utils.findRequiredViewAsType(source, R.id.create_num_tv, "field 'mCreateNumTv'", TextView.class);
    target.mGroupRecyclerview = Utils.findRequiredViewAsType(source, R.id.group_recyclerview, "field 'mGroupRecyclerview'", RecyclerView.class);
    target.mJoinNumTv = Utils.findRequiredViewAsType(source, R.id.join_num_tv, "field 'mJoinNumTv'", TextView.class);
    target.mJoinRecyclerview = Utils.findRequiredViewAsType(source, R.id.join_recyclerview, "field 'mJoinRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMenberDetailHeadLayout target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreateNumTv = null;
    target.mGroupRecyclerview = null;
    target.mJoinNumTv = null;
    target.mJoinRecyclerview = null;
  }
}
