/*
 * Centered dialog with a fixed layout that reports tv_got_it as its close button. initData adds no
 * behavior and returns the view unchanged.
 */
package com.zaldatra.flove.ui.dialog;

import android.view.View;

import com.zaldatra.flove.R;

public class SuccessfulWithdrawalDialog extends BaseDialogFragment {

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_successful_withdrawal;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.tv_got_it;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    @Override
    public View initData(View view) {

        return view;
    }
}
