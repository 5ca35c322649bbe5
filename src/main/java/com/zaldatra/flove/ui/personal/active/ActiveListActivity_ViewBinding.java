/*
 * Connects the views of ActiveListActivity's layout to its @BindView fields and sends clicks on
 * six of them to onViewClicked, then undoes both in unbind. The constructor looks up each view
 * under the given root, checks its type and stores it on the target; the six clickable views are
 * also kept here so unbind can detach their listeners. unbind may run once per instance, after
 * which the target's view fields are null.
 */
package com.zaldatra.flove.ui.personal.active;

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
import com.zaldatra.flove.ui.common.PullDownBtn;
import com.zaldatra.flove.view.MRecyclerView;

public class ActiveListActivity_ViewBinding implements Unbinder {
  private ActiveListActivity target;

  /**
   * Each of these view fields is kept only so unbind can remove the listener set on that view.
   */
  private View backBtnClickedView;

  private View searchTvClickedView;

  private View timeLayoutClickedView;

  private View typeLayoutClickedView;

  private View amountLayoutClickedView;

  private View mingLayoutClickedView;

  @UiThread
  public ActiveListActivity_ViewBinding(ActiveListActivity target) {
    // Uses the window's decor view as the root, so every id is looked up in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveListActivity_ViewBinding(final ActiveListActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: findRequiredView fails with the given description when an id is
    // missing under source, and castView fails when the view has another type, so a layout change
    // shows up here rather than as a later null.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnClickedView = view;
    // DebouncingOnClickListener drops a click that comes before the previous one is released,
    // which keeps a quick double tap from opening two dropdown windows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchEdit, titleLly, recyclerView and refreshLayout get no listener, so only their fields
    // are set.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLly = Utils.findRequiredViewAsType(source, R.id.title_lly, "field 'titleLly'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onViewClicked'");
    target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", PullDownBtn.class);
    timeLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.type_layout, "field 'typeLayout' and method 'onViewClicked'");
    target.typeLayout = Utils.castView(view, R.id.type_layout, "field 'typeLayout'", PullDownBtn.class);
    typeLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amount_layout, "field 'amountLayout' and method 'onViewClicked'");
    target.amountLayout = Utils.castView(view, R.id.amount_layout, "field 'amountLayout'", PullDownBtn.class);
    amountLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ming_layout, "field 'mingLayout' and method 'onViewClicked'");
    target.mingLayout = Utils.castView(view, R.id.ming_layout, "field 'mingLayout'", PullDownBtn.class);
    mingLayoutClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveListActivity target = this.target;
    // A second call finds target already null and throws, so callers must not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to the views.
    target.backBtn = null;
    target.searchEdit = null;
    target.searchTv = null;
    target.titleLly = null;
    target.timeLayout = null;
    target.typeLayout = null;
    target.amountLayout = null;
    target.mingLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the target.
    backBtnClickedView.setOnClickListener(null);
    backBtnClickedView = null;
    searchTvClickedView.setOnClickListener(null);
    searchTvClickedView = null;
    timeLayoutClickedView.setOnClickListener(null);
    timeLayoutClickedView = null;
    typeLayoutClickedView.setOnClickListener(null);
    typeLayoutClickedView = null;
    amountLayoutClickedView.setOnClickListener(null);
    amountLayoutClickedView = null;
    mingLayoutClickedView.setOnClickListener(null);
    mingLayoutClickedView = null;
  }
}
