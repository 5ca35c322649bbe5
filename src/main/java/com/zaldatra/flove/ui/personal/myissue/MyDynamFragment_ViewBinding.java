/*
 * Binds MyDynamFragment's list and refresh layout from the fragment's root view; unbind clears
 * them and throws if called a second time.
 */
package com.zaldatra.flove.ui.personal.myissue;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;

public class MyDynamFragment_ViewBinding implements Unbinder {
  private MyDynamFragment target;

  @UiThread
  public MyDynamFragment_ViewBinding(MyDynamFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is missing or the view has another type, so
    // fragment_community must contain both views.
    target.mListRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mListRecyclerview'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRecyclerview = null;
    target.refreshLayout = null;
  }
}
