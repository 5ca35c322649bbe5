/*
 * Connects AllGroupActivity's annotated fields and its click method to views by id. The
 * one-argument constructor searches the activity window's decor view; the two-argument one finds
 * each view, assigns the fields and attaches debouncing click listeners to the back and search
 * views that forward to onViewClicked. Those two views are kept in fields so unbind can detach
 * their listeners after clearing the target's fields. Calling unbind twice throws
 * IllegalStateException.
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
import com.zaldatra.flove.view.StateView;

public class AllGroupActivity_ViewBinding implements Unbinder {
  private AllGroupActivity target;

  /**
   * Back view, kept so unbind can remove its click listener.
   */
  private View view7f0900b0;

  /**
   * Search view, kept so unbind can remove its click listener.
   */
  private View view7f090575;

  @UiThread
  public AllGroupActivity_ViewBinding(AllGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllGroupActivity_ViewBinding(final AllGroupActivity target, View source) {
    this.target = target;

    View view;
    // Looked up and cast in two steps because the same view also needs a listener attached.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onViewClicked'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    view7f0900b0 = view;
    // The listener forwards the clicked view, so onViewClicked can pick the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    // The search view is wired the same way as the back view, sharing the one click method.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    view7f090575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitleLly = Utils.findRequiredViewAsType(source, R.id.title_lly, "field 'mTitleLly'", LinearLayout.class);
    target.mListRecyclerview = Utils.findRequiredViewAsType(source, R.id.list_recyclerview, "field 'mListRecyclerview'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.state_view, "field 'stateView'", StateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllGroupActivity target = this.target;
    // A second unbind finds the target already cleared and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mSearchEdit = null;
    target.mSearchTv = null;
    target.mTitleLly = null;
    target.mListRecyclerview = null;
    target.refreshLayout = null;
    target.stateView = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f090575.setOnClickListener(null);
    view7f090575 = null;
  }
}
