/*
 * Bottom dialog offering two ways to supply a head image: shooting or selecting. Each choice calls
 * the matching listener method, if a listener is set, and then closes; the close icon closes
 * without any callback.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

import org.jetbrains.annotations.NotNull;

public class SelectHeadDialog extends BaseDialog {

    private OnClickListener onClickListener;

    public void setOnClickListener(SelectHeadDialog.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public SelectHeadDialog(@NonNull @NotNull Context context) {
        super(context);
    }

    /**
     * The listener is read at tap time, so setOnClickListener may be called after initView as long
     * as it happens before the user taps.
     */
    @Override
    public void initView() {
        TextView tvShoot = findViewById(R.id.tv_shoot);
        TextView tvSelect = findViewById(R.id.tv_select);
        View ivClose = findViewById(R.id.iv_close);

        tvShoot.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.shoot();
            }
            dismiss();
        });
        tvSelect.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.select();
            }
            dismiss();
        });
        ivClose.setOnClickListener(view -> dismiss());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_select_head;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    public interface OnClickListener {
        void shoot();

        void select();
    }
}
