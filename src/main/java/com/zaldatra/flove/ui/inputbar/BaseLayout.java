/*
 * Base for input-bar views that inflate one layout into themselves at construction. Each
 * constructor calls initView, which runs the beforeInit hook and asks the subclass for a layout
 * id. It then inflates that layout, optionally binds views with ButterKnife, and hands the root to
 * initData. onDestory releases that binding.
 */
package com.zaldatra.flove.ui.inputbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseLayout extends LinearLayout {

    protected View mView;
    private Unbinder mBinder;

    /**
     * Subclasses can turn this off in beforeInit, which runs before the flag is read.
     */
    protected boolean useButterKnife = true;

    public abstract int getResViewId();

    public abstract void initData(View view);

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

    /**
     * This runs inside the super constructor. Subclass overrides of beforeInit, getResViewId and
     * initData therefore execute before the subclass's own field initializers and must not depend
     * on them.
     */
    private void initView() {
        beforeInit();

        int resViewId = getResViewId();
        // A zero or negative id skips inflation entirely: mView stays null and initData is never
        // called.
        if (resViewId > 0) {
            mView = inflate(getContext(), resViewId, this);
            if (useButterKnife) {
                mBinder = ButterKnife.bind(this, mView);
            }
            initData(mView);
        }
    }

    public void onDestory() {
        // Nulling the binder makes repeat calls do nothing.
        if (mBinder != null && useButterKnife) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    public void beforeInit() {
    }
}
