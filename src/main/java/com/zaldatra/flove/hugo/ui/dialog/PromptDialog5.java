/*
 * A BaseDialog subclass with an optional title row and a confirm button with caller-supplied text.
 * It supplies the dialog_prmpt5 layout id and the location string "BOTTM" through overrides, and
 * binds views in initView. Confirm passes the dialog to the listener without dismissing it, so
 * closing after confirm is up to the listener, while cancel only dismisses.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

import org.jetbrains.annotations.NotNull;

public class PromptDialog5 extends BaseDialog {
    private OnClickListener onClickListener;
    /**
     * Null with the one- and two-argument forms except as given; TextUtils.isEmpty treats null as
     * empty, so the whole ll_title row is hidden.
     */
    private String title;
    /**
     * Null with the context-only constructor, and TextView shows null text as empty.
     */
    private String confirm;

    public PromptDialog5(@NonNull @NotNull Context context) {
        super(context);
    }

    public PromptDialog5(@NonNull @NotNull Context context, String title, String confirm) {
        super(context);
        this.title = title;
        this.confirm = confirm;

    }

    public PromptDialog5(@NonNull @NotNull Context context, String confirm) {
        super(context);
        this.confirm = confirm;
    }


    public interface OnClickListener {
        /**
         * Receives the dialog itself, because the confirm click does not dismiss it.
         */
        void confirm(Dialog dialog);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void initView() {
        View llTitle = findViewById(R.id.ll_title);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        TextView tvCancel = findViewById(R.id.tv_cancel);

        // Hides the whole ll_title container, not only the text view, so the title row takes no
        // space.
        if (TextUtils.isEmpty(title)) {
            llTitle.setVisibility(View.GONE);
        } else {
            llTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
        tvConfirm.setText(confirm);
        // Unlike the other prompt dialogs, this handler does not dismiss, and with no listener set
        // a tap does nothing.
        tvConfirm.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.confirm(PromptDialog5.this);
            }
        });
        // Closes without notifying the listener, because the interface has no cancel event.
        tvCancel.setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_prmpt5;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }
}
