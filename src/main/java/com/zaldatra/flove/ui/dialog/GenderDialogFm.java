/*
 * Shows a gender picker as a fragment dialog that reports its location to BaseDialogFragment as
 * "BOTTM". Tapping one of the two options reports a code string to the BackActivityFragment passed
 * at construction, if there is one, and then dismisses the dialog. R.id.close_tv serves as the
 * close button.
 */
package com.zaldatra.flove.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;

public class GenderDialogFm extends BaseDialogFragment {

    private TextView mNan;
    private TextView mNv;
    /**
     * Receives the picked code through onBackData. It is set only by the one-argument constructor,
     * so instances made with the no-arg constructor report nothing.
     */
    BackActivityFragment mBackFG;
    private static final String TAG = "GenderDialogFm";


    public GenderDialogFm() {
    }

    public GenderDialogFm(BackActivityFragment backFG) {
        mBackFG = backFG;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    @Override
    public int getCloseBtnId() {
        // The close_tv view is reported as the close button, so initData wires only the two option
        // views.
        return R.id.close_tv;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_gender;
    }

    @Override
    public View initData(View view) {
        mNan = view.findViewById(R.id.nan);
        mNv = view.findViewById(R.id.nv);
        //男
        mNan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBackFG is null after the system recreates the dialog, so it is checked. mNan
                // sends "1" and mNv sends "2".
                if (mBackFG != null) {
                    mBackFG.onBackData("1");
                }
                dismiss();
            }
        });
        //女
        mNv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBackFG != null) {
                    mBackFG.onBackData("2");
                }
                dismiss();
            }
        });

        return view;
    }
}
