package com.netease.nim.uikit.common.util.log.sdk.wrapper;

import android.util.Log;

/** Stand-in for the NIM UIKit's SDK log wrapper: writes to logcat. */
public class NimLog {
    public static void i(String tag, String msg) { Log.i(tag, msg); }
}
