/*
 * Centered dialog that collects an account and a name and passes them to the OnAccountListener
 * given in the constructor. The confirm button trims both fields. If either is empty, it shows a
 * toast and stays open; otherwise it passes both values to the listener and dismisses. With a null
 * listener the button does nothing.
 */
package com.zaldatra.flove.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zaldatra.flove.R;
import com.zaldatra.flove.utils.ToastUtil;

public class BindAlipayDialog extends BaseDialogFragment {

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_bind_alipay;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.iv_colse;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    private OnAccountListener onAccountListener;

    public BindAlipayDialog(OnAccountListener onAccountListener) {
        this.onAccountListener = onAccountListener;
    }

    @Override
    public View initData(View view) {
        BindAlipayDialog dialog = this;
        EditText accountEdit = (EditText)view.findViewById(R.id.ed_account);
        EditText nameEdit = (EditText)view.findViewById(R.id.ed_name);
        Button btnDetermine =(Button) view.findViewById(R.id.btn_determine);
        btnDetermine.setOnClickListener(v->{
            if(dialog.onAccountListener != null){
                // Trimming first means input made only of whitespace counts as empty and is
                // rejected.
                String account = accountEdit.getText().toString().trim();
                String name = nameEdit.getText().toString().trim();
                if(TextUtils.isEmpty(account) || TextUtils.isEmpty(name)){
                    ToastUtil.showLong("请输入您的账号和姓名");
                }else{
                    if(dialog.onAccountListener != null){
                        dialog.onAccountListener.account(account,name);
                    }
                    // Dismisses only after valid input, so an empty field keeps the dialog open
                    // for correction.
                    dialog.dismiss();
                }
            }
        });
        return view;
    }

    /**
     * Receives the trimmed account and name, both non-empty.
     */
    public interface OnAccountListener{
        void account(String account,String name);
    }
}
