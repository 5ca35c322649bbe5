/*
 * RecyclerView that caps its measured height and width at sizes read from the
 * MaxHeightRecyclerView styleable attributes; a cap of zero or less leaves that dimension as the
 * parent asked.
 */
package com.zaldatra.flove.hugo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;

/**
 * 限制最大高度和宽度的RecyclerView
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * 记录已有控件的最大高度
     */
    private int mMaxHeight;

    /**
     * Width cap; like the height cap, it is only used when above 0.
     */
    private int mMaxWidt;

    /**
     * No attributes here, so both caps stay 0 and measuring is unchanged.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);

        // 获取设置属性里的最大高度
        mMaxHeight = a.getLayoutDimension(0, mMaxHeight);
        // 获取设置属性里的最大宽度
        mMaxWidt = a.getLayoutDimension(1, mMaxWidt);

        // 用完回收
        a.recycle();
    }

    /**
     * Example: a cap of 400 px with the parent offering EXACTLY 800 gives AT_MOST 400, so the list
     * sizes to its content but at most 400; the parent's mode is replaced, not kept.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec, heightSpec;

        //根据是否更改了最大高度重新设置heightSpec
        if (mMaxHeight > 0) {
            // 使用 AT_MOST 模式限制高度
            heightSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        } else {
            heightSpec = heightMeasureSpec;
        }
        if (mMaxWidt > 0) {
            widthSpec = MeasureSpec.makeMeasureSpec(mMaxWidt, MeasureSpec.AT_MOST);
        } else {
            widthSpec = widthMeasureSpec;
        }

        super.onMeasure(widthSpec, heightSpec);
    }
}
