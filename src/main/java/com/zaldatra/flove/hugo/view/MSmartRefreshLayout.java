/*
 * SmartRefreshLayout subclass adding only two constructors and a protected
 * mSuperDispatchTouchEvent flag, initialized true, which this class never reads.
 */
package com.zaldatra.flove.hugo.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MSmartRefreshLayout extends SmartRefreshLayout {

    protected boolean mSuperDispatchTouchEvent = true;

    public MSmartRefreshLayout(Context context) {
        super(context);
    }

    public MSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
