/*
 * A two-button confirmation dialog inflated from dialog_prompt2, with an optional title, a message
 * and replaceable button labels. The constructors and setters fill fields that onCreate copies
 * into the views once, so the labels must be set before the first show, while the listener is
 * looked up on each click. Both buttons notify the listener, when one is set, and then dismiss the
 * dialog.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.zaldatra.flove.R;

/**
 * @ClassName: PromptDialog2
 */
public class PromptDialog2 extends AlertDialog {
    /**
     * Stays empty with the single-message constructor, and that hides the title view.
     */
    private String title = "";
    private String content = "";
    /**
     * Default button labels, replaced only by a setButtonText call made before onCreate.
     */
    private String str_cancel = "取消";
    private String str_confirm = "确认";

    /**
     * Optional. When it is null, the buttons only dismiss.
     */
    private OnClickListener onClickListener;

    protected PromptDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Message-only form; the title remains "" and is shown as GONE.
     */
    public PromptDialog2(@NonNull Context context, String content) {
        super(context, R.style.easy_dialog_style);
        this.content = content;
    }

    public PromptDialog2(@NonNull Context context, String title, String content) {
        super(context, R.style.easy_dialog_style);
        this.title = title;
        this.content = content;
    }


    protected PromptDialog2(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface OnClickListener {
        void cancel();

        void confirm();
    }

    /**
     * Looked up at click time, so setting it after show still works.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Must precede the first show, because the labels are written to the views only in onCreate.
     */
    public void setButtonText(String str_cancel, String str_confirm) {
        this.str_cancel = str_cancel;
        this.str_confirm = str_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt2);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        // Both branches set visibility explicitly, so a non-empty title is shown whatever the
        // layout's default is.
        if (TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }else {
            tvTitle.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCancel.setText(str_cancel);
        tvConfirm.setText(str_confirm);

        // Listener first, dismiss second; this matches the confirm button below.
        tvCancel.setOnClickListener(v -> {
            if (onClickListener!=null){
                onClickListener.cancel();
            }
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            if (onClickListener!=null){
                onClickListener.confirm();
            }
            dismiss();
        });
    }
}
