/*
 * Connects OrderDetailActivity's view fields to views looked up by resource id under a root view,
 * and sends clicks on the back button and the copy text to the activity's onViewClicked. The
 * constructor fills each field, casting the view to the field's declared type. It also keeps its
 * own references to the two clickable views so that unbind can detach their listeners. unbind
 * nulls every bound field and both listeners, and it may run only once for each binding.
 */
package com.zaldatra.flove.ui.personal.active;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View backBtnView;

  private View copyTvView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The one-argument form uses the window's decor view as the root, so ids are searched across
    // the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // Kept separately from target.backBtn so that unbind can still reach the view after the field
    // is nulled.
    backBtnView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before
    // forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only as fields have no listener, so no extra reference is kept for them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.payNoTv = Utils.findRequiredViewAsType(source, R.id.pay_no_tv, "field 'payNoTv'", TextView.class);
    target.duihuangTv = Utils.findRequiredViewAsType(source, R.id.duihuang_tv, "field 'duihuangTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'orderNoTv'", TextView.class);
    // copy_tv is both a field and a click source, so it is wired the same way as the back button.
    view = Utils.findRequiredView(source, R.id.copy_tv, "field 'copyTv' and method 'onViewClicked'");
    target.copyTv = Utils.castView(view, R.id.copy_tv, "field 'copyTv'", TextView.class);
    copyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // The target field doubles as the bound flag: a second unbind call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.nameTv = null;
    target.priceTv = null;
    target.payNoTv = null;
    target.duihuangTv = null;
    target.payTypeTv = null;
    target.orderTimeTv = null;
    target.orderNoTv = null;
    target.copyTv = null;
    target.payStatusTv = null;

    // Clearing the listeners drops the anonymous classes' captured reference to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    copyTvView.setOnClickListener(null);
    copyTvView = null;
  }
}
