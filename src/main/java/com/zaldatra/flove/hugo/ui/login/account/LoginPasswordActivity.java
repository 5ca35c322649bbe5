/*
 * Handles sign-in with a phone number and password. The phone arrives as an intent extra, and each
 * password edit re-runs isEnabled to gate the login button. A tap on that button goes through
 * login(), which rechecks the agreement checkbox, phone and password, logs an analytics event and
 * then hands off to LoginManager. Other taps route through onViewClicked to the code-login,
 * password-reset or agreement screens, or close the page. Views are injected by the generated
 * binding class, so they can only be used after binding has run.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.ui.dialog.ProtocolDialog;
import com.zaldatra.flove.hugo.ui.login.LoginManager;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.ui.PrivacyActivity;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.view.XEditText;

/**
 * 登录功能
 *
 */
public class LoginPasswordActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.phone_edit)
    ClearEditText mPhoneEdit;
    @BindView(R.id.border)
    View mBorder;
    @BindView(R.id.password_edit)
    XEditText mPasswordEdit;
    @BindView(R.id.verify_code_btn)
    TextView mVerifyCodeBtn;
    @BindView(R.id.forget_btn)
    TextView mForgetBtn;
    @BindView(R.id.login_btn)
    TextView mLoginBtn;
    @BindView(R.id.check_view)
    CheckBox checkView;
    @BindView(R.id.xieyi_tv)
    TextView xieyiTv;
    @BindView(R.id.privacy_policy)
    TextView privacyPolicy;

    /**
     * The phone is passed under the "phone" key, which initData reads back to prefill the field; a
     * null phone leaves the field empty.
     */
    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, LoginPasswordActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_password;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        String phone = getIntent().getStringExtra("phone");
        //自动赋值
        mPhoneEdit.setText(phone);
        // The phone field's clear-icon callback is used as the hook that re-evaluates the login
        // button whenever that callback fires.
        mPhoneEdit.setOnClearIconVisible((text, isFocused) -> isEnabled());
        mPasswordEdit.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged does work here; re-evaluating on every keystroke keeps the
                // button state in step with the password field.
                isEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The && chain stops at the first failure, so a 7-character password keeps the button disabled
     * whatever Utils.isPassword would say, and a phone rejected by Utils.isMobileNO disables it
     * regardless of the password.
     */
    public void isEnabled() {
        String phone = mPhoneEdit.getText().toString();
        String password = mPasswordEdit.getText().toString().trim();
        mLoginBtn.setEnabled(Utils.isMobileNO(phone) && password.length() >= 8 && Utils.isPassword(password));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a screen view under the localized password-login title on every resume,
        // including returns from the screens opened below.
        googleScreenView(getString(R.string.password_login));
    }

    /**
     * One handler serves six views; ButterKnife wires each listed id to this method, so an id
     * added here without a matching case falls into default and does nothing.
     */
    @OnClick({R.id.back_btn, R.id.verify_code_btn, R.id.forget_btn, R.id.login_btn,
            R.id.xieyi_tv, R.id.privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.verify_code_btn:
                //使用验证码登录
                LoginCodeActivity.start(this);
                break;
            case R.id.login_btn:
                login();
                break;
            case R.id.xieyi_tv:
                PrivacyActivity.start(this, NetWorkApi.USER_SERVICES_AGREEMENT, "用户服务协议");
                break;
            case R.id.privacy_policy:
                PrivacyActivity.start(this, NetWorkApi.PRIVACY_POLICY, "隐私政策");
                break;
            case R.id.forget_btn:
                ResetPasswordActivity.start(this, false);
                break;
            default:
                break;
        }
    }

    /**
     * Repeats the checks from isEnabled because the button state only updates on text-change
     * callbacks, and adds the agreement checkbox, which isEnabled does not look at.
     */
    private void login() {
        // The agreement check comes first, so with the box unticked the user sees only the
        // agreement toast even when the phone or password is also invalid.
        if (!checkView.isChecked()) {
            ToastUtils.showShort("请先勾选阅读并同意下方协议");
            return;
        }
        String phone = mPhoneEdit.getText().toString();
        String password = mPasswordEdit.getText().toString();
        if (!Utils.isMobileNO(phone)) {
            ToastUtils.showLong("请输入正确手机号");
            return;
        }
        if (password.length() < 8 || !Utils.isPassword(password)) {
            ToastUtils.showLong("密码输入错误");
            return;
        }

        // The event is logged before the login call, so it counts attempts that passed the local
        // checks, not successful logins.
        FirebaseAnalytics.getInstance(this).logEvent(LogEventKey.LOGIN_PASSWORD_LOGIN, null);
        LoginManager.getInstance().passwordLogin(this, phone, password);
    }

    /**
     * Opens the protocol dialog and ticks the agreement checkbox when the dialog's listener fires.
     */
    private void showProtocolDialog(Activity activity) {
        ProtocolDialog dialog = new ProtocolDialog(activity);
        dialog.setOnClickListener(() -> {
            checkView.setChecked(true);
        });
        dialog.show();
    }

}
