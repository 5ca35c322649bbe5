/*
 * LinearLayout base that, from each constructor, calls beforeInit, inflates getResViewId's layout
 * into itself, binds ButterKnife when useButterKnife is true, and passes the result to initData.
 * This runs inside the constructor chain, so a subclass's own field initialisers have not run yet
 * when these hooks are called. onDestory releases the binding when the owner is done with the
 * view.
 */
package com.zaldatra.flove.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 通过布局资源填充内容的LinearLayout基类
 */
public abstract class BaseLayout extends LinearLayout {

    protected View mView;
    /**
     * Initialised before initView runs, so beforeInit is the only hook where setting it false
     * still prevents binding.
     */
    protected boolean useButterKnife = true;
    private Unbinder mBinder;


    public BaseLayout(Context context) {
        super(context);
        initView();
    }

    public BaseLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        beforeInit();
        int layoutId = getResViewId();
        // A layout id of 0 or less skips inflation and initData, leaving mView null.
        if (layoutId > 0) {
            // With this layout given as root, inflate attaches the content and returns the root,
            // so mView is this BaseLayout itself.
            mView = inflate(getContext(), layoutId, this);
            if (useButterKnife) {
                mBinder = ButterKnife.bind(this, mView);
            }
            initData(mView);
        }
    }

    /**
     * 设置layout的view
     *
     * @return the res of view
     */
    public abstract int getResViewId();

    public void beforeInit() {

    }

    /**
     * 初始化布局中的view
     *
     * @param view view
     */
    public abstract void initData(View view);

    public void onDestory() {
        // mBinder is cleared after unbinding, so later calls do nothing.
        if (mBinder != null && useButterKnife) {
            mBinder.unbind();
            mBinder = null;
        }
    }
}
