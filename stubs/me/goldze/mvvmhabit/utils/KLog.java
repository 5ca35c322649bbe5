// Stand-in for MVVMHabit's KLog (library not served): logging through android.util.Log.
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Unlike the library's KLog, messages carry no caller class or line.
 */
public final class KLog {
    private static final String TAG = "KLog";

    public static void v(Object msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, Object msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
