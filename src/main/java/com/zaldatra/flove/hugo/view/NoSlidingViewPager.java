/*
 * A ViewPager whose swipe paging is switched on and off by one flag. While the flag is false,
 * touch events are neither intercepted from children nor consumed. Programmatic page changes
 * through the one-argument setCurrentItem always jump without animation.
 */
package com.zaldatra.flove.hugo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 禁止滑动的Wiewpager
 */
public class NoSlidingViewPager extends ViewPager {

    /**
     * Defaults to false, so swiping does nothing until setScrollable(true) is called.
     */
    private boolean slide = false;

    public NoSlidingViewPager(@NonNull Context context) {
        super(context);
    }

    public NoSlidingViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public void setScrollable(boolean scrollable) {
        this.slide = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //是否拦截滑动事件
        return slide;
    }

    //解决切换时候切换动画问题
    @Override
    public void setCurrentItem(int item) {
        // Forcing false here skips the smooth-scroll animation. The two-argument overload is not
        // overridden and keeps its own behaviour.
        super.setCurrentItem(item,false);
    }

    //dispatchTouchEvent() 会收到所有事件；onInterceptTouchEvent() 事件可能被拦截；onTouchEvent() 可以处理事件。返回true：表示事件已处理，false：交由上层view处理。
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //是否处理滑动事件
        return slide;
    }
}
