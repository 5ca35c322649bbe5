/*
 * Scroll listener that keeps a ScrollCalculatorHelper updated with the visible item range and asks
 * it to pick and start a video only when the list comes to rest. Each onScrolled refreshes the
 * range; on idle, onScroll refreshes it again and plays, and the helper's own idle handler then
 * runs playVideo a second time, which replaces the just-posted start with a new one unless that
 * player is already in state 2.
 */
package com.zaldatra.flove.hugo.view.video;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;

public class ScrollViewRecyclerViewVideo extends PreloadScrollListener {
    int firstVisibleItem, lastVisibleItem;
    private final ScrollCalculatorHelper scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, 0, 0);

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onScroll(recyclerView);
            scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast needs a LinearLayoutManager; any other layout manager throws here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        this.scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
    }

    public void onScroll(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        this.scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
        this.scrollCalculatorHelper.playVideo(recyclerView);
    }
}
