/*
 * Binds RechargeCoinActivity's four view fields and its two clickable views. search_tv is both a
 * field and a click target, while the back view is only a click target. Both clicks go through
 * debounced listeners to onViewClicked, and unbind nulls the fields and detaches both listeners.
 */
package com.zaldatra.flove.hugo.ui.mine.recharge_coins;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.view.MRecyclerView;

public class RechargeCoinActivity_ViewBinding implements Unbinder {
  private RechargeCoinActivity target;

  /**
   * These hold the two clicked views so unbind can detach their listeners; the search view is also
   * stored in target.search_tv.
   */
  private View view2131297670;

  private View view2131296404;

  @UiThread
  public RechargeCoinActivity_ViewBinding(RechargeCoinActivity target) {
    // Searches the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCoinActivity_ViewBinding(final RechargeCoinActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'search_tv' and method 'onViewClicked'");
    // The view is found once and cast for the field, so the same instance receives the listener
    // below.
    target.search_tv = Utils.castView(view, R.id.search_tv, "field 'search_tv'", TextView.class);
    view2131297670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_my_coin = Utils.findRequiredViewAsType(source, R.id.tv_my_coin, "field 'tv_my_coin'", TextView.class);
    target.rv_recharge_money = Utils.findRequiredViewAsType(source, R.id.rv_recharge_money, "field 'rv_recharge_money'", MRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296404 = view;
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
    RechargeCoinActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.search_tv = null;
    target.tv_my_coin = null;
    target.rv_recharge_money = null;

    view2131297670.setOnClickListener(null);
    view2131297670 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
  }
}
