/*
 * A RecyclerView scroll listener for subclasses that need three callbacks: paging in more data, a
 * sticky flag, and the positions seen when scrolling stops. onScrolled adds up the vertical
 * distance to drive onShowSticky. It then calls onLoadMore once when the last visible row comes
 * within minLeftItemCount of the end. isLoading and noMoreData block repeated calls. The owner
 * must clear them through finishLoadMore or noMoreData after each load. onScrollStateChanged
 * reports the visible range through onShowPositions each time scrolling settles to idle.
 */
package com.zaldatra.flove.hugo.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.HashSet;

import me.goldze.mvvmhabit.utils.KLog;

public abstract class PreloadScrollListener extends RecyclerView.OnScrollListener {

    public static final String TAG = "PreloadScrollListener";
    private int minLeftItemCount = 10; // 默认滑到还剩10条的时候进行加载下一页

    /**
     * Running total of vertical scroll, reset whenever onScrolled reports no vertical movement.
     */
    private int mmRvScrollY = 0;
    /**
     * Holds half the screen height, in pixels, as the threshold for the sticky flag.
     */
    private int screenHeight;
    private boolean isLoading = false;
    private boolean noMoreData = false;

    /**
     * The same set instance is reused and cleared on each idle state, so a subclass should copy it
     * rather than keep a reference.
     */
    private final HashSet<Integer> positions = new HashSet<>();

    public PreloadScrollListener() {
        this.screenHeight = ScreenUtils.getScreenHeight() / 2;
    }

    public PreloadScrollListener(int minLeftItemCount) {
        this.minLeftItemCount = minLeftItemCount;
        this.screenHeight = ScreenUtils.getScreenHeight() / 2;
    }


    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //SCROLL_STATE_IDLE 停止，SCROLL_STATE_DRAGGING 触摸后滚动，SCROLL_STATE_SETTLING 自行滚动
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                int lastVisibleItemPosition = 0;
                int firstVisibleItemPosition = 0;
                int itemCount = 0;
                // If the layout manager is neither of these types, itemCount stays 0 and no
                // positions are reported.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                }
                positions.clear();
                for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                    positions.add(i);
                }
                if (positions.size() > 0 && itemCount > 0) {
                    onShowPositions(positions, lastVisibleItemPosition);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // With a screen of 2000 px the threshold is 1000, so after scrolls of 600 and 500 the
        // total is 1100 and onShowSticky(true) is called.
        if (dy == 0) {
            mmRvScrollY = 0;
            onShowSticky(false);
        } else {
            mmRvScrollY += dy;
            onShowSticky(mmRvScrollY > screenHeight);
        }

        // Preloading is only considered on forward scrolls (dy > 0), and not while a load is
        // pending or after the end of the data has been reached.
        if (dy <= 0 || isLoading || noMoreData) {
            return;
        }

        int lastVisibleItemPosition = 0;
        int itemCount = 0;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            itemCount = layoutManager.getItemCount();
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            itemCount = layoutManager.getItemCount();
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        }
        if (itemCount == 0) {
            return;
        }
        // With 50 items and the default of 10, the load fires once the last visible index reaches
        // 40.
        if (lastVisibleItemPosition >= itemCount - minLeftItemCount) {
            // The flag is set before the callback so that further scroll events do not trigger a
            // second load until finishLoadMore or noMoreData clears it.
            isLoading = true;
            onLoadMore();
            KLog.d(TAG, "预加载。。。。。");
        }
    }

    public void onLoadMore() {

    }

    public void onShowSticky(boolean sticky) {

    }

    public void onShowPositions(HashSet<Integer> positions, int lastVisibleItemPosition) {

    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * This also clears the end-of-data flag, so a successful load re-enables preloading.
     */
    public void finishLoadMore() {
        isLoading = false;
        resetNoMoreData();
    }

    public void noMoreData() {
        noMoreData = true;
        isLoading = false;
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }
}
