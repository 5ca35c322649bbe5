/*
 * Centered dialog telling the user they do not qualify to win, shown over a background drawable
 * supplied by the caller. One button just dismisses it. The other calls an optional listener and
 * then dismisses it.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

/**       
 * <p>Title: 暂无中奖资格弹框</p>
 * <p>Description: 暂无中奖资格弹框</p>
 */
public class NoAwardQualificationDialog extends BaseDialog {


    private OnClickListener onClickListener;
    /**
     * Set once in the constructor and shown on `iv_bg` when `initView` runs. A null drawable
     * leaves the image empty.
     */
    private final Drawable failurePictureBG;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public NoAwardQualificationDialog(@NonNull Context context, Drawable failurePictureBG) {
        super(context);
        this.failurePictureBG = failurePictureBG;
    }


    @Override
    public void initView() {
        ImageView ivBg = findViewById(R.id.iv_bg);
        View llKnow = findViewById(R.id.ll_know);
        View llPost = findViewById(R.id.ll_post);

        ivBg.setImageDrawable(failurePictureBG);

        NoAwardQualificationDialog dialog = this;

        llKnow.setOnClickListener(v -> {
            dialog.dismiss();
        });

        llPost.setOnClickListener(v -> {
            // The listener runs before the dialog is dismissed, and the dialog closes whether or
            // not a listener is set.
            if (onClickListener != null)onClickListener.onClick();
            dialog.dismiss();
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_no_award_qualification;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnClickListener{
        void onClick();
    }
}
