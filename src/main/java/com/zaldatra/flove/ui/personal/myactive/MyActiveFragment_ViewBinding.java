/*
 * Binds the fragment's MRecyclerView and SmartRefreshLayout from a root view, and throws if either
 * id is missing or has the wrong type. unbind sets both fields back to null and may be called only
 * once.
 */
package com.zaldatra.flove.ui.personal.myactive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;

public class MyActiveFragment_ViewBinding implements Unbinder {
  private MyActiveFragment target;

  /**
   * The caller passes the root view to search, since this is the only constructor.
   */
  @UiThread
  public MyActiveFragment_ViewBinding(MyActiveFragment target, View source) {
    this.target = target;

    target.mListRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mListRecyclerview'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws at the check above, because target is already null.
    this.target = null;

    target.mListRecyclerview = null;
    target.refreshLayout = null;
  }
}
