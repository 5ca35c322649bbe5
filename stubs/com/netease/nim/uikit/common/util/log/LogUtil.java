package com.netease.nim.uikit.common.util.log;

import android.util.Log;

/** Stand-in for the NIM UIKit's log helper: writes to logcat. */
public class LogUtil {
    public static void i(String tag, String msg) { Log.i(tag, msg); }
    public static void d(String tag, String msg) { Log.d(tag, msg); }
    public static void e(String tag, String msg) { Log.e(tag, msg); }
    public static void e(String tag, String msg, Throwable e) { Log.e(tag, msg, e); }
}
