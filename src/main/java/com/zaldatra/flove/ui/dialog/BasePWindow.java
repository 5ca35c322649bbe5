/*
 * Builds a PopupWindow through a Builder that collects the activity, the content view and an
 * optional child view. The constructor applies the setup once: touches outside the window are
 * allowed, the window is focusable, it gets a transparent background, and the back key dismisses
 * it. It can also add a translucent full-screen mask window and later remove it through the shared
 * maskView field.
 */
package com.zaldatra.flove.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * 弹窗
 */

public class BasePWindow extends PopupWindow {

    private final Activity mActivity;
    private WindowManager windowManager;
    private View maskView;

    public BasePWindow(Builder builder) {
        super(builder.activity);
        mActivity = builder.activity;
        initView(mActivity, builder);
    }

    private void initView(Context context, Builder builder) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 设置弹窗内容
        setContentView(builder.contentView);
        // 设置外部可点击可获取焦点
        setOutsideTouchable(true);
        setTouchable(true);
        // Focus is needed for the content view's key listener below to receive the back key.
        setFocusable(true);
        // A non-null background is what lets outside touches dismiss a PopupWindow on older
        // platform versions.
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        getContentView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;
            }
            return false;
        });
        // 设置子视图宽度
        if (builder.childView != null) {
            // The child view must already carry layout params, for example from being inflated
            // into a parent, or this line throws. It stretches the child to the full screen width.
            builder.childView.getLayoutParams().width = ScreenUtils.getScreenWidth();
        }
    }


    /**
     * The mask is a separate panel window attached to the given token, so that token must belong
     * to a window that is currently showing.
     */
    private void addMask(IBinder windowToken, Context context) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.token = windowToken;

        maskView = new View(context);
        // The colour is ARGB black with alpha 0x2F, about 18% opaque, which dims what lies
        // underneath.
        maskView.setBackgroundColor(0x2F000000);
        maskView.setFitsSystemWindows(false);
        maskView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    removeMask();
                    return true;
                }
                return false;
            }
        });

        windowManager.addView(maskView, layoutParams);
    }

    private void removeMask() {
        // The null check and the reset below make a second call do nothing instead of removing a
        // view that is no longer attached.
        if (null != maskView) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    public static class Builder {
        private final Activity activity;
        private View contentView;
        private View childView;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setChildView(View view) {
            this.childView = view;
            return this;
        }

        public BasePWindow build() {
            return new BasePWindow(this);
        }

    }

    @Override
    public void showAsDropDown(View anchor) {
        // Zero offsets place the popup directly under the anchor's bottom-left corner.
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
