/*
 * Tapping the open-now view launches the system location-source settings screen with request code
 * 200 and then dismisses this fragment dialog. iv_close is supplied as its close-button id, and
 * the layout is centred.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;

/**
 * Description: 开启定位
 */
public class TurnOnPositioningDialog extends BaseDialogFragment {




    @Override
    public View initData(View v) {
        TextView tvOpenNow = v.findViewById(R.id.tv_open_now);
        tvOpenNow.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 200);
            dismiss();
        });
        return v;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.iv_close;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_turn_on_positioning;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

}
