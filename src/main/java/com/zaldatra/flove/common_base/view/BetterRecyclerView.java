/*
 * Intercepts a drag only once it passes the touch slop along the layout manager's scroll axis and
 * outweighs the cross-axis movement. Cross-axis drags are not intercepted.
 */
package com.zaldatra.flove.common_base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView inside another scrolling view that takes a drag only when it runs along its own
 * scroll direction, and leaves the others to its parent.
 */
public class BetterRecyclerView extends RecyclerView {
    private final int touchSlop;
    private float downX;
    private float downY;

    public BetterRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public BetterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The down position is the origin that every later move is measured from.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            return super.onInterceptTouchEvent(e);
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && getLayoutManager() != null) {
            float dx = Math.abs(e.getX() - downX);
            float dy = Math.abs(e.getY() - downY);
            boolean horizontal = getLayoutManager().canScrollHorizontally();
            // && binds tighter than ||, so this reads as either axis's own test. For a horizontal
            // list with slop 16: dx 30, dy 10 lets RecyclerView decide; dx 10, dy 30 returns
            // false.
            if (horizontal && dx > touchSlop && dx > dy || !horizontal && dy > touchSlop && dy > dx) {
                return super.onInterceptTouchEvent(e);
            }
            return false;
        }
        // Up, cancel and other actions, and moves without a layout manager, take RecyclerView's
        // usual path.
        return super.onInterceptTouchEvent(e);
    }
}
