/*
 * Smooth-scrolls a RecyclerView so the target item lands at the top, or the left edge for
 * horizontal lists, instead of merely becoming visible. It does this only when the layout manager
 * is a LinearLayoutManager; otherwise the call does nothing.
 */
package com.zaldatra.flove.common_base.view.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView滑动帮助类
 */
public class RecyclerViewScrollHelper {

    /**
     * 滚动到指定位置并置顶
     *
     * @param recyclerView
     * @param targetPosition
     */
    public static void scrollToPosition(RecyclerView recyclerView, int targetPosition) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        //仅支持LinearLayoutManager
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
            // A new scroller is built on each call, and its target position is set before the
            // scroll is started.
            TopSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
            topSmoothScroller.setTargetPosition(targetPosition);
            layoutManager.startSmoothScroll(topSmoothScroller);
        }
    }

    public static class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // SNAP_TO_START aligns the item's start edge with the list's start, rather than the
            // default minimal scroll that stops as soon as the item is visible.
            return SNAP_TO_START;//置顶
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;//靠左
        }
    }

}
