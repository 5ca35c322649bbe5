/*
 * Holds the app's IM login as a lazily created singleton. Login reads the account id and token
 * from the current user's profile and passes them to the NIM UI kit. On success it caches the
 * account, saves the credentials to preferences, applies the notification settings, and then calls
 * the caller's callback. On failure or exception it shows a toast and reports a failure code.
 * Static logout undoes the UI-kit session and clears the cached data and the saved token.
 */
package com.zaldatra.flove.hugo.nim.im;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserBean;
import com.zaldatra.flove.hugo.nim.DemoCache;
import com.zaldatra.flove.hugo.nim.preference.Preferences;
import com.zaldatra.flove.utils.LogUtil;

public class IMManager {
    private static final String TAG = "flove_IMManager";
    /**
     * Volatile so that the double-checked lazy creation in get() publishes a fully built instance
     * to other threads.
     */
    private static volatile IMManager mIMManager;
    /**
     * Holds the pending login future and is reset to null by each of the three login callbacks.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    public static IMManager get() {
        if (mIMManager == null) {
            synchronized (IMManager.class) {
                if (mIMManager == null) {
                    mIMManager = new IMManager();
                }
            }
        }

        return mIMManager;
    }

    /**
     * Clears only the UI-kit session, the cache and the saved token, and leaves the saved account
     * in place.
     */
    public static void logout() {
        NimUIKit.logout();
        DemoCache.clear();
        Preferences.saveUserToken("");
    }

    /**
     * Needs a logged-in user whose profile has an IM sub-profile; otherwise it only shows a toast
     * and never calls callBack, so a caller waiting on it gets no answer.
     */
    public void login(ICallBack callBack) {
        if (UserManager.get().isLogin()
                && UserManager.get().getUserInfo() != null
                && UserManager.get().getUserInfo().getWyy_user() != null) {
            UserBean wyy_user = UserManager.get().getUserInfo().getWyy_user();
            String account = wyy_user.getAccid();
            String token = wyy_user.getToken();

            // Login runs asynchronously, so this method returns before any of the callbacks below
            // fire.
            loginRequest = NimUIKit.login(new LoginInfo(account, token), new RequestCallback<LoginInfo>() {
                @Override
                public void onSuccess(LoginInfo param) {
                    LogUtil.i(TAG, "IM login success");
                    // Success order: clear the future, cache the account, persist the credentials,
                    // set up notifications, and only then notify the caller, so the caller sees
                    // state that is already saved.
                    onLoginDone();
                    DemoCache.setAccount(account);
                    saveLoginInfo(account, token);

                    // Runs after login because it pushes stored preferences into the logged-in
                    // client.
                    initNotificationConfig();

                    if (callBack != null) {
                        callBack.onSuccess(param);
                    }
                }

                @Override
                public void onFailed(int code) {
                    onLoginDone();
                    ToastUtils.showLong("IM 登录失败: " + code);
                    if (callBack != null) {
                        // The SDK's numeric code is passed through with an empty message.
                        callBack.onFailure(code, "");
                    }
                }

                @Override
                public void onException(Throwable exception) {
                    ToastUtils.showLong(R.string.login_exception);
                    onLoginDone();
                    if (callBack != null) {
                        // An exception has no SDK code, so it is reported as -100 with an empty
                        // message, which keeps it apart from the codes passed through by onFailed.
                        callBack.onFailure(-100, "");
                    }
                }
            });
        } else {
            ToastUtils.showLong("服务器信息有误");
        }
    }

    private void onLoginDone() {
        loginRequest = null;
    }

    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
    }

    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(com.zaldatra.flove.hugo.nim.preference.UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = com.zaldatra.flove.hugo.nim.preference.UserPreferences.getStatusConfig();
        // When no status-bar config has been saved yet, the cached default is used and saved, so
        // later logins read it back from preferences.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            com.zaldatra.flove.hugo.nim.preference.UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }
}
