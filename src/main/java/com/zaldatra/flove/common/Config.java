/*
 * Builds the app's storage paths, request codes and service keys as constants, and creates the
 * image, file and download folders the first time the class is used.
 */
package com.zaldatra.flove.common;

import android.os.Environment;

import java.io.File;

public final class Config {
    // bugly id
    public static final String APPID_BUGLY_RELEASE = "YOUR_BUGLY_RELEASE_APP_ID";
    public static final String APPID_BUGLY_DEBUG = "YOUR_BUGLY_DEBUG_APP_ID";
    /* ==> 根目录 */
    public static final String APP_STORAGE_ROOT = "flove";
    /**
     * Joins the external storage path with "/" and the root folder name; for example
     * "/storage/emulated/0" gives "/storage/emulated/0/flove". Every folder below starts from this
     * value.
     */
    public static final String APP_ROOT = Environment.getExternalStorageDirectory().getPath() + "/" + APP_STORAGE_ROOT;
    /* ==> 缓存文件夹 */
    public static final String APP_IMAGE_PATH = APP_ROOT + "/imageache/";
    public final static String APP_FILE_PATH = APP_ROOT + "/file/";
    public static final String WPAY_APP_ID = "YOUR_WECHAT_PAY_APP_ID";
    public static final String PATH_EMOJJ = "emjj";
    public static final String maoTiAppLocalBasePath = APP_ROOT + "/downloadApp/";
    /**
     * The two request codes differ by one, so a result handler can tell image picking apart from
     * preview.
     */
    public static final int IMAGE_PICKER = 10000;
    public static final int REQUEST_CODE_PREVIEW = 10001;

    static {
        // Runs once, when the class is loaded. mkdirs also creates the missing APP_ROOT parent,
        // and its boolean result is ignored.
        new File(APP_IMAGE_PATH).mkdirs();
        new File(APP_FILE_PATH).mkdirs();
        new File(maoTiAppLocalBasePath).mkdirs();
    }


    public static final String AMAP_APP_KEY = "YOUR_AMAP_APP_KEY";
    public static final String OSS_AES_PW = "YOUR_OSS_AES_KEY";
    public static final String ALI_CLOUD_ACCESS_KEY_ID = "YOUR_ALI_CLOUD_ACCESS_KEY_ID";
    public static final String ALI_CLOUD_ACCESS_KEY_SECRET = "YOUR_ALI_CLOUD_ACCESS_KEY_SECRET";

}
