package com.zaldatra.flove.hugo.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the view under a point given in screen coordinates.
 */
public class FindViewByXYUtils {

    /**
     * The visible child of parent that holds the point (x, y), the last drawn one when several
     * overlap; null when none does.
     */
    public static View getViewAtViewGroup(ViewGroup parent, int x, int y) {
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE || !isTouchPointInView(child, x, y)) {
                continue;
            }
            return child;
        }
        return null;
    }

    private static boolean isTouchPointInView(View view, int x, int y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains(x, y);
    }
}
