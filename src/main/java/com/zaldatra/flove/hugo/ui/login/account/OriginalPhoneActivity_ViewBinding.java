/*
 * Injects OriginalPhoneActivity's six view fields from its layout by id and type, and clears them
 * in unbind. It attaches no listeners, because that activity sets its own in initData.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.view.GetCodeTextView;

public class OriginalPhoneActivity_ViewBinding implements Unbinder {
  private OriginalPhoneActivity target;

  @UiThread
  public OriginalPhoneActivity_ViewBinding(OriginalPhoneActivity target) {
    // Uses the decor view, so binding must happen after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriginalPhoneActivity_ViewBinding(OriginalPhoneActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type, naming the
    // field in the message.
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'edPhone'", ClearEditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", ClearEditText.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'ivBack'", ImageView.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", GetCodeTextView.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", TextView.class);
    target.mTvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'mTvProblem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginalPhoneActivity target = this.target;
    // A second unbind call fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPhone = null;
    target.edCode = null;
    target.ivBack = null;
    target.tvGetCode = null;
    target.btnLogin = null;
    target.mTvProblem = null;
  }
}
