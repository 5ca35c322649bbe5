/*
 * Binds a phone number to a WeChat sign-in. The caller passes a map of WeChat login parameters,
 * and the user enters a phone and a six-digit code. bindPhone adds both to that map and posts it
 * to the WeChat login endpoint. On a successful response the user info is stored and an IM login
 * runs; only when that also succeeds does the screen show success, route to profile completion or
 * the main screen, and close itself and LoginCodeActivity. tvGetCode is handed the current phone
 * text on each change.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.nim.im.ICallBack;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationActivity;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.view.GetCodeTextView;
import com.zaldatra.flove.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import rxhttp.wrapper.param.RxHttp;

/**
 * The Disposable returned by subscribe is not stored, because RxLife.toMain ties the request to
 * this activity's lifecycle; that is why CheckResult is suppressed.
 */
@SuppressLint("CheckResult")
public class OriginalPhoneActivity extends BaseActivity {

    @BindView(R.id.back_btn)
    ImageView ivBack;
    @BindView(R.id.phone_edit)
    ClearEditText edPhone;
    @BindView(R.id.ed_code)
    ClearEditText edCode;
    @BindView(R.id.tv_get_code)
    GetCodeTextView tvGetCode;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_problem)
    TextView mTvProblem;

    /**
     * The map travels as a Serializable extra, which HashMap is; FLAG_ACTIVITY_NEW_TASK lets
     * callers start this screen from a non-Activity context.
     */
    public static void start(Context context, HashMap<String, Object> wxmap) {
        Intent intent = new Intent(context, OriginalPhoneActivity.class);
        intent.putExtra("weixin_map", wxmap);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.quickly_bind_mobile_phone_number));
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // The cast is unchecked and relies on start having put a HashMap under "weixin_map".
        HashMap<String, Object> wxmap = (HashMap<String, Object>) getIntent().getSerializableExtra("weixin_map");

        ivBack.setOnClickListener(v -> finish());
        // The click listener captures this same map instance, so each tap writes the current phone
        // and code into it before sending.
        btnLogin.setOnClickListener(v -> bindPhone(wxmap));
        mTvProblem.setOnClickListener(v -> {
            CommonProblemActivity.start(this);
        });
        // Each change to the phone field is pushed to tvGetCode before the bind button is
        // re-evaluated.
        edPhone.setOnClearIconVisible((text, isFocused) -> {
            tvGetCode.setPhone_number(text);
            isEnabled();
        });
        edCode.setOnClearIconVisible((text, isFocused) -> isEnabled());
    }

    /**
     * Enables the button only when Utils.isMobileNO accepts the phone and the code has exactly 6
     * characters; "12345" and "1234567" both leave it disabled.
     */
    public void isEnabled() {
        String phone = edPhone.getText().toString();
        String code = edCode.getText().toString();
        btnLogin.setEnabled(Utils.isMobileNO(phone) && code.length() == 6);
    }


    /**
     * 绑定手机号
     *
     * @param wxmap
     */
    private void bindPhone(HashMap<String, Object> wxmap) {
        String mobile = edPhone.getText().toString().trim();
        if (!Utils.isMobileNO(mobile)) {
            ToastUtils.showLong("请输入正确手机号");
            return;
        }
        String verifyCode = edCode.getText().toString().trim();
        // bindPhone itself only checks that the code is non-empty; the six-character rule is
        // enforced solely through the button state.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        // The map is changed in place, so repeated taps overwrite the earlier "mobile" and "code"
        // values instead of adding keys.
        wxmap.put("mobile", mobile);
        wxmap.put("code", verifyCode);
        showProgress();
        RxHttp.postJson(NetWorkApi.WEIXIN_LOGIN)
                .addAll(wxmap)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    // User info is stored before the IM login, which is why onFailure has to call
                    // logout to undo it.
                    UserManager.get().setUserInfo(bean);
                    IMManager.get().login(new ICallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            hideProgress();
                            ToastUtils.showLong("登录成功");
                            // Any value other than 1 for complete_base_info, including 0, sends
                            // the user to fill in profile information.
                            if (bean.getComplete_base_info() != 1) {
                                FillInInformationActivity.start(OriginalPhoneActivity.this);
                            } else {
                                MainActivity.start(OriginalPhoneActivity.this);
                            }
                            MobclickAgent.onProfileSignIn(bean.getUserId() + "");
                            // Closes the code-login screen in the back stack as well as this one,
                            // so pressing back does not return to the login flow.
                            ActivityUtils.finishActivity(LoginCodeActivity.class);
                            finish();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // The IM failure path shows no message; it only hides progress and
                            // logs out, leaving the user on this screen.
                            hideProgress();
                            UserManager.get().logout();
                        }
                    });
                }, (OnError) info -> {
                    // Network or server errors show their message and keep the entered values, so
                    // the user can retry.
                    hideProgress();
                    ToastUtils.showLong(info.getMessage());
                });


    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_original_phone;
    }
}
