/*
 * Connects the login screen's layout to the activity. It finds each required view under the source
 * view and stores it in the matching activity field. It routes clicks on eight of these views to
 * onViewClicked through debouncing listeners. Each clickable view is also kept in its own private
 * field so that unbind can detach its listener later. The one-argument constructor searches from
 * the window's decor view. unbind clears the activity's view fields and the listeners, and may run
 * only once.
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
import com.zaldatra.flove.hugo.view.GetCodeTextView;

public class LoginCodeActivity_ViewBinding implements Unbinder {
  private LoginCodeActivity target;

  private View view7f09070b;

  private View view7f0908d6;

  private View view7f090317;

  private View view7f090289;

  private View view7f090785;

  private View view7f0904d7;

  private View view7f090790;

  private View view7f0906b6;

  @UiThread
  public LoginCodeActivity_ViewBinding(LoginCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginCodeActivity_ViewBinding(final LoginCodeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView locates it, then castView checks its type,
    // and both error messages name the field and the method.
    View view;
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", ClearEditText.class);
    target.mEdCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'mEdCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'mForgetBtn' and method 'onViewClicked'");
    target.mForgetBtn = Utils.castView(view, R.id.tv_password_login, "field 'mForgetBtn'", TextView.class);
    view7f090785 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_problem, "field 'mTvProblem' and method 'onViewClicked'");
    target.mTvProblem = Utils.castView(view, R.id.tv_problem, "field 'mTvProblem'", TextView.class);
    view7f090790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_weixin, "field 'mWeixin' and method 'onViewClicked'");
    target.mWeixin = Utils.castView(view, R.id.iv_weixin, "field 'mWeixin'", ImageView.class);
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox and the two edit fields get typed lookups only, with no click listener.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_view, "field 'mCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.xieyi_tv, "field 'xieyi_tv' and method 'onViewClicked'");
    target.xieyi_tv = Utils.castView(view, R.id.xieyi_tv, "field 'xieyi_tv'", TextView.class);
    view7f0908d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'mPrivacyPolicy' and method 'onViewClicked'");
    target.mPrivacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'mPrivacyPolicy'", TextView.class);
    view7f0904d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_code_login, "field 'tvCodeLogin'", TextView.class);
    view7f0906b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", GetCodeTextView.class);
    view7f09070b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090289 = view;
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
    LoginCodeActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field means the activity keeps no views after unbind.
    target.mPhoneEdit = null;
    target.mEdCode = null;
    target.mForgetBtn = null;
    target.mTvProblem = null;
    target.mWeixin = null;
    target.mCheckBox = null;
    target.xieyi_tv = null;
    target.mPrivacyPolicy = null;
    target.tvCodeLogin = null;
    target.tvGetCode = null;
    target.ivBack = null;

    // Listeners are removed before the references are dropped, so these views stop calling back
    // into the activity.
    view7f090785.setOnClickListener(null);
    view7f090785 = null;
    view7f090790.setOnClickListener(null);
    view7f090790 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f0908d6.setOnClickListener(null);
    view7f0908d6 = null;
    view7f0904d7.setOnClickListener(null);
    view7f0904d7 = null;
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
    view7f09070b.setOnClickListener(null);
    view7f09070b = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
  }
}
