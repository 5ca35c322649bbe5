package com.zaldatra.flove.utils;

import android.app.Activity;

public class ActivityUtil {

    public static String getString(Activity paramActivity, String tag) {
        //判断当前页面是否有参数传递过来
        if (paramActivity.getIntent().hasExtra(tag)) {
            return paramActivity.getIntent().getExtras().getString(tag, "");
        }
        return "";
    }

    /**
     * Returns -1 when the extra is absent, so a caller cannot tell a stored -1 from a missing
     * value.
     */
    public static int getInt(Activity paramActivity, String tag) {
        //判断当前页面是否有参数传递过来
        if (paramActivity.getIntent().hasExtra(tag)) {
            return paramActivity.getIntent().getExtras().getInt(tag, -1);
        }
        return -1;
    }
}
