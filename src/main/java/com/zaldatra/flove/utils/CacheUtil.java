package com.zaldatra.flove.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Sizes and clearing of the image caches.
 */
public class CacheUtil {

    /** Bytes in Glide's disk cache. */
    public static long getImageTotalCacheSize(Context context) {
        return getFolderSize(Glide.getPhotoCacheDir(context));
    }

    /** Bytes in the folder at dir. */
    public static long getImageTotalCacheSize(Context context, String dir) {
        return dir == null ? 0 : getFolderSize(new File(dir));
    }

    /**
     * Clears Glide's memory cache and its disk cache, which Glide clears only off the main thread:
     * from the main thread it waits for that thread, so the files are gone when this returns.
     */
    public static void clearImageCache(Context context) {
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(app).clearMemory();
            Thread clear = new Thread(() -> Glide.get(app).clearDiskCache());
            clear.start();
            try {
                clear.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** A byte count for people: 0KB under a kilobyte, then KB, MB, GB with two decimals. */
    public static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0KB";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
