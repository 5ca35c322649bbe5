/*
 * Sets up the one-click phone-login authorization page of a PhoneNumberAuthHelper with a custom
 * XML layout and styling, and offers WeChat login from that page. configAuthPage registers the
 * layout and its click handlers, listens for privacy-checkbox clicks to keep isChecked current,
 * and then applies the page config. The WeChat button runs weixinLoging only when isChecked is
 * true. The ShareSDK success callback passes the auth data to mHandler, which posts it to the
 * server and either opens phone binding or logs into IM and opens the main screen. onDestroy drops
 * pending messages and releases the handler.
 */
package com.zaldatra.flove.hugo.ui.login.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.nim.im.ICallBack;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.hugo.ui.dialog.ProtocolDialog;
import com.zaldatra.flove.hugo.ui.login.account.CommonProblemActivity;
import com.zaldatra.flove.hugo.ui.login.account.OriginalPhoneActivity;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.hugo.util.manager.DialogManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

/**
 * 一键登录授权页配置（xml 自定义布局）
 */
public class CustomXmlConfig {

    /**
     * Parses the checkbox click JSON from the SDK into CheckedBean.
     */
    private final Gson gson = new Gson();

    /**
     * Recomputed on every configAuthPage call before it is passed to setScreenOrientation.
     */
    private int authPageOrientation;

    private AuthUIConfig authUIConfig;
    /**
     * Starts false and is updated only by checkbox click events. It gates the WeChat button and is
     * read once, when the page config is built, as the initial checkbox state.
     */
    boolean isChecked = false;

    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    /**
     * The application context is used only for Firebase logging. The activity itself is used to
     * start screens.
     */
    public CustomXmlConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.mActivity = activity;
        mContext = mActivity.getApplicationContext();
        mAuthHelper = authHelper;
    }


    /**
     * 配置一键登录授权页
     */
    public void configAuthPage() {

        // Removes earlier registrations so that calling configAuthPage again registers the layout
        // once instead of adding it a second time.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Android 8.0 上改为跟随下层页面的方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            authPageOrientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }

        // The SDK calls onViewCreated when it inflates custom_full_port, so tvProvide only exists
        // from that point on.
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()

                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        tvProvide = view.findViewById(R.id.tv_provide);


                        // Example: a carrier name of "CTCC" shows "中国电信提供认证服务". An unrecognised or
                        // null name hides the label.
                        setProvide(mAuthHelper.getCurrentCarrierName());


                        // Closes the auth page so the user can pick another way to log in.
                        findViewById(R.id.tv_switch).setOnClickListener(v -> mAuthHelper.quitLoginPage());

                        // WeChat login only starts once the privacy checkbox has been ticked;
                        // otherwise a toast asks the user to tick the agreement first.
                        findViewById(R.id.iv_weixin).setOnClickListener(v -> {
                            if (isChecked) {
                                weixinLoging();
                            } else {
                                ToastUtils.showShort("请先勾选阅读并同意下方协议");
                            }
                        });
                        findViewById(R.id.tv_problem).setOnClickListener(v -> {
                            CommonProblemActivity.start(mActivity);
                        });
                    }
                }).build());

        // Only "700003" changes state. "700002" and every other code are ignored.
        mAuthHelper.setUIClickListener((code, context, jsonObj) -> {

            switch (code) {
                case "700003":
                    // 协议勾选框点击，记录勾选状态
                    isChecked = gson.fromJson(jsonObj, CheckedBean.class).isIsChecked();
                    break;
                case "700002":
                    break;
            }
        });


        // setPrivacyState receives isChecked as it is at this moment. Later clicks do not rebuild
        // this config.
        authUIConfig = new AuthUIConfig.Builder()
                .setLightColor(true)
                .setStatusBarHidden(false)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setNavHidden(true)

                .setStatusBarColor(Color.WHITE)
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setWebNavTextSize(18)
                .setWebNavReturnImgPath("back_gray")
                .setNavReturnScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setNavReturnImgWidth(18)
                .setNavReturnImgHeight(18)

                .setLogBtnOffsetY(246)


                // 协议
                .setPrivacyBefore("请阅读并同意")
                .setAppPrivacyOne("《用户服务协议》", NetWorkApi.USER_SERVICES_AGREEMENT)
                .setAppPrivacyTwo("《隐私政策》", NetWorkApi.PRIVACY_POLICY)
                .setAppPrivacyColor(Color.parseColor("#666666"), Color.parseColor("#F33B6C"))
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyTextSize(12)


                .setUncheckedImgPath("login_choose_no")
                .setCheckedImgPath("login_choose")
                .setCheckBoxWidth(16)
                .setCheckBoxHeight(16)

                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)

                .setPrivacyState(isChecked)
                .setCheckboxHidden(false)


                .setNumberSize(24)
                .setNumberColor(Color.BLACK)


                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("selector_30dp_5a5_380")
                .setLogBtnHeight(44)

                .setLogBtnText("本机号码一键登录")

                .setScreenOrientation(authPageOrientation)
                .create();

        // Applied last, after the XML layout and the click listener are registered.
        mAuthHelper.setAuthUIConfig(authUIConfig);
    }

    private void showProtocolDialog() {
        Activity topActivity = ActivityUtils.getTopActivity();
        ProtocolDialog protocolDialog = new ProtocolDialog(topActivity);
        protocolDialog.setOnClickListener(() -> {});

        protocolDialog.show();
    }

    /**
     * Stays null until onViewCreated runs, so setProvide must not be called before the page is
     * inflated.
     */
    TextView tvProvide;

    /**
     * Maps a carrier code to its display name. "CMCC", "CUCC" and "CTCC" each set the label text;
     * any other value, including null, hides the label.
     */
    public void setProvide(String error) {
        String provide = null;
        if ("CMCC".equals(error)) {
            provide = "中国移动";
        } else if ("CUCC".equals(error)) {
            provide = "中国联通";
        } else if ("CTCC".equals(error)) {
            provide = "中国电信";
        }


        if (provide == null) {
            tvProvide.setVisibility(View.GONE);
        } else {
            tvProvide.setText(String.format("%s提供认证服务", provide));
            tvProvide.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner class used only as the Gson target for checkbox click JSON.
     */
    public class CheckedBean {
        private boolean isChecked;

        public boolean isIsChecked() {
            return isChecked;
        }

        public void setIsChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }
    }


    /**
     * Receives the WeChat auth map in msg.obj and treats every message as a login request. It
     * shows a loading dialog, then posts the map to WEIXIN_LOGIN.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull @NotNull Message msg) {
            super.handleMessage(msg);

            // 微信授权成功，用授权信息登录
            Activity activity = ActivityUtils.getTopActivity();
            DialogManager.getInstance().showLoadingDialog(activity, "登录中...");
            // The same map is sent to the server and, when no phone is bound, handed to
            // OriginalPhoneActivity.
            HashMap<String, Object> data = (HashMap<String, Object>) msg.obj;
            RxHttp.postJson(NetWorkApi.WEIXIN_LOGIN)
                    .addAll(data)
                    .asResponse(UserInfoBean.class)
                    .subscribe(bean -> {
                        // A has_mobile of 0 means the account has no phone number, so the binding
                        // screen is opened with the WeChat data. Any other value stores the user
                        // and logs into IM.
                        if (bean.getHas_mobile() == 0) {
                            OriginalPhoneActivity.start(mActivity, data);
                            DialogManager.getInstance().hideProgress();
                            mAuthHelper.quitLoginPage();
                        } else {
                            UserManager.get().setUserInfo(bean);
                            // On IM success the app toasts, opens MainActivity, records the Umeng
                            // sign-in by user id, hides the dialog and closes the auth page. On
                            // failure it hides and closes, then logout undoes the setUserInfo call
                            // just above.
                            IMManager.get().login(new ICallBack() {
                                @Override
                                public void onSuccess(Object data) {
                                    ToastUtils.showLong("登录成功");
                                    MainActivity.start(mActivity);
                                    MobclickAgent.onProfileSignIn("" + bean.getUserId());
                                    DialogManager.getInstance().hideProgress();
                                    mAuthHelper.quitLoginPage();
                                }

                                @Override
                                public void onFailure(int code, String errorMsg) {
                                    DialogManager.getInstance().hideProgress();
                                    mAuthHelper.quitLoginPage();
                                    UserManager.get().logout();
                                }
                            });
                        }
                    }, info -> {
                        // A request error hides the dialog, closes the auth page and shows the
                        // error message.
                        DialogManager.getInstance().hideProgress();
                        mAuthHelper.quitLoginPage();
                        ToastUtils.showLong(info.getMessage());
                    });
        }
    };


    /**
     * 微信登录
     */
    final void weixinLoging() {

        // 微信登录事件统计
        FirebaseAnalytics.getInstance(mContext).logEvent(LogEventKey.LOGIN_WX_LOGIN, null);

        // The Firebase event is logged before authorization starts, so it is counted even when the
        // user later cancels.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        PlatformActionListener platformActionListener = new PlatformActionListener() {
            // 授权成功，把授权信息交给 mHandler 处理
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Hands the auth result to mHandler, where the server login runs.
                Message message = mHandler.obtainMessage();
                message.what = 1001;
                message.obj = hashMap;
                mHandler.sendMessage(message);
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Both error and cancel close the auth page and only show a toast; no server call
                // is made.
                mAuthHelper.quitLoginPage();
                ToastUtils.showLong("微信登录受权失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                mAuthHelper.quitLoginPage();
                ToastUtils.showLong("微信登录取消");
            }
        };

        // The listener must be set before showUser, because the authorization result arrives only
        // through it.
        platform.setPlatformActionListener(platformActionListener);
        platform.showUser(null);
    }

    /**
     * Removes queued login messages and drops the handler.
     */
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
