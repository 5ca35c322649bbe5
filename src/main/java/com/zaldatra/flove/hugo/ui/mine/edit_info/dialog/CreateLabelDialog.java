/*
 * A centred dialog that asks the user for a label name and passes the trimmed text to a listener
 * set by the caller. Confirming with blank input shows a toast and keeps the dialog open. A valid
 * label first goes to the listener, if one is set, and then the dialog closes. The ignore view
 * just closes it.
 */
package com.zaldatra.flove.hugo.ui.mine.edit_info.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

public class CreateLabelDialog extends BaseDialog {

    public CreateLabelDialog(Context context) {
        super(context);
    }


    @Override
    public int getContentViewResId() {
        return R.layout.create_label_username;
    }

    @Override
    public void initView() {
        EditText editText = findViewById(R.id.ed_name);
        TextView textView = findViewById(R.id.tv_accept);
        View view = findViewById(R.id.tv_ignore);
        // Returning true marks Enter key events as handled, so the editor's default action does
        // not run for them. Other actions, including ones with a null event, return false and keep
        // their default behaviour.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                return true;
            }
            return false;
        });
        textView.setOnClickListener(v -> {
            // Trimming means input made only of whitespace counts as empty and is rejected below.
            String string = editText.getText().toString().trim();
            if (TextUtils.isEmpty(string)) {
                ToastUtils.showLong("输入的标签无效");
                return;
            }
            // The listener is optional, so confirming with none set still closes the dialog but
            // the label goes nowhere.
            if (null != onClickListener) {
                onClickListener.confirm(string);
            }
            dismiss();
        });
        view.setOnClickListener(v -> dismiss());
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnClickListener {
        void confirm(String content);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

}
