/*
 * Looks up the activity's views by id, stores them in its @BindView fields, and routes clicks on
 * the back, share and to-topic buttons to onViewClicked through debounced listeners. unbind
 * reverses each of these steps.
 */
package com.zaldatra.flove.ui.community.topic;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;
import com.zaldatra.flove.view.StateView;

public class TopicHomeActivity_ViewBinding implements Unbinder {
  private TopicHomeActivity target;

  private View toTopicBtnView;

  private View backBtnView;

  private View shareBtnView;

  @UiThread
  public TopicHomeActivity_ViewBinding(TopicHomeActivity target) {
    // Searches the window's decor view, so it must run after the content view is set; otherwise
    // the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicHomeActivity_ViewBinding(final TopicHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mListRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mListRecyclerview'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // to_topic_btn is both a field and a click target, so it is found once, cast for the field,
    // and the listener is set on that same view.
    view = Utils.findRequiredView(source, R.id.to_topic_btn, "field 'mToTopicBtn' and method 'onViewClicked'");
    target.mToTopicBtn = Utils.castView(view, R.id.to_topic_btn, "field 'mToTopicBtn'", Button.class);
    toTopicBtnView = view;
    // A debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopicHomeHeadLayout = Utils.findRequiredViewAsType(source, R.id.topic_home_layout, "field 'mTopicHomeHeadLayout'", TopicHomeHeadLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.stateView, "field 'stateView'", StateView.class);
    // back_btn and share_btn have no fields, only listeners; the views are kept so unbind can
    // detach them.
    view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "method 'onViewClicked'");
    shareBtnView = view;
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
    TopicHomeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRecyclerview = null;
    target.refreshLayout = null;
    target.mToTopicBtn = null;
    target.mTopicHomeHeadLayout = null;
    target.stateView = null;

    // Detaching the listeners drops their reference to the activity held through target.
    toTopicBtnView.setOnClickListener(null);
    toTopicBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
  }
}
