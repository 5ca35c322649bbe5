package com.zaldatra.flove.utils;

import android.widget.PopupWindow;

public class DialogUtil {

    /**
     * Sizes a popup window: width and height in pixels or layout constants; a positive maxHeight
     * caps the height.
     */
    public static void setPWindowPros(PopupWindow window, int width, int height, int maxHeight) {
        window.setWidth(width);
        window.setHeight(maxHeight > 0 && (height < 0 || height > maxHeight) ? maxHeight : height);
    }
}
