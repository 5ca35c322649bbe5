/*
 * Centered dialog for editing a nickname: it pre-fills the current name, checks the edited value,
 * and passes it to the caller's listener before closing.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

/**
 * 类描述：修改昵称的dialog
 */
public class ChangeUsernameDialog extends BaseDialog {
    private final String nickName;
    private final OnClickListener onClickListener;

    public ChangeUsernameDialog(Context context, String nickName, OnClickListener onClickListener) {
        super(context);
        this.nickName = nickName;
        this.onClickListener = onClickListener;
    }

    @Override
    public void initView() {
        // Until the user changes it, the field shows the name given to the constructor.
        EditText etNickName = findViewById(R.id.ed_name);
        TextView tvAccept = findViewById(R.id.tv_accept);
        View tvIgnore = findViewById(R.id.tv_ignore);

        etNickName.setText(nickName);
        // Returning true for a hardware Enter key event consumes it, so Enter cannot add a line or
        // trigger another action in the field.
        etNickName.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
        tvAccept.setOnClickListener(v -> {
            // Whitespace is trimmed before the check, so "  a " becomes "a" (length 1) and is
            // rejected with a toast.
            String editNickName = etNickName.getText().toString().trim();
            if (editNickName == null || editNickName.length() < 2) {
                ToastUtils.showLong("输入的昵称无效");
                return;
            }
            // A null listener is allowed; the dialog still closes without reporting the name.
            if (onClickListener != null) {
                onClickListener.confirm(editNickName);
            }
            dismiss();
        });
        tvIgnore.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_change_username;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnClickListener {
        void confirm(String editNickName);
    }
}
