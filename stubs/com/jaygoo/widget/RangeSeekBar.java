// Stand-in for RangeSeekBar (com.jaygoo.widget; not served by any registry): only the members this app calls,
// drawn on Android's own View. A track from rsb_min to rsb_max with two thumbs; the nearer thumb follows a drag,
// and the listener hears each change.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zaldatra.flove.R;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private float min = 0, max = 100, left = 0, right = 100;
    private int progressColor = 0xFFF33B6C, defaultColor = 0xFFD7D7D7;
    private boolean draggingLeft;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
            min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, min);
            max = a.getFloat(R.styleable.RangeSeekBar_rsb_max, max);
            progressColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_color, progressColor);
            defaultColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, defaultColor);
            a.recycle();
        }
        left = min;
        right = max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(float leftValue, float rightValue) {
        left = clamp(Math.min(leftValue, rightValue));
        right = clamp(Math.max(leftValue, rightValue));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, left, right, false);
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float radius() {
        return 10 * density;
    }

    private float toX(float value) {
        float r = radius(), w = getWidth() - 2 * r;
        return r + (max > min ? (value - min) / (max - min) : 0) * w;
    }

    private float toValue(float x) {
        float r = radius(), w = Math.max(1, getWidth() - 2 * r);
        return clamp(min + (x - r) / w * (max - min));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius() * 2 + getPaddingTop() + getPaddingBottom()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(3 * density);
        paint.setColor(defaultColor);
        canvas.drawLine(toX(min), cy, toX(max), cy, paint);
        paint.setColor(progressColor);
        canvas.drawLine(toX(left), cy, toX(right), cy, paint);
        canvas.drawCircle(toX(left), cy, radius(), paint);
        canvas.drawCircle(toX(right), cy, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - left) < Math.abs(value - right) || (left == right && value < left);
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                // fall through: the thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                if (draggingLeft) left = Math.min(value, right);
                else right = Math.max(value, left);
                invalidate();
                if (listener != null) listener.onRangeChanged(this, left, right, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
            default:
                return true;
        }
    }
}
