/*
 * Screen where a user resets a password with phone number, SMS code and new password. Edits in any
 * of the three fields call isEnabled, which enables the submit view only when all inputs look
 * valid. A click on that view runs resetPassword, which checks the inputs again, shows progress
 * and posts the reset request. On success the screen closes, first opening LoginPasswordActivity
 * unless isReset is set; on failure control goes through ResetPasswordResetError to
 * onResetPasswordError.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.view.GetCodeTextView;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.view.XEditText;

import rxhttp.wrapper.param.RxHttp;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.phone_edit)
    ClearEditText mPhoneEdit;
    @BindView(R.id.ed_code)
    ClearEditText mEdCode;
    @BindView(R.id.password_edit)
    XEditText edPassword;
    @BindView(R.id.tv_problem)
    TextView mTvProblem;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_get_code)
    GetCodeTextView tvGetCode;

    public static final String KEY_IS_RESET = "is_reset";

    /**
     * Read from the launch intent. True means the caller only wants the screen closed after
     * success; false also opens the password login screen.
     */
    private boolean isReset;

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.reset_password));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no extras at all, isReset keeps its default of false; start always supplies the
        // extra.
        if (getIntent().getExtras() != null) {
            isReset = getIntent().getBooleanExtra(KEY_IS_RESET, false);
        }
        mPhoneEdit.setOnClearIconVisible((text, visible) -> {
            // The code-sending view is given the current phone text on every change, before the
            // button state is recomputed.
            tvGetCode.setPhone_number(text);
            isEnabled();
        });
        mEdCode.setOnClearIconVisible((text, visible) -> {
            isEnabled();
        });
        edPassword.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isEnabled();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void isEnabled() {

        final String mobile = mPhoneEdit.getText().toString();
        final String code = mEdCode.getText().toString();
        final String password = edPassword.getText().toString().trim();
        // The code must be exactly 6 characters, and the trimmed password must be at least 8 long
        // and accepted by Utils.isPassword. For example, a 5-character code keeps the button
        // disabled whatever the other fields hold.
        boolean b = Utils.isMobileNO(mobile) && code.length() == 6 && password.length() >= 8 && Utils.isPassword(password);
        tvCodeLogin.setEnabled(b);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }


    @OnClick({R.id.iv_back, R.id.tv_problem, R.id.tv_code_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_problem:
                CommonProblemActivity.start(this);
                break;
            case R.id.tv_code_login:
                resetPassword();
                break;
            default:
                break;
        }
    }

    /**
     * 重置密码
     */
    public void resetPassword() {
        String mobile = mPhoneEdit.getText().toString();
        String password = edPassword.getText().toString();
        String code = mEdCode.getText().toString();
        if (!Utils.isMobileNO(mobile)) {
            ToastUtils.showLong("请输入正确手机号");
            return;
        }
        // These checks repeat isEnabled but are looser for the code, which here only needs to be
        // non-empty.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        if (password.length() < 8 || !Utils.isPassword(password)) {
            ToastUtils.showLong("密码必须至少8个字符，而且同时包含字母和数字。");
            return;
        }
        showProgress();
        RxHttp.postJson(NetWorkApi.RESET_PASSWORD)
                .add("mobile", mobile)
                .add("code", code)
                .add("password", password)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(this))
                .subscribe(userInfoPageBeanList -> {
                    ToastUtils.showLong("重置密码成功");
                    hideProgress();
                    // For a plain reset the user is sent to password login with the phone number
                    // filled in; with isReset the screen just closes.
                    if (!isReset) {
                        LoginPasswordActivity.start(this, mobile);
                    }
                    finish();
                }, new ResetPasswordResetError(this));
    }

    /**
     * Static so the separate error class can call it with the activity it holds. It hides the
     * progress shown before the request and toasts the server's message.
     */
    public static void onResetPasswordError(ResetPasswordActivity activity, ErrorInfo error) throws Exception {
        activity.hideProgress();
        ToastUtils.showLong("重置密码失败：" + error.getMessage());
    }


    public static void start(Context context, boolean isReset) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        bundle.putBoolean(KEY_IS_RESET, isReset);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

}
