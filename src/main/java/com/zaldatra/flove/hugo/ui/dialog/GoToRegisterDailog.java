/*
 * Centered dialog prompting the user to register. The go button forwards to an optional callback
 * without dismissing the dialog, while the close icon only dismisses it.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

import org.jetbrains.annotations.NotNull;

public class GoToRegisterDailog extends BaseDialog {

    private OnClickListener onClickListener;

    public GoToRegisterDailog(@NonNull @NotNull Context context) {
        super(context);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public void initView() {
        findViewById(R.id.tv_go_to).setOnClickListener(v -> {
            // The dialog stays open after this callback. Closing it is left to the listener or to
            // the close icon.
            if (onClickListener != null)onClickListener.goTo();
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_go_to_register;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    /**
     * Set through `setOnClickListener` before the user taps. If no listener is set, the go button
     * does nothing.
     */
    public interface OnClickListener{
        void goTo();
    }
}
