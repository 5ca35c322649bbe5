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
    private final TextView title;
    private final ValidateView validateView;
    private String content;

    public interface OnClickListener {
        void onConfirm();

        void onRefresh();
    }

    public ValidateDialog(Activity activity, String content, OnClickListener listener) {
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(R.layout.dialog_validate);
        if (dialog.getWindow() != null) {
            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.85);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        title = dialog.findViewById(R.id.tv_validate_title);
        validateView = dialog.findViewById(R.id.validate_view);
        validateView.setOnDismissClickListener(data -> {
            if (data.equals(this.content)) {
                listener.onConfirm();
            } else {
                ToastUtils.showShort(R.string.core_validate_failed);
                listener.onRefresh();
            }
        });
        dialog.findViewById(R.id.tv_validate_refresh).setOnClickListener(v -> listener.onRefresh());
        dialog.findViewById(R.id.tv_validate_close).setOnClickListener(v -> close());
        setContent(content);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /** Shows a new phrase, with nothing tapped. */
    public void setContent(String content) {
        this.content = content;
        title.setText(title.getContext().getString(R.string.core_validate_title, content));
        validateView.refresh();
        validateView.submitData(content);
    }

    public void close() {
        dialog.dismiss();
    }
}
