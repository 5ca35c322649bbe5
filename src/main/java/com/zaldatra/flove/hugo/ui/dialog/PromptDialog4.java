/*
 * A two-button confirmation dialog inflated from dialog_prompt4, with an optional title, a message
 * and replaceable button labels. onCreate copies the title, message and labels into the views
 * once, so setButtonText has to be called before the first show, while the listener is read on
 * each click. Each button calls its listener method, when one is set, and then dismisses.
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
 * @ClassName: PromptDialog4
 */
public class PromptDialog4 extends AlertDialog {
    /**
     * With an empty title, onCreate hides the title view; the message-only and protected
     * constructors leave it empty.
     */
    private String title = "";
    private String content = "";
    /**
     * Default labels, used unless setButtonText changes them before onCreate runs.
     */
    private String str_cancel = "取消";
    private String str_confirm = "确认";

    /**
     * Optional. When it is null, the buttons just dismiss.
     */
    private OnClickListener onClickListener;

    protected PromptDialog4(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Message-only form; the title stays "" and is therefore hidden.
     */
    public PromptDialog4(@NonNull Context context, String content) {
        super(context, R.style.easy_dialog_style);
        this.content = content;
    }

    public PromptDialog4(@NonNull Context context, String title, String content) {
        super(context, R.style.easy_dialog_style);
        this.title = title;
        this.content = content;
    }


    protected PromptDialog4(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public interface OnClickListener {
        void cancel();

        void confirm();
    }

    /**
     * Read on each click, so a listener set after show still takes effect.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Effective only when called before the first show, because the label views are filled once,
     * in onCreate.
     */
    public void setButtonText(String str_cancel, String str_confirm) {
        this.str_cancel = str_cancel;
        this.str_confirm = str_confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt4);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        // Only the empty case sets visibility; a non-empty title keeps whatever visibility the
        // layout declares.
        if (TextUtils.isEmpty(title)){
            tvTitle.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        tvContent.setText(content);
        tvCancel.setText(str_cancel);
        tvConfirm.setText(str_confirm);

        // The callback fires before dismiss, so the listener runs while the dialog is still
        // showing.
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
