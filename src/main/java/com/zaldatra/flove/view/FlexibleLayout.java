package com.zaldatra.flove.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A layout whose header can be pulled down: when the ready listener allows it (the content is
 * scrolled to the top), a downward drag is taken over and its finger position is reported to the
 * Tensile, which stretches the header; on release the Tensile is told to recover.
 */
public class FlexibleLayout extends FrameLayout {
    private final int touchSlop;
    private View header;
    private OnReadyPullListener readyListener;
    private Tensile tensile;
    private float downY;
    private boolean pulling;

    public interface Tensile {
        void OnListener(int y);

        void recovery();
    }

    public interface OnReadyPullListener {
        boolean isReady();
    }

    public FlexibleLayout(Context context) {
        this(context, null);
    }

    public FlexibleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The view that stretches. */
    public FlexibleLayout setHeader(View header) {
        this.header = header;
        return this;
    }

    public FlexibleLayout setReadyListener(OnReadyPullListener readyListener) {
        this.readyListener = readyListener;
        return this;
    }

    public FlexibleLayout setTensile(Tensile tensile) {
        this.tensile = tensile;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && header != null && readyListener != null
                && readyListener.isReady() && ev.getY() - downY > touchSlop) {
            pulling = true;
        }
        return pulling || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling || tensile == null) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            tensile.OnListener((int) ev.getY());
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            pulling = false;
            tensile.recovery();
        }
        return true;
    }
}
