/*
 * Bottom sheet offering two ways to pick an image, taking a photo or choosing from the album. Each
 * option calls its method on an optional listener and then dismisses the sheet.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;

/**       
 * <p>Title: 图片选择</p>
 * <p>Description:拍照或从相册选择图片 </p> 
 */
public class ImageSelectDialog extends BaseDialogFragment {

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnClickListener onClickListener;


    @Override
    public String getLocation() {
        return "BOTTM";
    }

    @Override
    public int getCloseBtnId() {
        // This id is given to the base class as the sheet's close button, so the cancel text
        // closes it without any callback.
        return R.id.tv_canecl;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_image_select;
    }

    @Override
    public View initData(View view) {

        TextView tvShoot = view.findViewById(R.id.tv_shoot);
        TextView tvSelect = view.findViewById(R.id.tv_select);

        tvShoot.setOnClickListener(v -> {
            // The listener is called before `dismiss`, so the caller can start the camera or
            // picker while the sheet is still attached. A null listener just closes the sheet.
            if (onClickListener != null) onClickListener.shoot();
            dismiss();
        });

        tvSelect.setOnClickListener(v -> {
            if (onClickListener != null) onClickListener.select();
            dismiss();
        });


        return view;
    }

    public interface OnClickListener {
        void shoot();

        void select();
    }
}
