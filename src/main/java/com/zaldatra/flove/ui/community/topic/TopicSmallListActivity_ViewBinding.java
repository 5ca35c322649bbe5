/*
 * Binds the activity's recycler view, refresh layout and back button from a view tree, and
 * releases them again. The one-argument constructor uses the window's decor view as the source.
 * The two-argument one assigns the fields by id and sends back-button clicks to onViewClicked.
 * unbind clears those fields and the click listener, and works only once.
 */
package com.zaldatra.flove.ui.community.topic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;

public class TopicSmallListActivity_ViewBinding implements Unbinder {
  private TopicSmallListActivity target;

  private View viewClicked;

  @UiThread
  public TopicSmallListActivity_ViewBinding(TopicSmallListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicSmallListActivity_ViewBinding(final TopicSmallListActivity target, View source) {
    this.target = target;

    View view;
    target.mListRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mListRecyclerview'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A required view that is not found makes the Utils lookup throw, so a layout without these
    // ids fails here.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    viewClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicSmallListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRecyclerview = null;
    target.refreshLayout = null;

    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
