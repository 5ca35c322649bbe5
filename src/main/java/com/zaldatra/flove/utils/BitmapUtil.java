package com.zaldatra.flove.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zaldatra.flove.hugo.MApp;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {
    /** Longest side of a compressed image, in pixels. */
    private static final int MAX_SIDE = 1280;

    /**
     * A JPEG copy of the image at path, scaled down to at most 1280 pixels on its longest side,
     * in the app's cache folder; its path, or "" when the image can't be read or written.
     */
    public static String compressImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return "";
        }
        File out = new File(MApp.getInstance().getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return "";
        } finally {
            bitmap.recycle();
        }
    }

    /** Writes bitmap to path in the given format at full quality; whether it was written. */
    public static boolean saveBitmapToFormat(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        try (FileOutputStream stream = new FileOutputStream(path)) {
            return bitmap.compress(format, 100, stream);
        } catch (Exception e) {
            return false;
        }
    }
}
