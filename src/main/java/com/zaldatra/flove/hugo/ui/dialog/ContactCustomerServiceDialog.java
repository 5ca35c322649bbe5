/*
 * Dialog shown while the profile is under review. It shows a customer-service number in a
 * highlight colour and opens the phone dialer with that number when the text or the confirm button
 * is tapped. Cancel only closes it.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.util.RichTextUtil;

public class ContactCustomerServiceDialog extends Dialog {
    public ContactCustomerServiceDialog(@NonNull Context context) {
        super(context, R.style.easy_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact_customer_service);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        tvTitle.setText("你的资料正在审核中");
        // Only the number inside the sentence is coloured; the rest of the text keeps its default
        // style.
        tvContent.setText(RichTextUtil.getColorString(
                "如有紧急，请拨打4000123456",
                "4000123456",
                ContextCompat.getColor(getContext(), R.color.color_380),
                null));

        tvContent.setOnClickListener(v -> callPhone("4000123456"));
        tvConfirm.setOnClickListener(v -> callPhone("4000123456"));
        tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. The dialog closes after the dialer has started.
     */
    public void callPhone(String phoneNum) {
        Intent phoneintent = new Intent("android.intent.action.DIAL");
        phoneintent.setData(Uri.parse("tel:" + phoneNum));
        getContext().startActivity(phoneintent);
        dismiss();
    }
}
