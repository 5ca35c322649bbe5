/*
 * Non-cancelable centered dialog that shows a drawable supplied by the caller as its background
 * image. The confirm button notifies the optional listener and then dismisses. The close button
 * only dismisses.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

public class PostRewardDialog extends BaseDialog {
    /**
     * Supplied at construction and applied to iv_bg in initView.
     */
    private final Drawable successRewardBG;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PostRewardDialog(@NonNull Context context,Drawable successRewardBG) {
        super(context);
        this.successRewardBG =successRewardBG;
    }
    @Override
    public void initView() {
        // Back press and outside touches are ignored, so only the two buttons can close the
        // dialog.
        setCancelable(false);
        ImageView iv_bg = findViewById(R.id.iv_bg);
        View ll_know = findViewById(R.id.ll_know);
        View iv_close = findViewById(R.id.iv_close);
        // Here the callback runs before the dismiss, the reverse of the order in
        // PerfectInformationDialog.
        ll_know.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.knowClick();
            }
            dismiss();
        });

        iv_bg.setImageDrawable(successRewardBG);
        // Closing this way never calls knowClick.
        iv_close.setOnClickListener(view -> dismiss());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_post_reward;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnClickListener {
        void knowClick();
    }
}
