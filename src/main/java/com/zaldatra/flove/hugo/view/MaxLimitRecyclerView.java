/*
 * A RecyclerView that can cap its measured width and height at limits read from XML attributes.
 * The constructors read the limits once through init. On every measure pass the view first
 * measures normally and then shrinks any dimension that is larger than its positive limit.
 */
package com.zaldatra.flove.hugo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;

public class MaxLimitRecyclerView extends RecyclerView {

    /**
     * Both limits stay 0 when no attributes are given; a limit of 0 leaves that dimension
     * unclamped.
     */
    private int mMaxWidth;
    private int mMaxHeight;

    public MaxLimitRecyclerView(Context context) {
        this(context, null);
    }

    public MaxLimitRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxLimitRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (getContext() == null || attrs == null) {
            return;
        }

        // The TypedArray must be recycled in finally so that it is returned even if reading a
        // value throws.
        TypedArray ta = null;
        try {
            ta = getContext().obtainStyledAttributes(attrs, R.styleable.MaxLimitRecyclerView);
            // index 0: max height, index 1: max width
            if (ta.hasValue(0)) {
                mMaxHeight = ta.getDimensionPixelOffset(0, -1);
            }
            if (ta.hasValue(1)) {
                mMaxWidth = ta.getDimensionPixelOffset(1, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // The limits start at 0 and are only overwritten with values that are present, so in
        // practice this check passes and the clamping below runs on each measure.
        boolean maxChange = mMaxHeight >= 0 || mMaxWidth >= 0;

        if (maxChange) {
            // Start from the normal measurement so that a dimension with no limit, or one already
            // within its limit, is kept unchanged.
            int maxHeight = getMeasuredHeight();
            int maxWidth = getMeasuredWidth();

            // For example, a measured height of 900 px with a max of 600 px is reported as 600,
            // while a measured height of 400 px is kept.
            if (mMaxHeight > 0 && getMeasuredHeight() > mMaxHeight) {
                maxHeight = mMaxHeight;
            }
            if (mMaxWidth > 0 && getMeasuredWidth() > mMaxWidth) {
                maxWidth = mMaxWidth;
            }
            setMeasuredDimension(maxWidth, maxHeight);
        }
    }
}
