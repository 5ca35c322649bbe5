package com.zaldatra.flove;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/** A user's finger: a tap at the middle of a view, sent through a group that holds it, as a touch reaches it. */
public final class Touch {
    private Touch() {
    }

    public static void tap(ViewGroup group, View target) {
        Rect at = new Rect(0, 0, target.getWidth(), target.getHeight());
        group.offsetDescendantRectToMyCoords(target, at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at.exactCenterX(), at.exactCenterY(), 0);
            group.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
