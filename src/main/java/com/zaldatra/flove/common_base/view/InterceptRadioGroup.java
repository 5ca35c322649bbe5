/*
 * A RadioGroup that lets an outside listener claim touch events before its children get them, and
 * that can find which child lies under a point. A listener set with setExternalListener is asked
 * on each intercept check, and the group falls back to the normal RadioGroup logic whenever it is
 * absent or declines.
 */
package com.zaldatra.flove.common_base.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

public class InterceptRadioGroup extends RadioGroup {

    private InterceptListener externalListener;

    public InterceptRadioGroup(Context context) {
        super(context);
    }

    public InterceptRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 外部监听器返回 true 时拦截事件，否则交给 RadioGroup 默认处理。
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // With no listener, or when the listener returns false, the group intercepts only as
        // RadioGroup itself would.
        if (externalListener != null) {
            if (externalListener.onExternalIntercept(event)) {
                return true;
            } else {
                return super.onInterceptTouchEvent(event);
            }
        } else {
            return super.onInterceptTouchEvent(event);
        }

    }

    /**
     * Coordinates are in this group's own space, because child bounds come from getLeft/getTop and
     * so on. Children are checked in index order, so the first hit wins. Floats are truncated, and
     * null is returned when no child contains the point.
     */
    public View findViewByXY(float x, float y) {
        View touchView = null;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            Rect outRect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            if (outRect.contains((int) x, (int) y)) {
                touchView = v;
                break;
            }
        }
        return touchView;
    }

    public void setExternalListener(InterceptListener listener) {
        this.externalListener = listener;
    }

    public interface InterceptListener {
        boolean onExternalIntercept(MotionEvent event);
    }
}
