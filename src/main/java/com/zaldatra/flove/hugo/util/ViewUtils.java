package com.zaldatra.flove.hugo.util;

import android.view.View;

/**
 * Where a view lies on the screen.
 */
public class ViewUtils {

    /** Whether the screen point (x, y), as MotionEvent.getRawX/Y give it, falls on view. */
    public static boolean isInView(View view, int x, int y) {
        if (view == null) return false;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }
}
