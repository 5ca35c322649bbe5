package com.zaldatra.flove.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtils {
    /** The design width the layouts are drawn for, in dp. */
    private static final float DESIGN_WIDTH_DP = 360f;

    /**
     * Scales the activity's density so that the design width fills the screen width, whatever
     * the device's own density.
     */
    public static void setCustomDensity(Activity activity) {
        if (activity == null) {
            return;
        }
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        float density = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        float scaledDensity = density * (appMetrics.scaledDensity / appMetrics.density);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = density;
        metrics.scaledDensity = scaledDensity;
        metrics.densityDpi = (int) (160 * density);
    }
}
