/*
 * Butter Knife binding for LiveListFragment: the constructor finds the three @BindView fields in
 * the inflated view and assigns them, and unbind sets them back to null. unbind works once; a
 * second call throws, because target has already been cleared.
 */
package com.zaldatra.flove.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;

public class LiveListFragment_ViewBinding implements Unbinder {
  private LiveListFragment target;

  @UiThread
  public LiveListFragment_ViewBinding(LiveListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // error message names the field.
    target.mListRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mListRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.no_data=Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", RelativeLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    LiveListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRecyclerview = null;
    target.refreshLayout = null;
    target.no_data=null;

  }
}
