package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the NIM IM SDK entry point (com.netease.nimlib.sdk.NIMClient, not served by any
 * registry). The IM cloud is kept in memory on this machine: each service is one shared instance
 * holding what the app sent or created, and its observers fire on the main looper.
 */
public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static String account;
    private static StatusCode status = StatusCode.UNLOGIN;
    private static boolean notificationOn = true;
    private static StatusBarNotificationConfig statusBarConfig;

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object s = services.get(clazz);
        if (s == null) {
            try {
                s = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no service " + clazz, e);
            }
            services.put(clazz, s);
        }
        return (T) s;
    }

    public static void toggleNotification(boolean on) {
        notificationOn = on;
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }

    public static StatusCode getStatus() {
        return status;
    }

    /** The account logged in, or null. */
    public static String getCurrentAccount() {
        return account;
    }

    public static void setLogin(String acc, StatusCode code) {
        account = acc;
        status = code;
    }

    /** Runs r on the main looper, as the SDK delivers callbacks and events there. */
    public static void post(Runnable r) {
        main.post(r);
    }
}
