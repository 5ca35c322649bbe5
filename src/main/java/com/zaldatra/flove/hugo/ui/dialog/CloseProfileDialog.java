/*
 * Centered yes/no dialog whose title, body and button texts have defaults for closing the profile
 * and can be replaced with setTxt. Button taps go only to the registered listener. Neither button
 * dismisses the dialog itself, so the listener has to close it.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

/**
 * 类描述： 关闭资料的dialog
 */
public class CloseProfileDialog extends BaseDialog {
    private OnClickListener onClickListener;

    public CloseProfileDialog(@NonNull Context context) {
        super(context);
    }

    public CloseProfileDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public CloseProfileDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * These defaults are copied into the views in initView. A setTxt call made after initView has
     * run does not change what is shown.
     */
    private String titleTxt = "是否确定关闭资料";
    private String contentTxt = "关闭资料后，将无法使用福恋平台哦～";
    private String cancelTxt = "取消";
    private String confirmTxt = "确定";

    /**
     * All four texts are replaced together; a null argument is passed straight on to setText.
     */
    public void setTxt(String titleTxt, String contentTxt, String cancelTxt, String confirmTxt) {
        this.titleTxt = titleTxt;
        this.contentTxt = contentTxt;
        this.cancelTxt = cancelTxt;
        this.confirmTxt = confirmTxt;
    }

    @Override
    public void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        tvTitle.setText(titleTxt);
        tvContent.setText(contentTxt);
        tvCancel.setText(cancelTxt);
        tvConfirm.setText(confirmTxt);

        // With no listener set, both buttons do nothing and the dialog stays open.
        tvCancel.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.cancel();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.confirm();
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_close_profile;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnClickListener {
        void cancel();

        void confirm();
    }
}
