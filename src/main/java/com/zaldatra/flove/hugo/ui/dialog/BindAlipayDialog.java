/*
 * Dialog fragment that collects an account and a name. The confirm button is enabled only while
 * both trimmed fields are non-empty, and this is recomputed whenever either field's clear-icon
 * visibility changes. On click, the trimmed values go to the OnAccountListener passed to the
 * constructor and the dialog closes.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.view.ClearEditText;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;

public class BindAlipayDialog extends BaseDialogFragment {


    private ClearEditText edAccount;
    private ClearEditText edName;
    private Button btnDetermine;

    private final OnAccountListener onAccountListener;

    public BindAlipayDialog(OnAccountListener onAccountListener) {
        this.onAccountListener = onAccountListener;
    }

    @Override
    public View initData(View view) {
        edAccount = view.findViewById(R.id.ed_account);
        edName = view.findViewById(R.id.ed_name);
        btnDetermine = view.findViewById(R.id.btn_determine);

        // The callback arguments are ignored and both fields are reread, so enabling depends on
        // the pair and not only on the field that changed.
        edAccount.setOnClearIconVisible((s, isSee) -> {
            setButEnabled(edAccount.getText().toString().trim(), edName.getText().toString().trim());
        });

        edName.setOnClearIconVisible((s, isSee) -> {
            setButEnabled(edAccount.getText().toString().trim(), edName.getText().toString().trim());

        });

        btnDetermine.setOnClickListener(v -> {
            // With a null listener the click does nothing, not even dismiss.
            if (onAccountListener != null) {
                String account = edAccount.getText().toString().trim();
                String name = edName.getText().toString().trim();

                // Checks input again at click time, independent of the button's enabled state.
                // Whitespace-only input counts as empty because of trim, and the toast asks for
                // both values.
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(name)) {
                    ToastUtils.showLong("请输入您的账号和姓名");
                    return;
                }
                if (onAccountListener != null) {
                    onAccountListener.account(account, name);
                }
                dismiss();
            }
        });

        return view;
    }

    private void setButEnabled(String account, String name) {
        // Uses the lengths of the trimmed strings, so input of only spaces leaves the button
        // disabled.
        btnDetermine.setEnabled(account.length() > 0 && name.length() > 0);
    }

    @Override
    public int getCloseBtnId() {
        return R.id.iv_colse;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_bind_alipay;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnAccountListener {
        void account(String account, String name);
    }


}
