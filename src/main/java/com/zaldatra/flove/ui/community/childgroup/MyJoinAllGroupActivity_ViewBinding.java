/*
 * Binds MyJoinAllGroupActivity's fields to the views under a source view and routes clicks on the
 * back button and the search text to onViewClicked. unbind nulls the fields, removes both
 * listeners and marks the bindings as released.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;

public class MyJoinAllGroupActivity_ViewBinding implements Unbinder {
  private MyJoinAllGroupActivity target;

  /**
   * The back button and search text views are kept here only so unbind can remove their click
   * listeners.
   */
  private View mBackBtnView;

  private View mSearchTvView;

  @UiThread
  public MyJoinAllGroupActivity_ViewBinding(MyJoinAllGroupActivity target) {
    // Without an explicit source, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJoinAllGroupActivity_ViewBinding(final MyJoinAllGroupActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing back_btn id gives
    // an error that shows both bindings at once.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onViewClicked'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    mBackBtnView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables on the main
    // thread, so one tap triggers one finish or one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is required and typed; if the view is missing or has another class, binding
    // stops with an exception.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    mSearchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleLly = Utils.findRequiredViewAsType(source, R.id.title_lly, "field 'mTitleLly'", LinearLayout.class);
    target.mListRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mListRecyclerview'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is nulled before its fields are cleared, so a repeated call throws instead of
    // running again.
    MyJoinAllGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mSearchEdit = null;
    target.mSearchTv = null;
    target.mTitleLly = null;
    target.mListRecyclerview = null;
    target.refreshLayout = null;

    // Detaching the listeners breaks the reference from the views back to the activity held by the
    // anonymous classes.
    mBackBtnView.setOnClickListener(null);
    mBackBtnView = null;
    mSearchTvView.setOnClickListener(null);
    mSearchTvView = null;
  }
}
