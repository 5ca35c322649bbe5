/*
 * Connects PayResultActivity's back button, title and three text fields to views found by id under
 * a root view. It routes clicks on the back, confirm and return buttons to onViewClicked. The
 * binding holds the three clickable views itself, because confirm and return have no field on the
 * activity. unbind nulls the fields, removes all three listeners, and throws if called a second
 * time.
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

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View backBtnView;

  private View configBtnView;

  private View returnBtnView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.payNoTv = Utils.findRequiredViewAsType(source, R.id.pay_no_tv, "field 'payNoTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'payTypeTv'", TextView.class);
    // config_btn and return_btn are bound only as click sources, so this View reference is the
    // only handle unbind has on them.
    view = Utils.findRequiredView(source, R.id.config_btn, "method 'onViewClicked'");
    configBtnView = view;
    // Repeated clicks in quick succession are filtered before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_btn, "method 'onViewClicked'");
    returnBtnView = view;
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
    PayResultActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.payNoTv = null;
    target.priceTv = null;
    target.payTypeTv = null;

    // Clearing the listeners releases the references to the activity captured by the anonymous
    // classes.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    configBtnView.setOnClickListener(null);
    configBtnView = null;
    returnBtnView.setOnClickListener(null);
    returnBtnView = null;
  }
}
