package com.zaldatra.flove.hugo.nim.image;

import android.content.Context;

import com.zaldatra.flove.hugo.MApp;
import com.netease.nim.uikit.api.NimUIKit;

/**
 * What the live rooms read while the app runs: the app context, the IM account, the image loader.
 */
public class LiveDemoCache {
    private static ImageLoaderKit imageLoaderKit;

    public static Context getContext() {
        return MApp.getInstance();
    }

    public static String getAccount() {
        return NimUIKit.getAccount();
    }

    public static synchronized ImageLoaderKit getImageLoaderKit() {
        if (imageLoaderKit == null) {
            imageLoaderKit = new ImageLoaderKit();
        }
        return imageLoaderKit;
    }

    public static synchronized void clear() {
        imageLoaderKit = null;
    }
}
