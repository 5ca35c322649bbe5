/*
 * Popup offering two comment sort orders, newest or by replies, built through Builder, which
 * carries the activity and the ActionListener. Construction inflates the layout, wires both
 * options and the back key to dismiss, sizes the window and dims the activity window to 0.6 alpha.
 * showAsDropDown measures the content and places the popup above or below the anchor. Every
 * dismissal goes through the overridden dismiss, which restores full alpha before closing.
 */
package com.zaldatra.flove.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.DialogUtil;
import com.zaldatra.flove.utils.Utils;

/**
 * Description: 排序的popWindow
 */

public class SortPWindow extends PopupWindow {
    private final Activity mActivity;

    public SortPWindow(Builder builder) {
        super(builder.activity);
        mActivity = builder.activity;
        initView(mActivity, builder);
    }

    private void initView(final Context context, final Builder builder) {
        // Inflated with a null parent, so root layout params from the XML are not applied; sizing
        // comes from setPWindowPros below.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.pop_sort, null);
        final View sortByNewestTv = contentView.findViewById(R.id.sortByNewestTv);
        final View sortByReplyTv = contentView.findViewById(R.id.sortByReplyTv);

        sortByNewestTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first restores the window alpha before the listener runs, so any UI
                // the listener opens is not dimmed.
                dismiss();
                // The listener is optional; with none set, tapping an option only closes the
                // popup.
                if (builder != null && builder.listener != null) {
                    builder.listener.onSortByNewest();
                }
            }
        });
        sortByReplyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (builder != null && builder.listener != null) {
                    builder.listener.onSortByReply();
                }
            }
        });

        setContentView(contentView);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        // A non-null background is set so that outside touches and the back key can reach the
        // popup and close it.
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        // Back presses reach this listener because the popup is focusable; it consumes the key so
        // the activity does not also handle it.
        getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        int[] ints = Utils.getWidth_Height(mActivity);
        int dipToPx = Utils.dipToPx(mActivity, 20);
        // The middle argument is half the screen width minus 20dp, e.g. 1080px at density 3 gives
        // 540 − 60 = 480px.
        DialogUtil.setPWindowPros(this, ViewGroup.LayoutParams.MATCH_PARENT, ints[0] / 2 - dipToPx, ViewGroup.LayoutParams.MATCH_PARENT);
        // The activity is dimmed as soon as the popup is constructed, not when it is shown;
        // dismiss sets alpha back to 1.
        setBackgroundAlpha(0.6f);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // super is not called; positioning is done entirely with showAtLocation in
        // calculatePopWindowPos.
        calculatePopWindowPos(anchor);
    }

    @Override
    public void dismiss() {
        // The alpha is restored before super.dismiss, so every close path, including outside
        // touches, brings the window back to full brightness.
        setBackgroundAlpha(1f);
        super.dismiss();
    }

    /**
     * 设置背景透明度
     *
     * @param alpha
     */
    private void setBackgroundAlpha(float alpha) {
        // This changes the whole activity window's attributes, so the dim covers everything behind
        // the popup.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 计算弹出的位置
     */
    private void calculatePopWindowPos(final View anchorView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        int[] ints = Utils.getWidth_Height(mActivity);
        final int screenHeight = ints[1];
        final int screenWidth = ints[0];
        // 测量contentView
        View contentView = getContentView();
        // A MeasureSpec of 0 is UNSPECIFIED mode with size 0, so the content reports the size it
        // wants, unconstrained.
        contentView.measure(0, 0);
        final int heightPopView = contentView.getMeasuredHeight();
        final int widthPopView = contentView.getMeasuredWidth();
        // 计算在锚点的上方还是下方
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight) < heightPopView;
        if (isNeedShowUp) {
            // Both branches use the same x, flush to the right edge; only y depends on the
            // direction.
            windowPos[0] = screenWidth - widthPopView;
            windowPos[1] = anchorLoc[1] - heightPopView;
        } else {
            windowPos[0] = screenWidth - widthPopView;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        // x is shifted a further 100dp left of the right-aligned spot, e.g. 1080 − 400 − 300 =
        // 380px at density 3.
        showAtLocation(anchorView, Gravity.TOP, windowPos[0] - Utils.dipToPx(mActivity, 100), windowPos[1]);
    }

    /**
     * Collects the values for the constructor; build may be called more than once, and each call
     * makes a new popup.
     */
    public static class Builder {
        private final Activity activity;
        private int sortType;
        private int sortId;
        /**
         * Package-private so the popup's click handlers can read it; it may be null.
         */
        ActionListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setSortType(int sortType) {
            this.sortType = sortType;
            return this;
        }

        public Builder setSortId(int sortId) {
            this.sortId = sortId;
            return this;
        }

        public Builder setActionsListener(ActionListener listener) {
            this.listener = listener;
            return this;
        }


        public SortPWindow build() {
            return new SortPWindow(this);
        }


    }

    /**
     * Called after the popup has already been dismissed.
     */
    public interface ActionListener {

        void onSortByNewest();

        void onSortByReply();
    }
}
