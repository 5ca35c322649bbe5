/*
 * Binds a phone number to the account carried in the "weixin_map" extra and signs the user in. The
 * map given to start travels through the intent; initData reads it and hands it to the login
 * button handler. getVerificationCode requests an SMS code and keeps the code button disabled
 * until a countdown ends or the request fails. bindPhone adds the entered number and code to the
 * map, calls RetrofitUser.weiXinLoginOrBind, stores the returned user and starts the IM login.
 * Only after IM success does it open MainActivity and close LoginCodeActivity and this screen.
 */
package com.zaldatra.flove.ui.hugo.ui.login.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zaldatra.flove.ActivityManager;
import com.zaldatra.flove.MainActivity;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common.UserManager;
import com.zaldatra.flove.hugo.nim.im.ICallBack;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.model.RetrofitUser;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.utils.SendSmsTimerUtils;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 原有账户绑定手机
 */
public class OriginalPhoneActivity extends BaseActivity {

    @BindView(R.id.phone_edit)
    ClearEditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.back_btn)
    ImageView ivBack;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.check_view)
    CheckBox mCheckBox;

    /**
     * Created on the first code request and reused after that; onDestroy cancels it and sets it to
     * null, and the request callbacks check for that null.
     */
    private SendSmsTimerUtils countDownTimer;

    /**
     * The map travels as a Serializable extra, so every value put into it must be serializable as
     * well for the intent to be written.
     */
    public static void start(Context context, HashMap<String, Object> weiXinMap) {
        Intent intent = new Intent(context, OriginalPhoneActivity.class);
        intent.putExtra("weixin_map", weiXinMap);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_original_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast is unchecked; the extra holds whatever map start was given, and the login
        // lambda below keeps this same instance.
        HashMap<String, Object> weiXinMap = (HashMap<String, Object>) getIntent().getSerializableExtra("weixin_map");

        // The clicks are wired here because OriginalPhoneActivity_ViewBinding only looks the views
        // up and attaches no listeners.
        tvGetCode.setOnClickListener(view -> getVerificationCode());

        ivBack.setOnClickListener(view -> finish());

        btnLogin.setOnClickListener(view -> bindPhone(weiXinMap));
    }


    /**
     * The checks run in order (agreement checkbox, phone format, then a non-empty trimmed code),
     * and the first one that fails shows a toast and stops.
     */
    private void bindPhone(HashMap<String, Object> weiXinMap) {
        if (!mCheckBox.isChecked()) {
            ToastUtil.showLong("请勾选用户协议");
            return;
        }
        String phone = edPhone.getText().toString().trim();
        String code = edCode.getText().toString().trim();
        if (!Utils.isMobileNO(phone)) {
            ToastUtil.showLong("请输入正确手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showLong("请输入验证码");
            return;
        }
        // Both keys are written into the map received from the intent, so each tap overwrites the
        // previous number and code in that same map before sending.
        weiXinMap.put("mobile", phone);
        weiXinMap.put("code", code);
        showProgress();
        RetrofitUser.weiXinLoginOrBind(weiXinMap, new DefaultObserver<UserInfoBean>() {
            @Override
            public void onSuccess(ResponseResult<UserInfoBean> result) {
                // A null or unsuccessful result is routed to onException with an empty message,
                // and onException hides the progress.
                if (result == null || !result.isSuccess()) {
                    onException(-501, "");
                    return;
                }
                UserInfoBean userInfoBean = result.getData();
                UserManager.get().setUserInfo(userInfoBean);
                IMManager.get().login(new ICallBack() {
                    @Override
                    public void onSuccess(@Nullable Object data) {
                        hideProgress();
                        ToastUtil.showLong("登录成功");
                        MainActivity.start(OriginalPhoneActivity.this);
                        MobclickAgent.onProfileSignIn("" + result.getData().getUserId());
                        // Runs after MainActivity has been started: LoginCodeActivity is closed
                        // through ActivityManager, and then this screen finishes.
                        ActivityManager.getInstance().finishActivity(LoginCodeActivity.class);
                        finish();
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        hideProgress();
                        // Clears the user stored by setUserInfo before the IM login, so a failed
                        // IM login leaves no signed-in user.
                        UserManager.get().logout();
                    }
                });
            }

            @Override
            public void onException(int code, String msg) {
                hideProgress();
                ToastUtil.showLong(msg);
            }
        });
    }

    /**
     * The number is checked before the button is disabled, so an invalid number leaves the button
     * usable.
     */
    private void getVerificationCode() {
        String phone = edPhone.getText().toString().trim();
        if (!Utils.isMobileNO(phone)) {
            ToastUtil.showLong("请输入正确手机号");
            return;
        }
        tvGetCode.setEnabled(false);
        tvGetCode.setTextColor(getResources().getColor(R.color.color_grey_999999));
        // The timer and its listener are built only once and later requests reuse them; onFinish
        // restores the button's text, enabled state and colour.
        if (countDownTimer == null) {
            countDownTimer = new SendSmsTimerUtils(60 * 1000, 1000);
            countDownTimer.setOnCountDownListener(new SendSmsTimerUtils.OnCountDownListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvGetCode.setText(String.format("(%d)重新获取", millisUntilFinished));
                }

                //倒计时结束
                @Override
                public void onFinish() {
                    tvGetCode.setText("重新获取");
                    tvGetCode.setEnabled(true);
                    tvGetCode.setTextColor(getResources().getColor(R.color.color_D92553));
                }
            });
        }
        RetrofitUser.getLoginCode(phone, new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult result) {
                // If onDestroy has already dropped the timer, a response that arrives late is
                // ignored.
                if (countDownTimer == null) {
                    return;
                }
                // On a failed response the failure toast is shown, and onFinish is called directly
                // to re-enable the button without starting the countdown.
                if (result == null || !result.isSuccess()) {
                    onException(-500, "");
                    countDownTimer.onFinish();
                    return;
                }
                // The countdown starts only after the server has accepted the request; until then
                // the button stays disabled with its old text.
                countDownTimer.start();

            }

            @Override
            public void onException(int code, String msg) {
                ToastUtil.showLong("获取验证码失败:" + msg);
                // Calling onFinish here re-enables the button; the null check covers a response
                // that arrives after onDestroy.
                if (countDownTimer != null) {
                    countDownTimer.onFinish();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from touching a destroyed screen's views, and nulling the
        // timer makes any pending request callback return early.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
