/*
 * Scroll listener for a NestedScrollView that reports every scrollY, shows a sticky view once
 * scrolling passes half the screen height, and asks for more data when scrolling down near the
 * bottom. Subclasses override the empty hooks. After onLoadMore, the caller must call
 * finishLoadMore or noMoreData, because isLoading blocks any further trigger until then.
 */
package com.zaldatra.flove.common_base.view.scrollview;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * ScrollView 预加载
 */
public class ScrollViewPreloadScrollListener implements NestedScrollView.OnScrollChangeListener {
    //滚动条距离底部还有多远时触发
    private final int fromTheBottomHeight = SizeUtils.dp2px(2500);
    /**
     * The sticky view shows once scrollY passes it.
     */
    private final int halfScreenHeight = ScreenUtils.getScreenHeight() / 2;

    private boolean isLoading = false;
    private boolean noMoreData = false;

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onSlidingDistance(scrollY);//滑动距离
        onShowSticky(scrollY > halfScreenHeight);//控制吸顶
        //是否上滑并已到达底部
        if (scrollY > oldScrollY && !isLoading && !noMoreData) {
            //获取测量后的高度
            View view = v.getChildAt(0);
            // This is the largest scrollY possible: the content child's height minus the viewport
            // height.
            int scrollRange = view.getMeasuredHeight() - v.getMeasuredHeight();
            // Example: content 10000px, viewport 2000px, threshold 7500px (2500dp at density 3);
            // the range is 8000, so loading fires once scrollY reaches 500.
            if (scrollY >= scrollRange - fromTheBottomHeight) {
                KLog.d("=====","滑倒底部："+scrollY + "\t" + scrollRange);
                // The flag is set before the hook runs, so the stream of scroll events that
                // follows cannot start duplicate loads.
                isLoading = true;
                onLoadMore();//加载更多
            }
        }
    }

    public void onLoadMore() {
        return;
    }

    /**
     * 控制吸顶
     *
     * @param isShow
     */
    public void onShowSticky(boolean isShow) {
    }

    /**
     * 滑动距离
     *
     * @param scrollY
     */
    public void onSlidingDistance(int scrollY) {
        return;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Finishing a load also clears the no-more-data state, so triggering can start again.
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
        this.noMoreData = false;
    }
}
