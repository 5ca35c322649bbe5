package com.zaldatra.flove.hugo.nim;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * What the IM part keeps while the app runs: the logged-in account, whether the main screen is
 * being started, and the default status bar notification config.
 */
public class DemoCache {
    private static String account;
    private static boolean mainTaskLaunching;
    private static StatusBarNotificationConfig notificationConfig;

    public static void clear() {
        account = null;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static void setMainTaskLaunching(boolean launching) {
        mainTaskLaunching = launching;
    }

    /** The default config: ring and vibrate. */
    public static StatusBarNotificationConfig getNotificationConfig() {
        if (notificationConfig == null) {
            notificationConfig = new StatusBarNotificationConfig();
        }
        return notificationConfig;
    }
}
