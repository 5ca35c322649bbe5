package com.zaldatra.flove.hugo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Message list that holds off programmatic smooth scrolling while a finger is down, so new
 * messages do not pull the list away from the user.
 */
public class LiveMessageRecyclerView extends RecyclerView {
    /**
     * 是否按压
     */
    private boolean whetherToPress = false;

    public LiveMessageRecyclerView(@NonNull Context context) {
        super(context, null, 0);
    }

    public LiveMessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public LiveMessageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The press flag is set on down and cleared on up or cancel. Other actions leave it
        // unchanged. It is tracked at dispatch, so a child that consumes the down still counts.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                whetherToPress = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                whetherToPress = false;
                break;
            default:
                break;
        }
        // 消息要继续传递，不然长按会没反应的
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 禁止 Recycler view 滑动到底部时有指示条
     */
    @Override
    protected float getBottomFadingEdgeStrength() {
        // 0 removes the bottom fading edge entirely.
        return 0;
    }

    /**
     * 上方是有指示条的，需要子类复写
     */
    @Override
    protected float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // 按下时，就不滚动
        if (!whetherToPress) {
            // The request is dropped, not queued. Plain scrollToPosition is not blocked.
            super.smoothScrollToPosition(position);
        }
    }
}
