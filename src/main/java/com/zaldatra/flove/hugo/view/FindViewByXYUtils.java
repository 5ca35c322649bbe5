package com.zaldatra.flove.hugo.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Finds the clickable view of a group that lies under a point given in screen coordinates.
 */
public class FindViewByXYUtils {

    public static View getViewAtViewGroup(ViewGroup group, int x, int y) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE || !isTouchPointInView(child, x, y)) {
                continue;
            }
            if (child instanceof ViewGroup) {
                View inner = getViewAtViewGroup((ViewGroup) child, x, y);
                if (inner != null) {
                    return inner;
                }
            }
            if (child.isClickable()) {
                return child;
            }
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
