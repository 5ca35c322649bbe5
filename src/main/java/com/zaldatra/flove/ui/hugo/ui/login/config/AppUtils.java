/*
 * Static helpers that convert between dp and px using the display density of the given context,
 * and read the default display's width and height in pixels; none of them keep state.
 */
package com.zaldatra.flove.ui.hugo.ui.login.config;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AppUtils {
    /**
     * 根据手机的分辨率从 dp(像素) 的单位 转成为 px(像素)
     */
    public static int dp2px(Context context, float dpValue) {
        float scale;
        // If reading the density throws, for example on a null context, the value comes back
        // unconverted. Adding 0.5f rounds to the nearest pixel before truncation: 15 dp at density
        // 1.5 gives 22.5 + 0.5 = 23 px.
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dpValue;
        }
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp(像素)
     */
    public static int px2dp(Context context, float pxValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取手机屏幕宽度,单位:像素
     */
    public static int getPhoneWidthPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        // Without a WindowManager the metrics are never filled in, so the width returned is
        // whatever a fresh DisplayMetrics holds.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(localDisplayMetrics);
        }
        return localDisplayMetrics.widthPixels;
    }

    /**
     * 获取手机屏幕高度,单位:像素
     */
    public static int getPhoneHeightPixels(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(localDisplayMetrics);
        }
        return localDisplayMetrics.heightPixels;
    }
}
