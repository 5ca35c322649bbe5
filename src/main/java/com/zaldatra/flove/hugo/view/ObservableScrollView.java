/*
 * Extends NestedScrollView to send each vertical scroll offset to one listener. After a touch
 * ends, it checks the offset every 50 ms until the offset stops changing, then reports that
 * resting offset once. The touch handler and the polling runnable share lastY, and a new touch
 * cancels any check that is still pending.
 */
package com.zaldatra.flove.hugo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that reports its vertical scroll position on every scroll, and once more when it
 * comes to rest after the finger is lifted.
 */
public class ObservableScrollView extends NestedScrollView {
    private ScrollYListener scrollYListener;
    private int lastY;

    /**
     * Compares the offset with the one read 50 ms earlier. While it still moves, it records the
     * new offset and posts itself again; once two reads match, it reports the rest position. For
     * example, reads of 300, 420, 420 give one onScrollStop(420).
     */
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() != lastY) {
                lastY = getScrollY();
                postDelayed(this, 50);
            } else if (scrollYListener != null) {
                scrollYListener.onScrollStop(lastY);
            }
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollYViewListener(ScrollYListener scrollYListener) {
        this.scrollYListener = scrollYListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollYListener != null) {
            scrollYListener.onScrollChanged(t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new finger-down removes any pending check, so no stop is reported while the user
            // is dragging again.
            removeCallbacks(stopCheck);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastY = getScrollY();
            postDelayed(stopCheck, 50);
        }
        return super.onTouchEvent(ev);
    }

    public interface ScrollYListener {
        void onScrollChanged(int scrollY);

        void onScrollStop(int scrollY);
    }
}
