/*
 * Shows a multi-line text editor dialog whose title, starting text and hint are read only in
 * onCreate, so the constructor and setters must supply them before the dialog is first shown. A
 * text watcher keeps a character counter and the confirm button's enabled state in step with the
 * input. Confirm passes the trimmed text to the registered listener and then closes the dialog,
 * while cancel just closes it.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.ui.dialog.BaseDialog;

public class EditIntroductionDialog extends BaseDialog {
    /**
     * Null or empty leaves the layout's own title text in place.
     */
    private String title;
    private String content;
    private String hint;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Optional; when null, confirm still closes the dialog but the typed text goes nowhere.
     */
    private EditIntroductionDialog.OnClickListener onClickListener;

    public interface OnClickListener {
        void confirm(String content);
    }

    public EditIntroductionDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    public EditIntroductionDialog(Context context, String title) {
        super(context, R.style.MyDialog);
        this.title = title;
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
        setContentView(R.layout.dialog_edit_introduction);

        final TextView tvTitle = findViewById(R.id.tv_title);
        final TextView tvNumer = findViewById(R.id.tv_numer);
        final EditText edContent = findViewById(R.id.ed_content);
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
        // The watcher is added after the prefill above, so prefilled content does not update the
        // counter or the confirm state until the user first edits.
        edContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Counts untrimmed characters against a fixed 1000 label, e.g. "ab " shows 3/1000;
                // the label itself does not cap the input.
                tvNumer.setText(s.toString().length() + "/1000");
                // After an edit, whitespace-only input disables confirm.
                tvConfirm.setEnabled(s.toString().trim().length() > 0);
            }
        });
        tvConfirm.setOnClickListener(view -> {
            if (onClickListener != null) {
                // Trimmed the same way as the enable check, e.g. "  hi " is delivered as "hi".
                onClickListener.confirm(edContent.getText().toString().trim());
            }
            dismiss();
        });
        tvCancel.setOnClickListener(view -> dismiss());
    }
}
