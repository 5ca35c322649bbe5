package com.netease.nim.demo.common.util.sys;

import android.os.Build;

/** Stand-in for the NIM demo module's (com.netease.nim.demo, not served) device info helper. */
public class SysInfoUtil {
    public static String getPhoneModelWithManufacturer() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getOsInfo() {
        return Build.VERSION.RELEASE;
    }
}
