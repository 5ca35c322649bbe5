/*
 * Converts between dp and pixels and reads the screen size; dip2px forwards to Utils.dipToPx,
 * which rounds to the nearest pixel.
 */
package com.zaldatra.flove.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DensityUtil {

    /**
     * Pixels for dp on the given context's density, e.g. 16dp at density 3 gives 48.
     */
    public static int dip2px(Context context, float dp) {
        return Utils.dipToPx(context, dp);
    }

    /** The screen's width and height in pixels. */
    public static int[] getDisplayMetric(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
