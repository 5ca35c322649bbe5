package com.zaldatra.flove.hugo.ui.wallet.source_of_income;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;

/**
 * Binds the fragment's list and refresh layout from the inflated view. Each lookup throws if the
 * id is missing or has another view type.
 */
public class SourceOfIncomeFragment_ViewBinding implements Unbinder {
  private SourceOfIncomeFragment target;

  @UiThread
  public SourceOfIncomeFragment_ViewBinding(SourceOfIncomeFragment target, View source) {
    this.target = target;

    target.mListRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mListRecyclerview'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceOfIncomeFragment target = this.target;
    // A second unbind throws. The fields are nulled so the fragment holds no views afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRecyclerview = null;
    target.refreshLayout = null;
  }
}
