/*
 * Centered dialog that shows the given head image URL and offers to replace the image or close the
 * dialog. The replace text calls an optional OnClickListener's replace and then dismisses; the
 * close icon only dismisses.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class AvatarFailedReviewDialog extends BaseDialog {
    public interface OnClickListener {
        void replace();
    }

    private OnClickListener onClickListener;

    /**
     * Starts empty, but the constructor always overwrites it with the caller's value, which may be
     * null, before GlideUtils.loadHeadImg receives it.
     */
    private String head_url = "";

    public AvatarFailedReviewDialog(@NotNull Context context, String head_url) {
        super(context);
        this.head_url = head_url;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void initView() {
        RoundedImageView ivHead = findViewById(R.id.iv_head);
        TextView textView = findViewById(R.id.tv_replace);
        View ivClose = findViewById(R.id.iv_close);
        GlideUtils.loadHeadImg(getContext(), head_url, ivHead);

        // Dismisses whether or not a listener is set, so without one the replace text behaves like
        // the close icon.
        textView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.replace();
            }
            dismiss();
        });

        ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_avatar_failed_review;
    }


    @Override
    public String getLocation() {
        return "CENTER";
    }

}
