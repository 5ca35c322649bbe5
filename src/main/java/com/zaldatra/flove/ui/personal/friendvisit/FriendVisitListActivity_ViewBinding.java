/*
 * Binds FriendVisitListActivity's views by id from a root view and sends clicks on the back
 * button, search field and search label to the activity's onViewClicked. Each clickable view is
 * also kept in a field here so unbind can detach its listener later. unbind clears the activity's
 * fields and the listeners, and a second call throws.
 */
package com.zaldatra.flove.ui.personal.friendvisit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldatra.flove.R;

public class FriendVisitListActivity_ViewBinding implements Unbinder {
  private FriendVisitListActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored on the
   * activity as backBtn.
   */
  private View backBtnView;

  private View searchEditView;

  private View searchTvView;

  /**
   * Activity form: uses the window's decor view as the search root, so the content layout must
   * already be set.
   */
  @UiThread
  public FriendVisitListActivity_ViewBinding(FriendVisitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendVisitListActivity_ViewBinding(final FriendVisitListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field and method
    // from this description string.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onViewClicked'");
    target.searchEdit = Utils.castView(view, R.id.search_edit, "field 'searchEdit'", EditText.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.titleLly = Utils.findRequiredViewAsType(source, R.id.title_lly, "field 'titleLly'", LinearLayout.class);
    target.homeTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'homeTablayout'", SlidingTabLayout.class);
    target.homeViewPage = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'homeViewPage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendVisitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.searchEdit = null;
    target.searchTv = null;
    target.titleLly = null;
    target.homeTablayout = null;
    target.homeViewPage = null;

    // Listeners are removed before the references are dropped so the views no longer hold
    // listeners that point back to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
  }
}
