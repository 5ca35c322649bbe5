package com.zaldatra.flove.hugo.nim.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The login token kept for the live module's own login.
 */
public class AuthPreferences {
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserToken(String token) {
        sp().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("flove_auth", Context.MODE_PRIVATE);
    }
}
