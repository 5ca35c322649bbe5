/*
 * Dialog fragment with an optional custom title, a confirm button that notifies a listener and
 * closes, and a phone number that opens the dialer when tapped. setTitle must be called before the
 * view is created, because initData is the only place that reads the title.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;

public class SuccessfulWithdrawalDialog extends BaseDialogFragment {

    private OnClickListener onClickListener;
    private String title;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_successful_withdrawal;
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    @Override
    public View initData(View view) {
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_got_it = view.findViewById(R.id.tv_got_it);
        // A null or empty title keeps the layout's own text.
        if (!TextUtils.isEmpty(title)){
            tv_title.setText(title);
        }
        // The listener is called before dismiss, and without one the button only closes the
        // dialog.
        tv_got_it.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.gotIt();
            }
            dismiss();
        });
        
        tv_phone.setOnClickListener(v -> {
            // The number is read from the view's text at tap time, so whatever the layout shows is
            // what gets dialed.
            callPhone(tv_phone.getText().toString().trim());
        });
        return view;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call. For the text
     * 12345 surrounded by spaces, the caller's trim makes the URI tel:12345.
     */
    public void callPhone(String phoneNum){
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:"+phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Single callback for the confirm button, called before dismiss.
     */
    public interface OnClickListener {
        void gotIt();
    }

}
