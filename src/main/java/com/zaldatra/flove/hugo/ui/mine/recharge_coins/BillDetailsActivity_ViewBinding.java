/*
 * Connects BillDetailsActivity's fields and back-button click to views in its layout. The
 * constructor looks up each required view, assigns it and attaches a debounced click listener that
 * forwards to onViewClicked, and unbind reverses all of it.
 */
package com.zaldatra.flove.hugo.ui.mine.recharge_coins;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;

public class BillDetailsActivity_ViewBinding implements Unbinder {
  private BillDetailsActivity target;

  /**
   * Keeps the back view so unbind can remove its listener.
   */
  private View view2131296404;

  @UiThread
  public BillDetailsActivity_ViewBinding(BillDetailsActivity target) {
    // With only an activity given, the window's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or has another type, so the layout and the fields
    // must agree.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", MRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296404 = view;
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
    BillDetailsActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.refreshLayout = null;
    target.rv_history = null;

    view2131296404.setOnClickListener(null);
    view2131296404 = null;
  }
}
