/*
 * Connects ChatActivity's annotated fields and its onViewClicked method to views in the window.
 * The constructor looks up each required view by id, checks its type, and assigns it to the
 * activity's field. It attaches debouncing click listeners to the title, more and back views, and
 * each listener forwards to onViewClicked. It keeps those three views so that unbind can detach
 * their listeners; unbind clears every reference and may run only once.
 */
package com.zaldatra.flove.ui.message.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.inputbar.InputPanelLayout;
import com.zaldatra.flove.view.MRecyclerView;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null until unbind clears it.
   */
  private ChatActivity target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View titleView;
  private View moreView;
  private View backView;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches from the decor view, so the activity's content must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; castView checks the type; the quoted strings
    // only name the field and method in the error text.
    target.mTitleTv = Utils.castView(view = Utils.findRequiredView(source, R.id.title_tv, "field 'mTitleTv' and method 'onViewClicked'"), R.id.title_tv, "field 'mTitleTv'", TextView.class);
    titleView = view;
    // The debouncing listener drops a repeat click that arrives before the first one's handling
    // has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMoreTv = Utils.castView(view = Utils.findRequiredView(source, R.id.more_tv, "field 'mMoreTv' and method 'onViewClicked'"), R.id.more_tv, "field 'mMoreTv'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMessageRecycler = Utils.findRequiredViewAsType(source, R.id.message_recycler, "field 'mMessageRecycler'", MRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mInputPanelLayout = Utils.findRequiredViewAsType(source, R.id.input_panel_layout, "field 'mInputPanelLayout'", InputPanelLayout.class);
    // back_iv has no field, only the click method, so it is kept only in backView.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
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
    ChatActivity target = this.target;
    // A second unbind call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mMoreTv = null;
    target.mMessageRecycler = null;
    target.mRefreshLayout = null;
    target.mInputPanelLayout = null;

    // Removing the listeners drops their captured reference to the activity.
    titleView.setOnClickListener(null);
    titleView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
