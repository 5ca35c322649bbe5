/*
 * Shows a centered fragment dialog where the user types a key into a VerificationCodeView.
 * Confirming passes the input to the optional OnPasswordListener and closes the dialog. Input
 * shorter than four characters is ignored, and the dialog stays open.
 */
package com.zaldatra.flove.ui.dialog;

import android.view.View;
import android.widget.Button;

import com.tuo.customview.VerificationCodeView;
import com.zaldatra.flove.R;

/**
 * 输入密钥的dialog
 */
public class EnterkeyDialog extends BaseDialogFragment {

    private final OnPasswordListener onPasswordListener;

    public EnterkeyDialog() {
        // The no-arg constructor used on recreation leaves no listener, so a valid key then only
        // dismisses the dialog.
        this.onPasswordListener = null;
    }

    public EnterkeyDialog(OnPasswordListener onPasswordListener) {
        this.onPasswordListener = onPasswordListener;
    }

    public interface OnPasswordListener {
        void password(String password);
    }


    @Override
    public String getLocation() {
        return "CENTER";
    }

    @Override
    public int getCloseBtnId() {
        // Reports R.id.no to BaseDialogFragment as the close button; initData wires only the
        // confirm button.
        return R.id.no;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_enter_key;
    }

    @Override
    public View initData(View view) {
        VerificationCodeView verificationCodeView = view.findViewById(R.id.codeview);
        Button yes = view.findViewById(R.id.yes);
        yes.setOnClickListener(v -> {
            //获取输入的验证码
            String inputContent = verificationCodeView.getInputContent();
            // Fewer than four characters, or no input at all, makes the click do nothing; the
            // dialog stays open and the listener is not called.
            if (inputContent==null||inputContent.length()<4){
                return;
            }
            if (onPasswordListener!=null){
                onPasswordListener.password(inputContent);
            }
            dismiss();
        });


        return view;
    }

}
