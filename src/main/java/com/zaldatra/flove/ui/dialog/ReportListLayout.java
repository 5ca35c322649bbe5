/*
 * A BaseLayout subclass inflated from layout_reyclerview. It hosts a RecyclerView with a vertical
 * LinearLayoutManager and a back control, and stores the report type and id set by its owner.
 * Owners register a ReportListOnClickListener and close themselves in requestReportStart. Page
 * changes are animated by sliding the list horizontally.
 */
package com.zaldatra.flove.ui.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseLayout;

public class ReportListLayout extends BaseLayout {

    private View mRootView, mBackView;
    private ImageView mBackIv;
    private RecyclerView mRecyclerView;
    private ReportListOnClickListener mReportListOnClickListener;

    private int mReportType;
    private int mReportId;

    /**
     * The one-argument constructor passes null attributes, and the two-argument one passes a
     * default style of 0.
     */
    public ReportListLayout(Context context) {
        super(context, null);
    }

    public ReportListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public ReportListLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
        // Cleared after super.beforeInit() so the base's setting does not override it. Views are
        // then bound by findViewById in initData.
        useButterKnife = false;
    }

    @Override
    public void initData(View root) {
        mRootView = root.findViewById(R.id.popup_root_view);
        mBackIv = root.findViewById(R.id.report_back_iv);
        mBackView = root.findViewById(R.id.back_layout);

        // Going back slides the list in from the left and hides back_layout.
        mBackIv.setOnClickListener(v -> {
            toPrevPageAnimator();
            mBackView.setVisibility(GONE);
        });
        mRecyclerView = root.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        updateViolatesCache();
    }

    private void toNextPageAnimator() {
        startAnimatorSet(mRecyclerView.getWidth());
    }

    private void toPrevPageAnimator() {
        startAnimatorSet(-mRecyclerView.getWidth());
    }

    /**
     * from is the starting translationX. A positive value brings the list in from the right, a
     * negative one from the left, and it always ends at 0 after 120 ms of linear motion. For
     * example, a width of 600 px starts the list at 600 or −600.
     */
    private void startAnimatorSet(float from) {
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(mRecyclerView, "alpha", 1, 0);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(mRecyclerView, "translationX", from, 0);
        ObjectAnimator oa3 = ObjectAnimator.ofFloat(mRecyclerView, "alpha", 0, 1);
        AnimatorSet ats = new AnimatorSet();
        ats.setDuration(120);
        ats.playTogether(oa1, oa2, oa3);
        ats.setInterpolator(new LinearInterpolator());
        ats.start();
    }

    /**
     * Overrides View.getRootView to return popup_root_view, which callers use to set or clear the
     * popup background. It is null until initData has run.
     */
    @Override
    public View getRootView() {
        return mRootView;
    }

    public int getReportType() {
        return mReportType;
    }

    public void setReportType(int reportType) {
        this.mReportType = reportType;
    }

    public int getReportId() {
        return mReportId;
    }

    public void setReportId(int reportId) {
        this.mReportId = reportId;
    }

    public ReportListOnClickListener getReportListOnClickListener() {
        return mReportListOnClickListener;
    }

    public void setReportListOnClickListener(ReportListOnClickListener reportListOnClickListener) {
        this.mReportListOnClickListener = reportListOnClickListener;
    }

    private void updateViolatesCache() {
    }

    @Override
    public int getResViewId() {
        return R.layout.layout_reyclerview;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Implemented by ReportDialogFm and ReportPWindow, which both dismiss themselves when it is
     * called.
     */
    public interface ReportListOnClickListener {
        void requestReportStart();
    }
}
