/*
 * Formats unread-style counts and shows emoji GIFs loaded from the app's assets. getGifEscape
 * turns a bracketed token into an asset path, and setGifDrawable can display that path; an empty
 * path hides the view.
 */
package com.zaldatra.flove.ui.common;

import android.text.TextUtils;
import android.view.View;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class Utils {

    // 数量转为显示文字，超过99显示"99+"，不大于0时隐藏view
    public static String toCountString(int count, View view) {

        String countStr = "";
        // The view is made visible first so that a reused view hidden by an earlier zero count
        // shows again.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }

        if (count <= 99 && count > 0) {
            countStr = String.valueOf(count);
        } else if (count > 99) {

            // For example, 150 gives "99+", while 0 or -3 return "" and make the view INVISIBLE,
            // which keeps its layout space.
            countStr = "99+";
        } else {
            if (view != null) {
                view.setVisibility(View.INVISIBLE);
            }
        }

        return countStr;
    }

    /**
     * 从 assets 加载 gif 显示，名称为空或加载失败时隐藏
     */
    public static void setGifDrawable(GifImageView gifImageView, String name) {

        try {
            if (!TextUtils.isEmpty(name)) {
                gifImageView.setVisibility(View.VISIBLE);
                // The GifDrawable reads the named asset directly; a missing asset throws an
                // IOException, and the catch hides the view.
                gifImageView.setImageDrawable(new GifDrawable(gifImageView.getContext().getAssets(), name));
            } else {
                gifImageView.setVisibility(View.GONE);
            }
        } catch (IOException e) {
            gifImageView.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    public static String getGifEscape(String name) {
        String tName = "";
        try {
            // The length check of at least 3 requires one character between the brackets. For
            // example, "[smile]" becomes "emjj/smile.gif", while "[]", "smile" or null return "".
            if (!TextUtils.isEmpty(name) && name.length() >= 3) {
                if (name.charAt(0) == '['
                        && name.charAt(name.length() - 1) == ']') {
                    tName = "emjj/" + name.substring(1, name.length() - 1) + ".gif";
                }
            }
        } catch (Exception e) {

        }
        return tName;
    }

}
