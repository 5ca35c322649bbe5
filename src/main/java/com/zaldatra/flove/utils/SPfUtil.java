/*
 * Wraps one private SharedPreferences file behind a lazily made singleton shared by all callers;
 * each setter writes a single key, and each getter falls back to a fixed default.
 */
package com.zaldatra.flove.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zaldatra.flove.hugo.MApp;

/**
 * The app's own preferences file. Missing keys read as "", false or 0.
 */
public class SPfUtil {
    private static final String NAME = "flove_sp";
    /**
     * Made on the first getInstance call; later calls return it and ignore their context.
     */
    private static SPfUtil instance;
    private final SharedPreferences sp;

    private SPfUtil(Context context) {
        // The application context is kept so the singleton holds on to no activity.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SPfUtil getInstance() {
        // Uses MApp.getInstance() as the context for the first creation.
        return getInstance(MApp.getInstance());
    }

    /**
     * Synchronized so two threads calling at once still create only one instance.
     */
    public static synchronized SPfUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPfUtil(context);
        }
        return instance;
    }

    public void setString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following get sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void setBoolean(String key, Boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public Boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void setInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }
}
