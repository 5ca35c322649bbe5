/*
 * Wraps the private "flove_im" preferences file: the account and token helpers all go through
 * saveString and getString, and UserPreferences reads the same file through getSharedPreferences.
 */
package com.zaldatra.flove.hugo.nim.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldatra.flove.hugo.MApp;

/**
 * The IM account and token of the last login, and other small saved strings.
 */
public class Preferences {
    private static final String KEY_USER_ACCOUNT = "account";
    private static final String KEY_USER_TOKEN = "token";

    public static void saveUserAccount(String account) {
        saveString(KEY_USER_ACCOUNT, account);
    }

    public static String getUserAccount() {
        return getString(KEY_USER_ACCOUNT);
    }

    public static void saveUserToken(String token) {
        saveString(KEY_USER_TOKEN, token);
    }

    public static String getUserToken() {
        return getString(KEY_USER_TOKEN);
    }

    public static void saveString(String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        getSharedPreferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        // Null when the key was never saved or has been removed.
        return getSharedPreferences().getString(key, null);
    }

    public static void removeString(String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    /**
     * Package-private so only this package shares the file; needs MApp to be created first.
     */
    static SharedPreferences getSharedPreferences() {
        return MApp.getInstance().getSharedPreferences("flove_im", Context.MODE_PRIVATE);
    }
}
