/*
 * Binds MyOrderActivity's annotated view fields by looking each one up under a root view, and
 * routes back-button clicks to onViewClicked. unbind undoes this and clears every reference it
 * set.
 */
package com.zaldatra.flove.ui.personal.myorder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldatra.flove.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View view2131296440;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.homeTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'homeTablayout'", SlidingTabLayout.class);
    target.homeViewPage = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'homeViewPage'", ViewPager.class);
    // Throws, quoting the given field and method names, if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.backbtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backbtn, "field 'backBtn'", ImageView.class);
    view2131296440 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding one to the activity.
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
    MyOrderActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTablayout = null;
    target.homeViewPage = null;
    target.backBtn = null;

    // Removing the listener stops the button from holding a reference back to the activity.
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
  }
}
