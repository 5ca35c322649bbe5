/*
 * Binds MyCollectActivity's tab layout, pager, back button and title, and sends clicks on the back
 * button and title to onViewClicked. Clickable views are also kept here so unbind can remove their
 * listeners after clearing the activity's fields; unbind throws if called twice.
 */
package com.zaldatra.flove.ui.personal.mycollect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.zaldatra.flove.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  private View backBtnView;

  private View titleTvView;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // Views without handlers are found and cast in one step; a missing id throws with the field
    // name.
    target.homeTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'homeTablayout'", SlidingTabLayout.class);
    target.homeViewPage = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'homeViewPage'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.backbtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backbtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener lets one click through per dispatch, so a rapid double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is bound as clickable too, matching the activity's @OnClick list.
    view = Utils.findRequiredView(source, R.id.title_tv, "field 'titleTv' and method 'onViewClicked'");
    target.titleTv = Utils.castView(view, R.id.title_tv, "field 'titleTv'", TextView.class);
    titleTvView = view;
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
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTablayout = null;
    target.homeViewPage = null;
    target.backBtn = null;
    target.titleTv = null;

    // Listeners are detached so the views stop referencing the activity through them.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    titleTvView.setOnClickListener(null);
    titleTvView = null;
  }
}
