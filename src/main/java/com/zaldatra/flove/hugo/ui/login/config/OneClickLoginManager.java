/*
 * Singleton that drives one-click phone-number login through PhoneNumberAuthHelper. init resets
 * state and reports false at once when mobile data is off. Otherwise it builds a
 * TokenResultListener, sets up the helper, requests a token with a 5000 ms timeout and configures
 * the page through CustomXmlConfig. Token results tell OnAuthorizedListener whether the page
 * opened, and a token goes to mobileLogin, which exchanges it with the server, logs into IM and
 * opens the next screen. onDestroy releases the listener, activity, owner and the config's
 * handler.
 */
package com.zaldatra.flove.hugo.ui.login.config;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.hugo.nim.im.ICallBack;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationActivity;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.hugo.util.manager.DialogManager;
import com.umeng.analytics.MobclickAgent;

import rxhttp.wrapper.param.RxHttp;

public class OneClickLoginManager {

    /**
     * A single shared instance, created lazily by getInstance.
     */
    private static OneClickLoginManager oneClickLoginManager;
    /**
     * Passed to setAuthSDKInfo on every init.
     */
    private final String secretInfo = CommonKeyUtil.AUTH_SDK_INFO;
    private static final String TAG = "OneClickLoginManager";
    /**
     * Set only when the page opens ("600001"), so the failure toast appears only after the user
     * has seen the page.
     */
    private boolean isShowAuthorize = false;
    private TokenResultListener mTokenResultListener;
    private ProgressDialog mProgressDialog;
    /**
     * Replaced on each init and cleared in onDestroy. owner ties mobileLogin's request to its
     * lifecycle.
     */
    FragmentActivity activity;
    PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private CustomXmlConfig mUIConfig;
    private LifecycleOwner owner;

    /**
     * synchronized ensures concurrent first calls create only one instance.
     */
    public static synchronized OneClickLoginManager getInstance() {
        if (null == oneClickLoginManager) {
            oneClickLoginManager = new OneClickLoginManager();
        }
        return oneClickLoginManager;
    }

    public void init(FragmentActivity activity, LifecycleOwner owner, OnAuthorizedListener onAuthorizedListener) {
        this.activity = activity;
        this.owner = owner;
        // Reset so that a page opened during an earlier init does not cause a failure toast.
        isShowAuthorize = false;
        // With mobile data off, the caller gets false and no listener, helper call or token
        // request is made.
        if (!NetworkUtils.getMobileDataEnabled()) {
            onAuthorizedListener.onAuthorized(false);
            return;
        }

        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                // Every result hides the "正在唤起授权页" dialog shown by getLoginToken.
                hideLoadingDialog();
                Log.i(TAG, "onTokenSuccess");
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Page-open and page-fail outcomes are the only ones reported to the caller.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页成功：");
                        isShowAuthorize = true;
                        onAuthorizedListener.onAuthorized(true);
                    } else if ("600002".equals(tokenRet.getCode())) {
                        Log.i(TAG, "唤起授权页失败：");
                        onAuthorizedListener.onAuthorized(false);
                    }

                    // This is a separate check from the page codes above. The token is sent to the
                    // server, and the auth listener is cleared so it does not handle further
                    // results; a failed login sets it again.
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i(TAG, "获取token成功：");
                        mobileLogin(tokenRet.getToken());
                        // Clears the listener after the token is handed off so further results are
                        // not handled. mobileLogin sets it again on failure.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    // A parse error is printed and swallowed, and the caller is not notified.
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                Log.e(TAG, "获取token失败：" + ret);
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // For any code other than "700000", the SDK's login loading is hidden. The
                    // toast is shown only if the page had opened.
                    if (!"700000".equals(tokenRet.getCode())) {
                        mPhoneNumberAuthHelper.hideLoginLoading();
                        if (isShowAuthorize) {
                            ToastUtils.showLong("一键登录失败请切换到其他登录方式");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Token results from this helper are delivered to mTokenResultListener.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(activity, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);

        mUIConfig = new CustomXmlConfig(activity, mPhoneNumberAuthHelper);
        // The token request and loading dialog start first; the page config is applied right
        // after.
        getLoginToken(5000);
        mUIConfig.configAuthPage();
    }

    /**
     * timeout is passed straight to the SDK, and init uses 5000. The dialog shown here is hidden
     * by either token callback.
     */
    public void getLoginToken(int timeout) {
        mPhoneNumberAuthHelper.getLoginToken(activity, timeout);
        showLoadingDialog();
    }

    public void showLoadingDialog() {
        DialogManager.getInstance().showLoadingDialog(activity, "正在唤起授权页");
    }

    public void hideLoadingDialog() {
        DialogManager.getInstance().hideProgress();
    }

    /**
     * This forwards to the config and releases the listener, activity and owner.
     */
    public void onDestroy() {
        // The helper and config references are kept; a later init replaces them.
        if (mUIConfig != null) {
            mUIConfig.onDestroy();
        }
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(null);
        }
        mTokenResultListener = null;
        activity = null;
        owner = null;
    }

    /**
     * Receives true when the auth page opened, and false when mobile data is off or the page
     * failed to open.
     */
    public interface OnAuthorizedListener {
        void onAuthorized(boolean authorized);
    }


    /**
     * 本机号码一键登录
     */
    private void mobileLogin(String access_token) {


        // The Firebase event is logged before the server call, so failed logins are counted too.
        FirebaseAnalytics.getInstance(activity).logEvent(LogEventKey.LOGIN_ONE_CLICK_LOGIN, null);

        // Exchanges the SDK token at LOCAL_MOBILE_LOGIN. RxLife.toMain binds the subscription to
        // owner.
        RxHttp.postJson(NetWorkApi.LOCAL_MOBILE_LOGIN)
                .add("access_token", access_token)
                .asResponse(UserInfoBean.class)
                // 使得下游的操作在主线程中执行
                .to(RxLife.toMain(owner))
                .subscribe(bean -> {
                    // The user is stored before IM login; an IM failure calls logout to undo this.
                    UserManager.get().setUserInfo(bean);
                    IMManager.get().login(new ICallBack() {
                        @Override
                        public void onSuccess(Object data) {
                            ToastUtils.showLong("登录成功");
                            // Any value other than 1, for example 0, sends the user to fill in
                            // their details.
                            if (bean.getComplete_base_info() != 1) {
                                // 未完善基本信息,跳转至填写信息页面
                                FillInInformationActivity.start(activity);
                            } else {
                                // 已完善基本信息,进入首页
                                MainActivity.start(activity);
                            }

                            MobclickAgent.onProfileSignIn(bean.getUserId() + "");
                            mPhoneNumberAuthHelper.hideLoginLoading();
                            mPhoneNumberAuthHelper.quitLoginPage();
                        }

                        @Override
                        public void onFailure(int code, String errorMsg) {
                            mPhoneNumberAuthHelper.hideLoginLoading();
                            // Restores the listener cleared after the token arrived, so the page
                            // can handle another attempt.
                            mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
                            ToastUtils.showLong(errorMsg);
                            UserManager.get().logout();
                        }
                    });
                }, info -> {
                    // On a server error the SDK loading is hidden and the listener restored, as
                    // for an IM failure, but a generic toast is shown.
                    mPhoneNumberAuthHelper.hideLoginLoading();
                    mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
                    ToastUtils.showLong("一键登录失败请切换到其他登录方式");
                });
    }

}
