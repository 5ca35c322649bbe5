/*
 * Scroll listener that tracks the visible item range for a ScrollCalculatorHelper and lets it
 * start the best placed video. Every scroll state change is passed on, and the helper itself
 * ignores all but idle. onScroll is the manual entry point: it recomputes the range from the
 * layout manager and runs playVideo directly.
 */
package com.zaldatra.flove.hugo.view.video;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;

import java.util.HashSet;

public class VideoScrollListener extends PreloadScrollListener {
    int firstVisibleItem, lastVisibleItem;
    private final ScrollCalculatorHelper scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_item_player, 0, 0);

    @Override
    public void onShowPositions(HashSet<Integer> headPositions, int middle) {
        super.onShowPositions(headPositions, middle);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        this.scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Requires a LinearLayoutManager; the cast throws for any other.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // The count passed is last minus first, one less than the number of visible items; the
        // helper's inclusive loop makes up for it.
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
