/*
 * Shows a centered fragment dialog asking whether to enter a live room, with a per-minute coin fee
 * and an inline coin icon. The fee is kept in the fragment arguments, and initData reads it back,
 * so it survives when the system recreates the fragment through the no-arg constructor. The yes
 * and no buttons each call the optional OnDialogClickListener and then dismiss.
 */
package com.zaldatra.flove.ui.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;

/**
 * 进入直播间提示dialog
 */
public class ConfirmEntryDialog extends BaseDialogFragment {

    private int male_fee;
    /**
     * The listener is not kept in the arguments, so after recreation it is null and the buttons
     * only dismiss.
     */
    private OnDialogClickListener onDialogClickListener;
    public ConfirmEntryDialog() {
    }
    public ConfirmEntryDialog(int male_fee) {
        this.male_fee = male_fee;
        Bundle bundle = new Bundle();
        bundle.putInt("male_fee", male_fee);
        setArguments(bundle);
    }
    public interface OnDialogClickListener{
        void  definite();
        void  cancel();
    };

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_confirm_entry;
    }

    @Override
    public View initData(View view) {
        if (getArguments() != null) {
            // Arguments take priority over the field, so a recreated instance still shows the fee
            // passed at construction.
            male_fee = getArguments().getInt("male_fee");
        }
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView no = view.findViewById(R.id.no);
        TextView yes = view.findViewById(R.id.yes);
        yes.setOnClickListener(v -> {
            if (onDialogClickListener!=null){
                onDialogClickListener.definite();
            }
            dismiss();
        });
        no.setOnClickListener(v -> {
            if (onDialogClickListener!=null){
                onDialogClickListener.cancel();
            }
            dismiss();
        });

        // The img src carries the coin drawable's resource id as a decimal string. The ImageGetter
        // below parses it back to an int to load the drawable.
        tv_content.setText(Html.fromHtml("此直播间每分钟需消耗"+ male_fee +"个福币<img src='" + R.mipmap.coin16p + "'>,确认进入直播间吗？", source -> {
            //加载图片,source 为img标签src的值，即资源id。
            int drawableId = Integer.parseInt(source);
            Drawable drawable = getActivity().getResources().getDrawable(drawableId);
            // Bounds have to be set, because Html places the drawable using its bounds; the
            // intrinsic size shows the icon at its natural size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                    .getIntrinsicHeight());
            return drawable;
        }, null));
        return view;
    }
}
