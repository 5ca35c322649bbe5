/*
 * Watches the decor view's global layout passes and compares the visible display frame height with
 * the last height it accepted. The first pass only records that height; after that, a change
 * larger than the threshold either way fires show or hide with the size of the change, then
 * becomes the new baseline. The listener stays registered on the view tree until destroy() removes
 * it.
 */
package com.zaldatra.flove.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes in an activity, from the height of the window's
 * visible area: a drop of more than 200 pixels counts as the keyboard showing.
 */
public class SoftKeyBoardListener {
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    private final View rootView;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Zero until the first layout pass; afterwards the height the last show or hide was measured
     * against.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        layoutListener = () -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
            } else if (rootViewVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                }
                rootViewVisibleHeight = visibleHeight;
            } else if (visibleHeight - rootViewVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                }
                // Changes of 200 pixels or less leave the baseline unchanged, so small resizes
                // never count.
                rootViewVisibleHeight = visibleHeight;
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Creates and registers a watcher for the activity in one call.
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    /** Stops listening. */
    public void destroy() {
        // Removing the same listener object that was added is what unregisters it; the listener is
        // also cleared so no more callbacks run.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listener = null;
    }
}
