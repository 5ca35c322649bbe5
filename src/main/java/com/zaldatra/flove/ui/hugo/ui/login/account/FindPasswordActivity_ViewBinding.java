/*
 * Binds FindPasswordActivity's back button, phone field, border view and next button under a root
 * view. Clicks on back and next are sent to target.onViewClicked through debouncing listeners. The
 * two clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after clearing the activity's fields. The one-argument constructor uses the window's
 * decor view as root.
 */
package com.zaldatra.flove.ui.hugo.ui.login.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  private View view7f0900b0;

  private View view7f090423;

  @UiThread
  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so the raw view can be kept for the listener. The message names
    // both the field and the click method that need this id.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onViewClicked'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    view7f0900b0 = view;
    // DebouncingOnClickListener drops a click arriving before the main thread has handled the
    // previous one, so a double tap on next does not request two reset codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mMobileEdit'", ClearEditText.class);
    // mBorder is a plain View, so only a presence check is needed and no cast.
    target.mBorder = Utils.findRequiredView(source, R.id.border, "field 'mBorder'");
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextBtn' and method 'onViewClicked'");
    target.mNextBtn = Utils.castView(view, R.id.next_btn, "field 'mNextBtn'", Button.class);
    view7f090423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPasswordActivity target = this.target;
    // Unbinding works once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mMobileEdit = null;
    target.mBorder = null;
    target.mNextBtn = null;

    // Removing the listeners stops taps on these views from reaching the released activity.
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
  }
}
