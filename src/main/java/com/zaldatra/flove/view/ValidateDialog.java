package com.zaldatra.flove.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.R;

/**
 * The check before a login code is sent: the characters of a phrase from the server, scattered,
 * to be tapped in the phrase's order. The right order calls onConfirm (the caller closes the
 * dialog once the code is sent); a wrong one, or 换一换, calls onRefresh, and the caller hands in
 * a new phrase with setContent. The dialog shows as soon as it is made.
 */
public class ValidateDialog {
    private final Dialog dialog;
    private final OnClickListener listener;
    private String content;

    public interface OnClickListener {
        void onConfirm();

        void onRefresh();
    }

    public ValidateDialog(Activity activity, String content, OnClickListener listener) {
        this.listener = listener;
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        setContent(content);
        if (dialog.getWindow() != null) {
            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Shows a new phrase, with nothing tapped. The view is made anew: ValidateView comes only
     * from its layout.
     */
    public void setContent(String content) {
        this.content = content;
        dialog.setContentView(R.layout.dialog_validate);
        TextView title = dialog.findViewById(R.id.tv_validate_title);
        title.setText(dialog.getContext().getString(R.string.core_validate_title, content));
        ValidateView validateView = dialog.findViewById(R.id.validate_view);
        validateView.setOnDismissClickListener(data -> {
            if (data.equals(this.content)) {
                listener.onConfirm();
            } else {
                ToastUtils.showShort(R.string.core_validate_failed);
                listener.onRefresh();
            }
        });
        validateView.submitData(content);
        dialog.findViewById(R.id.tv_validate_refresh).setOnClickListener(v -> listener.onRefresh());
        dialog.findViewById(R.id.tv_validate_close).setOnClickListener(v -> close());
    }

    public void close() {
        dialog.dismiss();
    }
}
