/*
 * Reads a string or int extra from the activity's launching intent by key, returning an empty
 * string or -1 when the intent lacks that key.
 */
package com.zaldatra.flove.utils;

import android.app.Activity;

public class ActivityUtil {

    public static String getString(Activity activity, String tag) {
        //判断当前页面是否有参数传递过来
        if (activity.getIntent().hasExtra(tag)) {
            return activity.getIntent().getExtras().getString(tag, "");
        }
        return "";
    }

    public static int getInt(Activity activity, String tag) {
        //判断当前页面是否有参数传递过来
        if (activity.getIntent().hasExtra(tag)) {
            return activity.getIntent().getExtras().getInt(tag, -1);
        }
        return -1;
    }
}
