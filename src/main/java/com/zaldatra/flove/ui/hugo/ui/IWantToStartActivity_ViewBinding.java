/*
 * Connects IWantToStartActivity to its layout. It finds each required view by id, casts it and
 * stores it in the activity's fields. Clicks on the currency text, the close icon and the start
 * button all go to the activity's single onViewClicked. It keeps its own references to the three
 * clickable views so unbind can detach their listeners, and unbind may run only once per binding.
 */
package com.zaldatra.flove.ui.hugo.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tuo.customview.VerificationCodeView;
import com.zaldatra.flove.R;

public class IWantToStartActivity_ViewBinding implements Unbinder {
  private IWantToStartActivity target;

  /**
   * These three references exist only so unbind can clear the listeners set in the constructor.
   */
  private View tvCurrencyClickView;
  private View closeClickView;
  private View startBroadcastClickView;

  @UiThread
  public IWantToStartActivity_ViewBinding(IWantToStartActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IWantToStartActivity_ViewBinding(final IWantToStartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.chCharge = Utils.findRequiredViewAsType(source, R.id.ch_charge, "field 'chCharge'", CheckBox.class);
    target.chPrivate = Utils.findRequiredViewAsType(source, R.id.ch_private, "field 'chPrivate'", CheckBox.class);
    target.llEditCurrency = Utils.findRequiredViewAsType(source, R.id.ll_edit_currency, "field 'llEditCurrency'", LinearLayout.class);
    target.llEditPrivate = Utils.findRequiredViewAsType(source, R.id.ll_edit_private, "field 'llEditPrivate'", LinearLayout.class);
    // tv_currency is both a bound field and a click target, so it is found once, then cast and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_currency, "field 'tvCurrency' and method 'onViewClicked'");
    target.tvCurrency = Utils.castView(view, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    tvCurrencyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeView = Utils.findRequiredViewAsType(source, R.id.icv, "field 'codeView'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_start_broadcast, "method 'onViewClicked'");
    startBroadcastClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap does not call onViewClicked twice.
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
    IWantToStartActivity target = this.target;
    // target is cleared before anything else, so a second unbind hits this check and throws
    // instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.chCharge = null;
    target.chPrivate = null;
    target.llEditCurrency = null;
    target.llEditPrivate = null;
    target.tvCurrency = null;
    target.codeView = null;

    // Removing the listeners lets go of the anonymous classes, which hold the activity as target.
    tvCurrencyClickView.setOnClickListener(null);
    tvCurrencyClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    startBroadcastClickView.setOnClickListener(null);
    startBroadcastClickView = null;
  }
}
