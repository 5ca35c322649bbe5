package com.zaldatra.flove.hugo.ui.mine.edit_info.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.hugo.ui.mine.my_certification.real_person.IDNumberActivity;

import org.jetbrains.annotations.NotNull;

/**
 * A centred dialog that asks the user to complete real-person certification before life photos can
 * sync to the moments feed. The status code passed in picks between an in-review state and a call
 * to action. Tapping the button opens IDNumberActivity and closes the dialog; the close icon only
 * dismisses it.
 */
public class GoToCertificationDialog extends BaseDialog {

    /**
     * Certification status code from the caller. Only the value 2 is treated specially, as pending
     * review.
     */
    private final int is_real_approved;

    public GoToCertificationDialog(@NonNull @NotNull Context context, int is_real_approved) {
        super(context);
        this.is_real_approved = is_real_approved;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_go_to_certification;
    }

    @Override
    public void initView() {
        TextView tv_certification = findViewById(R.id.tv_certification);
        TextView tv_description = findViewById(R.id.tv_description);
        View iv_colse = findViewById(R.id.iv_colse);
        // At status 2 the button is disabled and says review is in progress. Any other value, such
        // as 0, shows an enabled one-tap certification button and a prompt to certify.
        if (is_real_approved == 2) {
            tv_certification.setText("审核中");
            tv_certification.setEnabled(false);
            tv_description.setText("现在生活照可以同步至动态了，但你还未通过真人认证，请等待审核～");
        } else {
            tv_certification.setText("一键认证");
            tv_certification.setEnabled(true);
            tv_description.setText("现在生活照可以同步至动态了，但你还未真人认证，赶快去认证吧！");
        }
        // The listener is set in both cases, but a disabled view gets no clicks, so it only acts
        // when the status is not 2.
        tv_certification.setOnClickListener(v -> {
            IDNumberActivity.start(getContext());
            dismiss();
        });
        iv_colse.setOnClickListener(v -> dismiss());
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }
}
