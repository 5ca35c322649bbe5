/*
 * Prompts for a WeChat ID, prefilled with the value passed in. Accepting trims the text, passes it
 * to the optional listener and dismisses. tv_ignore is supplied as the close-button id.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;

/**
 * 输入微信号弹出框
 */
public class WeChatNumbereDialog extends BaseDialogFragment {

    private final String weChatNumbere;
    private final OnClickListener onClickListener;

    public WeChatNumbereDialog(String weChatNumbere, OnClickListener onClickListener) {
        this.weChatNumbere = weChatNumbere;
        this.onClickListener = onClickListener;
    }

    @Override
    public View initData(View view) {

        EditText edName = view.findViewById(R.id.ed_name);
        TextView tvAccept = view.findViewById(R.id.tv_accept);

        edName.setText(weChatNumbere);

        // Returning true only for Enter key events consumes them; IME actions such as Done usually
        // arrive with a null event and get default handling.
        edName.setOnEditorActionListener((v, actionId, event) -> event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);

        tvAccept.setOnClickListener(v -> {

            // An all-blank field yields "" and is still passed to the listener.
            String name = edName.getText().toString().trim();
            if (onClickListener != null) {
                onClickListener.confirm(name);
            }

            dismiss();

        });

        return view;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.tv_ignore;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_we_chat_numbere;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnClickListener {

        void confirm(String name);

    }

}
