/*
 * Logs the user fully out by clearing the IM, auth, red-packet, image and flavor state and the app
 * user session, then sends the user to the login screen.
 */
package com.zaldatra.flove.hugo.nim.login;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.hugo.nim.DemoCache;
import com.zaldatra.flove.hugo.nim.config.AuthPreferences;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.hugo.nim.image.LiveDemoCache;
import com.zaldatra.flove.hugo.nim.inject.FlavorDependent;
import com.zaldatra.flove.hugo.nim.preference.Preferences;
import com.zaldatra.flove.hugo.nim.redpacket.NIMRedPacketClient;
import com.zaldatra.flove.hugo.ui.login.account.LoginCodeActivity;

public class LogoutHelper {
    private static volatile LogoutHelper mLogoutHelper;

    public static LogoutHelper get() {
        if (mLogoutHelper == null) {
            // Locks on IMManager.class, the same monitor that IMManager.get uses, so the two lazy
            // initialisations wait on each other.
            synchronized (IMManager.class) {
                if (mLogoutHelper == null) {
                    mLogoutHelper = new LogoutHelper();
                }
            }
        }

        return mLogoutHelper;
    }

    /**
     * Logs out from whatever activity is on top; if none exists, cleanup still runs and navigation
     * is skipped.
     */
    public static void logout() {
        Activity top = ActivityUtils.getTopActivity();
        logout(top);
    }

    /**
     * Goes further than IMManager.logout: it also clears the auth token, the red-packet client,
     * the image caches and the flavor state.
     */
    public static void logout(Activity activity) {
        // 清理缓存&注销监听&清除状态
        NimUIKit.logout();

        DemoCache.clear();
        Preferences.saveUserToken("");
        NIMRedPacketClient.clear();
        AuthPreferences.saveUserToken("");
        LiveDemoCache.getImageLoaderKit().clear();
        FlavorDependent.getInstance().onLogout();
        LiveDemoCache.clear();

        // Signs out of the SDK's auth service after the local caches have been cleared.
        NIMClient.getService(AuthService.class).logout();

        UserManager.get().logout();

        //跳转到登陆界面
        if (activity != null && !activity.getClass().equals(LoginCodeActivity.class)) {
            LoginCodeActivity.start(activity);
            activity.finish();
        }
    }
}
