/*
 * Sign-in screen using a phone number and SMS code, with WeChat sign-in and links to the password,
 * help and policy screens. On start it finishes other activities and initializes one-click login.
 * If that reports false and isFirst is not stored as true, it shows the agreement dialog 1.5 s
 * later and then sets the flag. Change callbacks on both fields keep the login button enabled only
 * for a valid number and a six-character code. Requesting a code takes two steps: fetch a
 * challenge, then send the code when ValidateDialog is confirmed. Both login paths stop unless the
 * agreement box is ticked.
 */
package com.zaldatra.flove.hugo.ui.login.account;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.hugo.ui.dialog.ProtocolDialog;
import com.zaldatra.flove.hugo.ui.login.LoginManager;
import com.zaldatra.flove.hugo.ui.login.config.OneClickLoginManager;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.hugo.view.GetCodeTextView;
import com.zaldatra.flove.ui.PrivacyActivity;
import com.zaldatra.flove.utils.LogUtil;
import com.zaldatra.flove.utils.SPfUtil;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.view.ValidateDialog;

import java.util.HashMap;

import rxhttp.wrapper.param.RxHttp;

public class LoginCodeActivity extends BaseActivity {
    public static String TAG = "LoginCodeActivity" + "----";
    @BindView(R.id.phone_edit)
    ClearEditText mPhoneEdit;
    @BindView(R.id.ed_code)
    ClearEditText mEdCode;
    @BindView(R.id.tv_password_login)
    TextView mForgetBtn;
    @BindView(R.id.tv_problem)
    TextView mTvProblem;
    @BindView(R.id.iv_weixin)
    ImageView mWeixin;
    @BindView(R.id.check_view)
    CheckBox mCheckBox;
    @BindView(R.id.xieyi_tv)
    TextView xieyi_tv ;
    @BindView(R.id.privacy_policy)
    TextView mPrivacyPolicy;
    @BindView(R.id.tv_code_login)
    TextView tvCodeLogin;
    @BindView(R.id.tv_get_code)
    GetCodeTextView tvGetCode;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Holds the delayed agreement-dialog runnable so onDestroy can remove it before it fires on a
     * finished screen.
     */
    private Handler handler = new Handler();

    public static void start(Context context) {
        // A null context is ignored and nothing starts.
        if (context != null) {
            context.startActivity(new Intent(context, LoginCodeActivity.class));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_code;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Every activity except this class is finished, so this screen becomes the base of the
        // stack.
        ActivityUtils.finishOtherActivities(LoginCodeActivity.class);
        OneClickLoginManager.getInstance().init(this, this, isResult -> {
            boolean first = SPfUtil.getInstance().getBoolean("isFirst");
            // The dialog is scheduled only when the callback flag is false and isFirst does not
            // read true.
            if (!isResult && !first) {
                Runnable runnable = () -> {
//                    获取当前界面最上层的Activity
                    Activity topActivity = ActivityUtils.getTopActivity();
                    // Uses whichever activity is on top when the runnable runs, which can be a
                    // different screen from this one.
                    showProtocolDialog(topActivity);
                    // Storing true means later launches skip the dialog.
                    SPfUtil.getInstance().setBoolean("isFirst", true);
                };
                handler.postDelayed(runnable, 1500);
            }
        });

        // Each change to the phone field passes the text to the code button and rechecks the login
        // button. Changes to the code field only recheck.
        mPhoneEdit.setOnClearIconVisible((s, isVisible) -> {
            tvGetCode.setPhone_number(s);
            isEnabled();
        });
        mEdCode.setOnClearIconVisible((s, isVisible) -> isEnabled());
    }

    /**
     * The login button is enabled only when both tests pass. For example, a number accepted by
     * isMobileNO with code "12345" stays disabled, and "123456" enables it. The length counts
     * characters, not digits.
     */
    public void isEnabled() {
        String phone = mPhoneEdit.getText().toString();
        String smsCode = mEdCode.getText().toString();
        tvCodeLogin.setEnabled(Utils.isMobileNO(phone) && smsCode.length() == 6);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.verification_code_login));
    }

    /**
     * 提示同意隐私协议
     *
     * @param activity
     */
    private void showProtocolDialog(Activity activity) {
        // Agreeing ticks mCheckBox, which codeLogin and weixinLoging both require. The dialog is
        // attached to the passed activity, which may not be this one.
        ProtocolDialog protocolDialog = new ProtocolDialog(activity);
        protocolDialog.setOnClickListener(() -> {
//                选中同意按钮
            mCheckBox.setChecked(true);

        });
        protocolDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OneClickLoginManager.getInstance().onDestroy();
        // Passing null removes every pending runnable and message, including the scheduled
        // agreement dialog.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.tv_get_code, R.id.tv_password_login, R.id.tv_problem, R.id.privacy_policy, R.id.iv_weixin, R.id.tv_code_login, R.id.xieyi_tv, R.id.iv_back})
    public void onViewClicked(View view) {
        // Every id in the annotation routes here, and the switch dispatches on the clicked view's
        // id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // This first request has no RxLife binding, so the result is moved to the UI
                // thread with runOnUiThread before the dialog is built.
                RxHttp.get(NetWorkApi.getSmsIdiom)
                        .asResponse(String.class)
                        .subscribe(result -> {

                            runOnUiThread(() -> {
                                LogUtil.i(LoginCodeActivity.TAG, "result=" + result);
                                // The dialog is kept in the dialog field so that confirm can close
                                // it and refresh can replace its content.
                                dialog = new ValidateDialog(LoginCodeActivity.this, result, new ValidateDialog.OnClickListener() {
                                    @SuppressLint("CheckResult")
                                    @Override
                                    public void onConfirm() {
                                        // Sends the phone field's current text. On success it
                                        // toasts that the code was sent and closes the dialog; on
                                        // failure it only logs and the dialog stays open.
                                        RxHttp.postJson(NetWorkApi.getCode)
                                                .add("mobile", mPhoneEdit.getText().toString())
                                                .asResponseList(String.class)
                                                .to(RxLife.toMain(LoginCodeActivity.this))
                                                .subscribe(strings -> {
                                                    ToastUtils.showShort("验证码已发送");
                                                    dialog.close();
                                                }, (OnError) (ErrorInfo onError) -> {
                                                    LogUtil.i(LoginCodeActivity.TAG, "onConfirm: errorMsg=" + onError.getMessage());
                                                });
                                    }

                                    @SuppressLint("CheckResult")
                                    @Override
                                    public void onRefresh() {
                                        // Fetches a new challenge and replaces the dialog content.
                                        // RxLife.toMain delivers the result on the main thread,
                                        // tied to this activity's lifecycle.
                                        RxHttp.get(NetWorkApi.getSmsIdiom)
                                                .asResponse(String.class)
                                                .to(RxLife.toMain(LoginCodeActivity.this))
                                                .subscribe(s -> {
                                                    dialog.setContent(s);
                                                });
                                    }
                                });
                            });
                        }, (OnError) (ErrorInfo error) -> {
                            // If the first request fails, it is only logged and no dialog appears.
                            LogUtil.i(LoginCodeActivity.TAG, "errorMsg->" + error.getMessage());
                        });


                break;
            case R.id.tv_password_login:
                // Passes the typed number as it is, even if empty or invalid.
                LoginPasswordActivity.start(LoginCodeActivity.this, mPhoneEdit.getText().toString());

                break;
            case R.id.tv_problem:
                CommonProblemActivity.start(this);
                break;
            case R.id.privacy_policy:
                PrivacyActivity.start(LoginCodeActivity.this, NetWorkApi.PRIVACY_POLICY, "隐私政策");
                break;
            case R.id.xieyi_tv:
                PrivacyActivity.start(LoginCodeActivity.this, NetWorkApi.USER_SERVICES_AGREEMENT, "用户服务协议");
                break;
            case R.id.iv_weixin:
                weixinLoging();
                break;
            case R.id.tv_code_login:
                String code = mEdCode.getText().toString();
                String phone = mPhoneEdit.getText().toString();

                codeLogin(phone, code);

                break;
        }
    }

    ValidateDialog dialog;

    /**
     * 登录
     */
    private void codeLogin(String phone, String code) {


        // Checks run in order: agreement, then number format, then a non-empty code, and the first
        // failure toasts and returns. An unticked box with valid input shows only the agreement
        // message.
        if (!mCheckBox.isChecked()) {
            ToastUtils.showShort("请先勾选阅读并同意下方协议");
            return;
        }
        if (!Utils.isMobileNO(phone)) {
            ToastUtils.showLong("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        // The analytics event is logged only after all checks pass, just before LoginManager takes
        // over.
        FirebaseAnalytics.getInstance(this).logEvent(LogEventKey.LOGIN_CODE_LOGIN, null);
        LoginManager.getInstance().codeLogin(LoginCodeActivity.this, phone, code);
    }

    private void weixinLoging() {
        // Same agreement gate as codeLogin, checked before any progress indicator or analytics.
        if (!mCheckBox.isChecked()) {
            ToastUtils.showShort("请先勾选阅读并同意下方协议");
            return;
        }
        FirebaseAnalytics.getInstance(this).logEvent(LogEventKey.LOGIN_WX_LOGIN, null);
        showProgress();
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
//                授权成功回调

                LoginManager.getInstance().weixinLogin(LoginCodeActivity.this, hashMap);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
//                错误回调
                hideProgress();
                ToastUtils.showLong("微信登录受权失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                hideProgress();
//                取消
                ToastUtils.showLong("微信登录取消");
            }
        });
        // Starts the WeChat flow; the outcome arrives only through the listener set above.
        wechat.showUser(null);

    }
}
