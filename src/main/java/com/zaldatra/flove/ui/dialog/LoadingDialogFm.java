/*
 * Centered loading dialog built on the base dialog fragment; it inflates the loading layout and
 * shows the "msg" argument in its text view.
 */
package com.zaldatra.flove.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;

public class LoadingDialogFm extends BaseDialogFragment {
    private static final String TAG = "SkinSettingDialogFm";

    public String Msg = "";
    private TextView msgtext;


    @Override
    public int getContentViewResId() {
        return R.layout.dialog_loading_layout;
    }
    @Override
    public View initData(final View convertView) {
        // The caller must have set arguments before showing the dialog; a missing "msg" key leaves
        // Msg null.
        Msg =getArguments().getString("msg");
        msgtext=(TextView) convertView.findViewById(R.id.msgtext);
        // A null or empty message keeps the layout's own text.
        if(!TextUtils.isEmpty(Msg)){
            msgtext.setText(Msg);
        }

        return convertView;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.msgtext;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }


}
