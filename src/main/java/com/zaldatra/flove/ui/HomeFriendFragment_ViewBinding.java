/*
 * Binds the fragment's views. The constructor looks up the tab strip, pager and search button by
 * id in the inflated layout, assigns them to the fragment's fields and routes debounced clicks on
 * the search button to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.zaldatra.flove.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldatra.flove.R;

public class HomeFriendFragment_ViewBinding implements Unbinder {
  private HomeFriendFragment target;

  private View searchIvView;

  @UiThread
  public HomeFriendFragment_ViewBinding(final HomeFriendFragment target, View source) {
    this.target = target;

    target.homeTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'homeTablayout'", SlidingTabLayout.class);
    target.homeViewPage = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'homeViewPage'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.search_iv, "field 'searchIv' and method 'onViewClicked'");
    target.searchIv = Utils.castView(view, R.id.search_iv, "field 'searchIv'", RelativeLayout.class);
    // Kept so unbind can still detach the click listener after the target's fields are cleared.
    searchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFriendFragment target = this.target;
    // A second call finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTablayout = null;
    target.homeViewPage = null;
    target.searchIv = null;

    searchIvView.setOnClickListener(null);
    searchIvView = null;
  }
}
