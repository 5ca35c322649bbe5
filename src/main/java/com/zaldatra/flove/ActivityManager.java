package com.zaldatra.flove;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The app's activity stack, as utilcodex's ActivityUtils keeps it.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * The activity on top of the stack, or null when none is open.
     */
    public Activity currentActivity() {
        return ActivityUtils.getTopActivity();
    }
}
