/*
 * On each layout pass, all attached views are scrapped and every item is placed again in rows. The
 * content height is recorded, and scrolling moves the children by an offset clamped to that
 * height.
 */
package com.zaldatra.flove.common_base.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right, starting a new row when the next item doesn't fit the width,
 * and scrolls vertically. Meant for short lists such as tags: every item is laid out.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * How far the content is scrolled up, kept between 0 and totalHeight minus the view height.
     */
    private int verticalOffset;
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // An item starts a new row only if the current row already holds something, so an item
            // wider than the row sits alone. With width 300 and no padding, items of 120 go at x 0
            // and 120, then wrap.
            if (x + w > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            // Subtracting the offset keeps the current scroll position across relayouts.
            layoutDecoratedWithMargins(child, x, y - verticalOffset, x + w, y + h - verticalOffset);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // After the data shrinks, the offset may exceed the new maximum. With offset 200 and
        // maximum 50, children move down 150 and the offset becomes 50.
        totalHeight = y + lineHeight + getPaddingBottom();
        int maxOffset = Math.max(0, totalHeight - getHeight());
        if (verticalOffset > maxOffset) {
            offsetChildrenVertical(verticalOffset - maxOffset);
            verticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // Clamps the scroll to the content: at offset 30, dy −50 consumes only −30; with maximum
        // 100 and offset 90, dy 40 consumes 10.
        int consumed = Math.max(-verticalOffset, Math.min(dy, maxOffset - verticalOffset));
        verticalOffset += consumed;
        // Children move opposite to the scroll; returning consumed tells RecyclerView how much was
        // used.
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
