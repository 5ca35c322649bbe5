/*
 * Centered prompt that asks the user to complete their profile or skip. BaseDialog takes the
 * layout, placement and view setup from the three overrides. Both buttons close the dialog first
 * and then call the optional listener.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

public class PerfectInformationDialog extends BaseDialog {
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PerfectInformationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_go_perfect = findViewById(R.id.tv_go_perfect);
        TextView tv_skip = findViewById(R.id.tv_skip);

        // Dismissing before the callback means anything the callback opens appears after this
        // prompt has gone.
        tv_go_perfect.setOnClickListener(view -> {
            dismiss();
            if(onClickListener!=null){
                onClickListener.onGoPerfect();
            }
        });
        tv_skip.setOnClickListener(view -> {
            dismiss();
            if(onClickListener!=null){
                onClickListener.onSkip();
            }
        });
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_perfect_information;
    }

    @Override
    public String getLocation() {
        // Tells BaseDialog to place the window in the center.
        return "CENTER";
    }

    public interface OnClickListener {
        void onGoPerfect();
        void onSkip();

    }
}
