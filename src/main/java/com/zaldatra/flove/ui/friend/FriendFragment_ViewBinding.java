/*
 * Binds FriendFragment's views. The constructor looks up the search field, the list and the
 * refresh layout in the source view, casting each one and failing if a view is missing, and
 * attaches a debouncing click listener that calls onViewClicked. unbind clears those fields and
 * the listener.
 */
package com.zaldatra.flove.ui.friend;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  private View searchEditView;

  @UiThread
  public FriendFragment_ViewBinding(final FriendFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the view is
    // absent.
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'mSearchEdit' and method 'onViewClicked'");
    target.mSearchEdit = Utils.castView(view, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    // Kept so that unbind can remove the click listener later.
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;

    searchEditView.setOnClickListener(null);
    searchEditView = null;
  }
}
