/*
 * Shows a notice that the account is blocked for a violation; the back key and outside taps cannot
 * close it. A customer-service number is appended to the message and drawn as a coloured tappable
 * span. Tapping the number or the confirm button calls confirm, and cancel calls cancel. The
 * dialog never dismisses itself, so the listener must close it or act on the choice.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.util.RichTextUtil;
import com.zaldatra.flove.hugo.base.BaseDialog;

public class ViolationDialog extends BaseDialog {

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public ViolationDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public void initView() {

        this.setCancelable(false);

        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        // One variable feeds both the end of the message and the span target, which keeps the two
        // texts identical.
        String phoneNumber = "4001234567";
        CharSequence c = RichTextUtil.getColorString("由于您的账号涉及违规，暂无法使用心语平台，如有需要，请联系客服" + phoneNumber
                , phoneNumber, getContext().getResources().getColor(R.color.color_380), v -> {
                    if (onClickListener != null) {
                        onClickListener.confirm();
                    }
                });
        // LinkMovementMethod passes taps on the number's span to its click handler.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(c);

        tvCancel.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.cancel();
            }
        });

        tvConfirm.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.confirm();
            }
        });

    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_violation;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }


    public interface OnClickListener {

        void cancel();

        void confirm();

    }
}
