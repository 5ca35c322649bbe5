/*
 * Dialog that cannot be cancelled, shows a given statement text, and closes through its confirm
 * button after first reporting to an optional listener.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

import org.jetbrains.annotations.NotNull;

public class StatementDialog extends BaseDialog {

    private String content;
    private OnClickListener onClickListener;

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_statement;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public StatementDialog(@NotNull Context context, @NotNull String content) {
        super(context);
        this.content = content;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void show() {
        // Adds nothing to the base show.
        super.show();
    }

    @Override
    public void initView() {
        // Back presses and outside taps no longer close it, so tv_know is how this code closes it.
        setCancelable(false);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_know = findViewById(R.id.tv_know);
        tv_content.setText(content);
        // The listener receives this dialog before dismiss is called. With no listener, the tap
        // only dismisses.
        tv_know.setOnClickListener(v -> {
            if (onClickListener != null){
                onClickListener.onKnow(this);
            }
            dismiss();
        });
    }

    public interface OnClickListener {
        void onKnow(StatementDialog dialog);
    }

}
