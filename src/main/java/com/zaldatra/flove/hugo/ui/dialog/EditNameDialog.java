/*
 * Shows a single-line edit dialog with an optional description line under the title. Title,
 * description, starting text and hint are read only in onCreate, so they must be set before the
 * first show. Confirm is enabled only while the trimmed input is non-empty, hands the trimmed text
 * to the listener and dismisses; cancel only dismisses.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.ui.dialog.BaseDialog;

public class EditNameDialog extends BaseDialog {
    private String title;
    /**
     * Supplied only through the three-argument constructor; there is no setter for it.
     */
    private String description;
    private String content;
    private String hint;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Optional; null means confirm only closes the dialog.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void confirm(String content);
    }

    public EditNameDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public EditNameDialog(Context context, String title) {
        super(context, R.style.MyDialog);
        this.title = title;
    }

    public EditNameDialog(Context context, String title, String description) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.description = description;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);

        final TextView tvTitle = findViewById(R.id.tv_title);
        final TextView tvContent = findViewById(R.id.tv_content);
        final ClearEditText edContent = findViewById(R.id.ed_content);
        final TextView tvCancel = findViewById(R.id.tv_cancel);
        final TextView tvConfirm = findViewById(R.id.tv_confirm);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            edContent.setText(content);
        }
        if (!TextUtils.isEmpty(hint)) {
            edContent.setHint(hint);
        }
        // Visibility is switched on only here, so a null or empty description leaves the view as
        // the layout defines it.
        if (!TextUtils.isEmpty(description)) {
            tvContent.setText(description);
            tvContent.setVisibility(View.VISIBLE);
        }
        // Added after the prefill, so starting content does not trigger it; confirm's initial
        // enabled state comes from the layout until the first edit.
        edContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // For example, "   " disables confirm and "Ann " enables it.
                tvConfirm.setEnabled(s.toString().trim().length() > 0);

            }
        });
        tvConfirm.setOnClickListener(view -> {
            if (onClickListener != null) {
                // Delivers the same trimmed text the enable check looked at, so "Ann " arrives as
                // "Ann".
                onClickListener.confirm(edContent.getText().toString().trim());
            }
            dismiss();
        });
        tvCancel.setOnClickListener(view -> dismiss());
    }
}
