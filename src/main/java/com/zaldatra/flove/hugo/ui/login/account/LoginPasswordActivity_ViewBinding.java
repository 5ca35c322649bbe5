/*
 * Connects LoginPasswordActivity's annotated fields to the views in its layout and routes six
 * clickable views to its onViewClicked method; unbind undoes all of it. The constructor looks up
 * each required view by id and casts it to the field's declared type. It also keeps the clickable
 * views so their listeners can be detached later. unbind clears the target and every stored
 * reference, and a second call throws.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.view.XEditText;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled in unbind; a null value is how unbind detects a repeated
   * call.
   */
  private LoginPasswordActivity target;

  /**
   * These six references are kept because unbind nulls the activity's own fields first and still
   * needs the views afterwards to remove their click listeners.
   */
  private View backBtnView;

  private View verifyCodeBtnView;

  private View forgetBtnView;

  private View loginBtnView;

  private View xieyiTvView;

  private View privacyPolicyView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required-view lookups fail.
   */
  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the field and method named in this description string if the
    // layout lacks the id, so a renamed id fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mBackBtn' and method 'onViewClicked'");
    target.mBackBtn = Utils.castView(view, R.id.back_btn, "field 'mBackBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs on the main
    // thread, which keeps a quick double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step and are not kept for unbind.
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", ClearEditText.class);
    // mBorder is bound as a plain View with no cast, matching its declared type.
    target.mBorder = Utils.findRequiredView(source, R.id.border, "field 'mBorder'");
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'mPasswordEdit'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.verify_code_btn, "field 'mVerifyCodeBtn' and method 'onViewClicked'");
    target.mVerifyCodeBtn = Utils.castView(view, R.id.verify_code_btn, "field 'mVerifyCodeBtn'", TextView.class);
    verifyCodeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_btn, "field 'mForgetBtn' and method 'onViewClicked'");
    target.mForgetBtn = Utils.castView(view, R.id.forget_btn, "field 'mForgetBtn'", TextView.class);
    forgetBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkView = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'checkView'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xieyi_tv, "field 'xieyiTv' and method 'onViewClicked'");
    target.xieyiTv = Utils.castView(view, R.id.xieyi_tv, "field 'xieyiTv'", TextView.class);
    xieyiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'privacyPolicy' and method 'onViewClicked'");
    target.privacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
    privacyPolicyView = view;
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
    LoginPasswordActivity target = this.target;
    // A second unbind call throws here instead of reaching the null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mPhoneEdit = null;
    target.mBorder = null;
    target.mPasswordEdit = null;
    target.mVerifyCodeBtn = null;
    target.mForgetBtn = null;
    target.mLoginBtn = null;
    target.checkView = null;
    target.xieyiTv = null;
    target.privacyPolicy = null;

    // Listeners are removed through the references saved in the constructor; this drops the
    // anonymous listeners' hold on the activity through the captured target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    verifyCodeBtnView.setOnClickListener(null);
    verifyCodeBtnView = null;
    forgetBtnView.setOnClickListener(null);
    forgetBtnView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    xieyiTvView.setOnClickListener(null);
    xieyiTvView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
