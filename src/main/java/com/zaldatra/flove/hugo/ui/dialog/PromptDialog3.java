/*
 * A single-action dialog inflated from dialog_prompt3, showing a message, a confirm button with
 * caller-supplied text and an optional close icon. Confirm calls the listener, when one is set,
 * and then dismisses. The close icon only dismisses and sends no callback, and the four-argument
 * constructor can hide it.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.zaldatra.flove.R;

/**
 * @ClassName: PromptDialog3
 */
public class PromptDialog3 extends AlertDialog {
    private String content = "";
    /**
     * Stays empty with the protected constructors, which leaves the confirm button without text.
     */
    private String strButton = "";
    private OnClickListener onClickListener;
    /**
     * Defaults to true. When it is false, the icon is GONE, so its dismiss handler cannot be
     * tapped.
     */
    private boolean isShowCancel = true;

    protected PromptDialog3(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PromptDialog3(@NonNull Context context,String content,String strButton) {
        super(context, R.style.easy_dialog_style);
        this.content = content;
        this.strButton = strButton;
    }

    /**
     * Same as the three-argument form, but it can also hide the close icon.
     */
    public PromptDialog3(@NonNull Context context,String content,String strButton,boolean isShowCancel) {
        super(context, R.style.easy_dialog_style);
        this.content = content;
        this.strButton = strButton;
        this.isShowCancel = isShowCancel;
    }

    protected PromptDialog3(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The interface has only a confirm event, so closing through the icon is never reported to the
     * listener.
     */
    public interface OnClickListener {
        void confirm();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prompt3);
        ImageView ivCancel = findViewById(R.id.iv_cancel);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        tvContent.setText(content);
        tvConfirm.setText(strButton);

        // GONE, rather than INVISIBLE, so the hidden icon also gives up its layout space.
        ivCancel.setVisibility(isShowCancel?View.VISIBLE:View.GONE);

        tvConfirm.setOnClickListener(v -> {
            if (onClickListener!=null){
                onClickListener.confirm();
            }
            dismiss();
        });
        // Closes without calling the listener.
        ivCancel.setOnClickListener(v -> {
            dismiss();
        });
    }
}
