/*
 * Bottom dialog offering two picture sources. Tapping the camera or the photo-album text reports a
 * fixed type string to the BackImgType callback passed to the constructor, then closes the dialog.
 * BaseDialogFragment is given the layout, the close-button id and the location string through the
 * overridden getters.
 */
package com.zaldatra.flove.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.zaldatra.flove.R;

/**
 * Description:选择照片dialog
 */
public class SelectImgDialogFm extends BaseDialogFragment {
    private static final String TAG = "SelectImgDialogFm";
    private TextView camera_tv, photo_album_tv;
    /**
     * Both click handlers call this without a null check, so it must be non-null before either
     * option is tapped.
     */
    BackImgType mBackImg;

    public SelectImgDialogFm(BackImgType backImg) {
        mBackImg = backImg;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_select_img;
    }

    @Override
    public int getCloseBtnId() {
        return R.id.close_tv;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    @Override
    public View initData(View view) {
        camera_tv = (TextView)view.findViewById(R.id.camera_tv);
        photo_album_tv = (TextView)view.findViewById(R.id.photo_album_tv);
        camera_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing; the album option sends "Photo_album", which differs in case from
                // "camera".
                mBackImg.backImgType("camera");
                dismiss();
            }
        });
        photo_album_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBackImg.backImgType("Photo_album");
                dismiss();
            }
        });
        return view;
    }

    /**
     * Receives which source was picked as a plain string, not an enum, so receivers must match the
     * exact spelling.
     */
    public interface BackImgType {
        void backImgType(String type);
    }
}
