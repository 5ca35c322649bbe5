/*
 * Binds SystemActivity's views by id, wires the back button to onViewClicked, and releases
 * everything again in unbind. The constructor looks up each required view under the given root,
 * which is the window's decor view by default, assigns it to the activity's fields, and keeps the
 * back button so its listener can be removed later. unbind clears the stored target, so a second
 * call throws.
 */
package com.zaldatra.flove.hugo.ui.message.system;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;

public class SystemActivity_ViewBinding implements Unbinder {
  private SystemActivity target;

  private View view7f090094;

  @UiThread
  public SystemActivity_ViewBinding(SystemActivity target) {
    // With no root given, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemActivity_ViewBinding(final SystemActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing raises an error naming both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    view7f090094 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mListRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mListRecyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemActivity target = this.target;
    // target is nulled below, so this guard turns a second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.mListRecyclerview = null;
    target.refreshLayout = null;
    target.ivTop = null;

    // The listener captures the activity, so clearing it lets the view stop holding on to the
    // activity.
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
  }
}
