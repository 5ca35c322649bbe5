/*
 * A PopupWindow that shows a ReportListLayout next to an anchor view and dims the rest of the
 * screen with a separate translucent mask view added through WindowManager. A Builder collects the
 * activity, report type and id. The constructor wires the layout, makes the popup focusable and
 * outside-touchable, and sizes the list to three quarters of the screen width. showAsDropDown adds
 * the mask and then places the popup above or below the anchor. dismiss removes the mask before
 * closing.
 */
package com.zaldatra.flove.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lzy.imagepicker.util.Utils;
import com.zaldatra.flove.R;

public class ReportPWindow extends PopupWindow {

    private final Activity mActivity;
    private WindowManager windowManager;
    private View maskView;
    private ReportListLayout mReportListLayout;


    public static class Builder {
        private final Activity activity;
        private int reportType;
        private int reportId;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setReportType(int reportType) {
            this.reportType = reportType;
            return this;
        }

        public Builder setReportId(int reportId) {
            this.reportId = reportId;
            return this;
        }

        public Builder articleType() {
            this.reportType = 1;
            return this;
        }

        public Builder articleCommentType() {
            this.reportType = 2;
            return this;
        }

        public Builder postsType() {
            this.reportType = 4;
            return this;
        }

        public Builder postsCommentType() {
            this.reportType = 5;
            return this;
        }

        public Builder topicType() {
            this.reportType = 5;
            return this;
        }

        public Builder topicCommentType() {
            this.reportType = 6;
            return this;
        }

        public ReportPWindow build() {
            return new ReportPWindow(this);
        }
    }

    public ReportPWindow(Builder builder) {
        // The activity is also kept in mActivity to read screen metrics and convert dp when
        // positioning the popup.
        super(builder.activity);
        mActivity = builder.activity;
        initView(mActivity, builder);
    }

    private void initView(Context context, Builder builder) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mReportListLayout = new ReportListLayout(context);
        mReportListLayout.setReportType(builder.reportType);
        mReportListLayout.setReportId(builder.reportId);
        // Starting a report closes the popup, and the overridden dismiss also removes the mask.
        mReportListLayout.setReportListOnClickListener(new ReportListLayout.ReportListOnClickListener() {
            @Override
            public void requestReportStart() {
                dismiss();
            }
        });
        setContentView(mReportListLayout);

        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.transparent));
        // The back key on the content dismisses the popup and its mask together.
        getContentView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;
            }
            return false;
        });

        //列表宽度取屏幕宽度的4分之3
        DisplayMetrics dm = com.lzy.imagepicker.util.Utils.getScreenPix(mActivity);
        // Integer division happens before the multiply. For example, a width of 1080 gives 270 × 3
        // = 810, and so does 1081.
        int minWidth = (dm.widthPixels / 4) * 3;
        mReportListLayout.getRecyclerView().getLayoutParams().width = minWidth;
    }

    private void addMask(IBinder windowToken, Context context) {
        // A full-screen, translucent panel window tied to the anchor's window token, so the mask
        // sits over the activity.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = windowToken;

        maskView = new View(context);
        // ARGB colour with alpha 0x2F, roughly 18% opaque black.
        maskView.setBackgroundColor(0x2F000000);
        maskView.setFitsSystemWindows(false);
        // If the mask has focus, the back key removes only the mask.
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
        windowManager.addView(maskView, params);
    }

    /**
     * Removal is synchronous, and clearing maskView makes repeated calls a no-op.
     */
    private void removeMask() {
        if (maskView != null) {
            windowManager.removeViewImmediate(maskView);
            maskView = null;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        addMask(anchor.getWindowToken(), anchor.getContext());
        calculatePopWindowPos(anchor);
    }

    @Override
    public void dismiss() {
        removeMask();
        super.dismiss();
    }

    /**
     * 设置背景透明度，0.0f为完全透明，1.0f表示不透明
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    private void calculatePopWindowPos(View anchor) {
        final int windowPos[] = new int[2];
        int[] anchorLoc = new int[2];
        anchor.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchor.getHeight();
        DisplayMetrics dm = com.lzy.imagepicker.util.Utils.getScreenPix(mActivity);
        final int screenHeight = dm.heightPixels;
        final int screenWidth = dm.widthPixels;
        final View contentView = getContentView();
        // measure(0, 0) uses UNSPECIFIED in both dimensions, so the measured size is what the
        // content wants.
        contentView.measure(0, 0);
        int popHeight = contentView.getMeasuredHeight();
        int popWidth = contentView.getMeasuredWidth();
        //判断需要向上弹出还是向下弹出显示
        boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < popHeight);
        //根据上述判断分别设置属性
        if (isNeedShowUp) {
            // The popup is right-aligned to the screen edge in both cases and later shifted 45 dp
            // to the left.
            windowPos[0] = screenWidth - popWidth;
            windowPos[1] = anchorLoc[1] - popHeight;

            // Each direction uses its own background image on popup_root_view.
            mReportListLayout.getRootView().setBackgroundResource(R.mipmap.tiezi_jubao_img_tanchuangx);

        } else {
            windowPos[0] = screenWidth - popWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
            mReportListLayout.getRootView().setBackgroundResource(R.mipmap.tiezi_jubao_img_tanchuang);

        }
        // With only TOP gravity, the x and y offsets are measured from the screen's top-left
        // corner.
        showAtLocation(anchor, Gravity.TOP, windowPos[0] - Utils.dp2px(mActivity, 45), windowPos[1]);
    }
}
