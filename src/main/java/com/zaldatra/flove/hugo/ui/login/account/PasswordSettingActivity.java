/*
 * Lets the user set a password after verifying a phone. The mobile number and verification code
 * arrive as intent extras, and text changes gate the finish button. resetPassword posts the
 * mobile, code and password to the reset endpoint. A successful response stores the returned user
 * info and routes to profile completion or the main screen. The skip button makes the same routing
 * choice from UserManager's stored state without calling the server.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationActivity;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.view.XEditText;

import rxhttp.wrapper.param.RxHttp;

public class PasswordSettingActivity extends BaseActivity {



    /**
     * Intent extra keys shared by the two start methods and initData.
     */
    public static final String KEY_CODE = "KEY_CODE";
    public static final String KEY_MOBILE = "KEY_MOBILE";
    public static final String KEY_UIMODEL = "KEY_UIMODEL";
    @BindView(R.id.input_edit)
    XEditText mInputEdit;

    /**
     * Filled from the intent in initData and sent unchanged alongside the new password.
     */
    String mCode;
    String mMobile;

    int mUIModel = 1;
    @BindView(R.id.tv_finish)
    TextView tvFinish;//完成
    @BindView(R.id.jump_over)
    TextView tvJumpOver;//跳过

    /**
     * Passes only the mobile and code, leaving KEY_UIMODEL unset.
     */
    public static void start(Context context, String mobile, String code) {
        Intent intent = new Intent(context, PasswordSettingActivity.class);
        intent.putExtra(KEY_MOBILE, mobile);
        intent.putExtra(KEY_CODE, code);
        context.startActivity(intent);
    }

    /**
     * Same as start, but also puts 2 under KEY_UIMODEL.
     */
    public static void startResetUI(Context context, String mobile, String code) {
        Intent intent = new Intent(context, PasswordSettingActivity.class);
        intent.putExtra(KEY_MOBILE, mobile);
        intent.putExtra(KEY_CODE, code);
        intent.putExtra(KEY_UIMODEL, 2);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.please_set_your_password));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pwd_setting;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        mCode = getIntent().getStringExtra(KEY_CODE);
        mMobile = getIntent().getStringExtra(KEY_MOBILE);
        mUIModel = 2;
        tvFinish.setOnClickListener(v -> resetPassword());
        tvJumpOver.setOnClickListener(v -> {
            // Skipping routes on UserManager.isCompleteBaseInfo, the state stored by an earlier
            // login, because no new user info is fetched on this path.
            if (!UserManager.get().isCompleteBaseInfo()) {
                FillInInformationActivity.start(PasswordSettingActivity.this);
            } else {
                MainActivity.start(PasswordSettingActivity.this);
            }
            finish();
        });
        mInputEdit.setOnXTextChangeListener(new XEditText.OnXTextChangeListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isEnabled();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The finish button stays disabled until the trimmed input has at least 8 characters and
     * passes Utils.isPassword; "abc1234", at 7 characters, keeps it disabled.
     */
    public void isEnabled() {
        String password = mInputEdit.getText().toString().trim();
        tvFinish.setEnabled(password.length() >= 8 && Utils.isPassword(password));
    }


    /**
     * Checks the untrimmed input again before sending, since the button state depends only on text
     * callbacks; a failure shows the password-rule toast and sends nothing.
     */
    public void resetPassword() {
        String password = mInputEdit.getText().toString();
        if (password.length() < 8 || !Utils.isPassword(password)) {
            ToastUtils.showLong("密码必须至少8个字符，而且同时包含字母和数字。");
            return;
        }
        showProgress();
        // All three values go in one JSON body; mMobile and mCode come from getStringExtra and are
        // null if the caller left them out.
        RxHttp.postJson(NetWorkApi.RESET_PASSWORD)
                .add("mobile", mMobile)
                .add("code", mCode)
                .add("password", password)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    ToastUtils.showLong("设置密码成功");
                    // The response is stored as the current user before navigating, so the next
                    // screen can read it from UserManager.
                    UserManager.get().setUserInfo(bean);
                    // As in the WeChat binding flow, any value other than 1 sends the user to fill
                    // in profile information.
                    if (bean.getComplete_base_info() != 1) {
                        FillInInformationActivity.start(this);
                    } else {
                        MainActivity.start(PasswordSettingActivity.this);
                    }

                    hideProgress();
                    finish();
                }, (OnError) info -> {
                    // The failure toast appends the error message, and the screen stays open for
                    // another attempt.
                    hideProgress();
                    ToastUtils.showLong("设置密码失败：" + info.getMessage());

                });

    }


}
