/*
 * A dialog fragment shown at the "BOTTM" location. It is built from dialog_remind_setting, with a
 * radio group for the setting and a tip text view, and closes through close_tv.
 */
package com.zaldatra.flove.ui.dialog;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zaldatra.flove.R;

public class RemindSettingDialogFm extends BaseDialogFragment {

    private static final String TAG = "RemindSettingDialogFm";

    private RadioGroup mSettingGroup;
    private TextView mSettingTipView;


    private final boolean mFristLoad;

    private int mConversationId;

    private int mValue = -2;


    public RemindSettingDialogFm() {
        mFristLoad = false;
    }

    @Override
    public View initData(View view) {
        // Both views are looked up in the view passed in, which must come from
        // dialog_remind_setting.
        mSettingGroup = view.findViewById(R.id.setting_rg);
        mSettingTipView = view.findViewById(R.id.setting_tip_tv);
        mSettingGroup.setOnCheckedChangeListener((group, checkedId) -> {

        });

        return view;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.close_tv;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_remind_setting;
    }

    /**
     * Returns the "BOTTM" string as it is; ReportDialogFm returns the same value.
     */
    @Override
    public String getLocation() {
        return "BOTTM";
    }
}
