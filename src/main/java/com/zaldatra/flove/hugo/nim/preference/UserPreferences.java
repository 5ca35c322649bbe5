package com.zaldatra.flove.hugo.nim.preference;

import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The user's IM settings: message notifications on or off, the status bar notification config,
 * and the live player's decode strategy.
 */
public class UserPreferences {
    private static final String KEY_NOTIFICATION_TOGGLE = "notification_toggle";
    private static final String KEY_STATUS_BAR_CONFIG = "status_bar_config";
    private static final String KEY_PLAYER_STRATEGY = "player_strategy";

    public static boolean getNotificationToggle() {
        return sp().getBoolean(KEY_NOTIFICATION_TOGGLE, true);
    }

    /** The saved config, or null when none was saved yet. */
    public static StatusBarNotificationConfig getStatusConfig() {
        String json = sp().getString(KEY_STATUS_BAR_CONFIG, null);
        return json == null ? null : JSON.parseObject(json, StatusBarNotificationConfig.class);
    }

    public static void setStatusConfig(StatusBarNotificationConfig config) {
        sp().edit().putString(KEY_STATUS_BAR_CONFIG, JSON.toJSONString(config)).apply();
    }

    /** 1: hardware decoding (the default), 0: software. */
    public static int getPlayerStrategy() {
        return sp().getInt(KEY_PLAYER_STRATEGY, 1);
    }

    private static SharedPreferences sp() {
        return Preferences.getSharedPreferences();
    }
}
