/*
 * Keeps the live module's login token under "token" in its own private "flove_auth" preferences
 * file.
 */
package com.zaldatra.flove.hugo.nim.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldatra.flove.hugo.MApp;

/**
 * The login token kept for the live module's own login.
 */
public class AuthPreferences {
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserToken(String token) {
        sp().edit().putString(KEY_USER_TOKEN, token).apply();
    }

    private static SharedPreferences sp() {
        // Needs MApp.onCreate to have run, since the instance is null before that.
        return MApp.getInstance().getSharedPreferences("flove_auth", Context.MODE_PRIVATE);
    }
}
