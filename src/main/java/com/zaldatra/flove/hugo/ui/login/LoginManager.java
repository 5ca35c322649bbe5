/*
 * Runs the app's login flows: SMS code, password and WeChat requests each show a loading dialog
 * and, on success, pass the returned user info to imLogin. imLogin stores that user, logs into IM,
 * then routes to phone entry, thaw, profile completion, password setting or the main screen. The
 * type argument marks the caller (1 code, 2 password, 3 WeChat). The singleton keeps mobile and
 * code from the last codeLogin so the password-setting screen can receive them. The loading dialog
 * is hidden on every error path and after either IM result.
 */
package com.zaldatra.flove.hugo.ui.login;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.nim.im.ICallBack;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.hugo.ui.dialog.GoToRegisterDailog;
import com.zaldatra.flove.hugo.ui.login.account.OriginalPhoneActivity;
import com.zaldatra.flove.hugo.ui.login.account.PasswordSettingActivity;
import com.zaldatra.flove.hugo.ui.login.fill_in_information.FillInInformationActivity;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.ui.main.thaw.ThawActivity;
import com.zaldatra.flove.hugo.util.manager.DialogManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import rxhttp.wrapper.param.RxHttp;

public class LoginManager {
    /**
     * volatile makes the double-checked locking below publish a fully built instance to other
     * threads.
     */
    private static volatile LoginManager instance;

    public static LoginManager getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both passed the first check from each creating one.
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only codeLogin writes these; imLogin reads them when routing a code login to password
     * setting.
     */
    private String mobile = "";
    private String code = "";

    public void codeLogin(AppCompatActivity activity, String mobile, String code) {
        this.mobile = mobile;
        this.code = code;
        DialogManager.getInstance().showLoadingDialog(activity);
        // Success reaches imLogin with type 1; failure hides the dialog and shows the server's
        // message.
        RxHttp.postJson(NetWorkApi.LOGIN)
                .add("login_type", "code")
                .add("code", code)
                .add("mobile", mobile)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(activity))
                .subscribe(userInfoBean -> imLogin(activity, userInfoBean, null, 1), (OnError) errorInfo -> {
                    DialogManager.getInstance().hideProgress();
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }

    public void passwordLogin(AppCompatActivity activity, String mobile, String password) {
        DialogManager.getInstance().showLoadingDialog(activity);
        RxHttp.postJson(NetWorkApi.LOGIN)
                .add("login_type", "password")
                .add("password", password)
                .add("mobile", mobile)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(activity))
                .subscribe(userInfoBean -> imLogin(activity, userInfoBean, null, 2), (OnError) errorInfo -> {
                    DialogManager.getInstance().hideProgress();
                    // Error code 3 opens the register dialog, whose click closes this activity;
                    // other codes only show a toast.
                    if (errorInfo.getCode() == 3) {
                        GoToRegisterDailog dailog = new GoToRegisterDailog(activity);
                        dailog.setOnClickListener(activity::finish);
                        dailog.show();
                    } else {
                        ToastUtils.showShort(errorInfo.getMessage());
                    }
                });
    }

    public void weixinLogin(AppCompatActivity activity, HashMap<String, Object> params) {
        DialogManager.getInstance().showLoadingDialog(activity);
        RxHttp.postJson(NetWorkApi.WEIXIN_LOGIN)
                .addAll(params)
                .asResponse(UserInfoBean.class)
                .to(RxLife.toMain(activity))
                .subscribe(userInfoBean -> {
                    // The WeChat params are forwarded so the phone entry screen can use them if
                    // the account has no mobile.
                    imLogin(activity, userInfoBean, params, 3);
                }, (OnError) errorInfo -> {
                    DialogManager.getInstance().hideProgress();
                    ToastUtils.showShort(errorInfo.getMessage());
                });
    }

    public void imLogin(AppCompatActivity activity, UserInfoBean result,
                        HashMap<String, Object> hashMap, int type) {
        // The user is stored before IM login starts; if IM login fails, logout is called.
        UserManager.get().setUserInfo(result);
        IMManager.get().login(new ICallBack() {
            @Override
            public void onSuccess(Object o) {
                // 微信登录
                if (type == 3 && hashMap != null && result.getHas_mobile() == 0) {
                    // 没有手机号，先输入手机号
                    OriginalPhoneActivity.start(activity, hashMap);
                } else if (result.getFrozen_state() != 0) {
                    // Routes are checked in order: a WeChat user with no mobile goes to phone
                    // entry even if frozen, then a frozen account goes to thaw, then an incomplete
                    // profile goes to fill-in.
                    ThawActivity.start(activity, result);
                } else if (result.getComplete_base_info() != 1) {
                    FillInInformationActivity.start(activity);
                } else {
                    // has_password is compared as the string "0"; only code logins are routed
                    // here, with the mobile and code saved by codeLogin.
                    if (type == 1 && result.getHas_password().equals("0")) {
                        // 验证码登录且没设置密码，跳密码设置界面
                        PasswordSettingActivity.startResetUI(activity, mobile, code);
                    } else {
                        // 资料已完善，去首页
                        MainActivity.start(activity);
                        // Analytics sign-in is recorded only on the route to the main screen.
                        MobclickAgent.onProfileSignIn(result.getUserId() + "");
                        ToastUtils.showLong("登录成功");
                    }
                }
                DialogManager.getInstance().hideProgress();
                // The login activity closes after any successful IM route, so the next screen
                // replaces it.
                activity.finish();
            }

            @Override
            public void onFailure(int code, String error) {
                DialogManager.getInstance().hideProgress();
                ToastUtils.showShort("IM登录失败：" + code);
                // A failed IM login also ends the app session.
                UserManager.get().logout();
            }
        });
    }
}
