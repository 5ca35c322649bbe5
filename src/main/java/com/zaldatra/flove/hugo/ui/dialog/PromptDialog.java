/*
 * A two-button confirmation dialog inflated from dialog_prompt, with an optional title, a message
 * and replaceable button labels. The title, message and labels are copied into the views once, in
 * onCreate, so setButtonText works only before the first show. The listener is read at click time.
 * Each button calls its listener method, when a listener is set, and then dismisses.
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
 * @ClassName: PromptDialog
 */
public class PromptDialog extends AlertDialog {
    /**
     * An empty title hides the title view in onCreate; the protected constructors keep these empty
     * defaults.
     */
    private String title = "";
    private String content = "";
    /**
     * Default labels, used unless setButtonText replaces them before onCreate runs.
     */
    private String str_cancel = "取消";
    private String str_confirm = "确认";

    /**
     * May stay null, in which case either button only dismisses.
     */
    private OnClickListener onClickListener;

    protected PromptDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PromptDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.easy_dialog_style);
        this.title = title;
        this.content = content;
    }

    protected PromptDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface OnClickListener {
        void cancel();

        void confirm();
    }

    /**
     * Read when a button is clicked, so the listener can be set or replaced even after the dialog
     * is shown.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Takes effect only when called before the first show, because onCreate copies the labels into
     * the views a single time.
     */
    public void setButtonText(String str_cancel, String str_confirm) {
        this.str_cancel = str_cancel;
        this.str_confirm = str_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        // GONE removes the title's space from the layout. A non-empty title relies on the layout's
        // own visibility.
        if (TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCancel.setText(str_cancel);
        tvConfirm.setText(str_confirm);

        // The callback runs before dismiss, so the listener sees the dialog still showing.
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
