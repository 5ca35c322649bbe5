/*
 * Centered dialog telling the user to complete real-name verification. The caller can replace the
 * layout's title and body text through either constructor. The certify button calls an optional
 * listener and then dismisses the dialog. The close icon only dismisses it.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

/**       
 * <p>Title: 没有实名认证弹框</p>
 * <p>Description:没有实名认证弹框 </p> 
 */
public class NoRealNameDialog extends BaseDialog {

    private OnClickListener onClickListener;

    /**
     * An empty value here or in `title` keeps whatever text the layout already has, because
     * `initView` only overwrites non-empty strings.
     */
    private String content = "";

    private String title = "";

    public NoRealNameDialog(@NonNull Context context,String content) {
        super(context);
        this.content = content;
    }

    /**
     * Use this constructor to change the heading as well. The single-text constructor leaves
     * `title` empty, so the layout's heading is kept.
     */
    public NoRealNameDialog(@NonNull Context context,String title,String content) {
        super(context);
        this.title = title;
        this.content = content;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    public void initView() {
        TextView tvCertifyNow = findViewById(R.id.tv_certify_now);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        View ivColse = findViewById(R.id.iv_colse);

        // `TextUtils.isEmpty` treats null and "" the same, so passing null also keeps the layout's
        // text.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)){
            tvContent.setText(content);
        }

        NoRealNameDialog dialog = this;
        tvCertifyNow.setOnClickListener(v -> {
            // The callback runs before `dismiss`, and the dialog is dismissed even when no
            // listener was set.
            if (onClickListener != null) onClickListener.certifyNow();
            dialog.dismiss();
        });
        ivColse.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }


    @Override
    public int getContentViewResId() {
        return R.layout.dialog_no_real_name;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnClickListener{
        void certifyNow();
    }
}
