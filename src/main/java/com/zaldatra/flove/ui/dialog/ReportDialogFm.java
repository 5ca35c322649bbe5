/*
 * A dialog fragment that shows a ReportListLayout for a report type and target id, and closes
 * itself when the layout reports that a report request has started. The Builder collects the two
 * ints. The Builder constructor copies them into the fragment's arguments, and initData rebuilds
 * the Builder from those arguments. That lets a fragment recreated by the system through the
 * no-arg constructor get the same values back.
 */
package com.zaldatra.flove.ui.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zaldatra.flove.R;

public class ReportDialogFm extends BaseDialogFragment {

    private static final String TAG = "RemindSettingDialogFm";
    private Builder mBuilder;
    private ReportListLayout mReportListLayout;

    public ReportDialogFm() {
    }

    /**
     * The keys "reportType" and "reportId" must match the ones read back in initData.
     */
    public ReportDialogFm(Builder builder) {
        mBuilder = builder;
        Bundle bundle = new Bundle();
        bundle.putInt("reportType", builder.reportType);
        bundle.putInt("reportId", builder.reportId);
        setArguments(bundle);
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "ReportDialogFm");
    }

    @Override
    public View initData(View view) {
        // Arguments take priority over the Builder given to the constructor. One of the two must
        // be present, because mBuilder is read just below.
        if (getArguments() != null) {
            mBuilder = new Builder().setReportType(getArguments().getInt("reportType")).setReportId(getArguments().getInt("reportId"));
        }
        mReportListLayout = view.findViewById(R.id.reportLayout);
        // 移除背景
        mReportListLayout.getRootView().setBackground(null);
        mReportListLayout.setReportId(mBuilder.reportId);
        mReportListLayout.setReportType(mBuilder.reportType);
        // Starting a report closes this dialog.
        mReportListLayout.setReportListOnClickListener(new ReportListLayout.ReportListOnClickListener() {
            @Override
            public void requestReportStart() {
                dismiss();
            }
        });

        return view;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.close_tv;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_chat_report;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }


    public static class Builder {
        private int reportType;
        private int reportId;

        public Builder() {
        }

        public Builder setReportType(int reportType) {
            this.reportType = reportType;
            return this;
        }

        public Builder setReportId(int reportId) {
            this.reportId = reportId;
            return this;
        }

        /**
         * Shortcut setters write fixed reportType codes, overwriting any value set earlier; the
         * last call in a chain wins.
         */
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

        public ReportDialogFm build() {
            return new ReportDialogFm(this);
        }
    }
}
