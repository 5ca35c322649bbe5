package com.zaldatra.flove.view;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

/**
 * Asks the user to agree before the app goes on (for example before a permission request):
 * the message with 取消 and 同意. 同意 closes the dialog and calls onConfirm; 取消 only closes it.
 * The dialog shows as soon as it is made.
 */
public class ConfirmDialog extends BaseDialog {
    private final String content;
    private final OnClickListener onClickListener;

    public interface OnClickListener {
        void onConfirm();
    }

    public ConfirmDialog(@NonNull Context context, String content, OnClickListener onClickListener) {
        super(context);
        this.content = content;
        this.onClickListener = onClickListener;
        show();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.view_confirm_dialog;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null) {
                onClickListener.onConfirm();
            }
        });
    }
}
