/*
 * Dialog fragment that loads an image from a URL with Glide into its layout's ImageView. The URL
 * is kept in the fragment arguments as well as a field, so a recreated fragment built through the
 * empty constructor can read it back in initData.
 */
package com.zaldatra.flove.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaldatra.flove.R;

public class QrCodeDialogFm extends BaseDialogFragment {
    private String mUrl;
    ImageView imageView;
    private static final String TAG = "QrCodeDialogFm";

    public QrCodeDialogFm() {
    }

    public QrCodeDialogFm(String url) {
        mUrl = url;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        setArguments(bundle);
    }

    @Override
    public View initData(View view) {
        if (getArguments() != null) {
            // Reading from the arguments covers the empty constructor, where mUrl was never set.
            mUrl = getArguments().getString("url");
        }
        imageView = view.findViewById(R.id.qr_code_iv);
        Glide.with(getContext())
                .load(mUrl)
                .into(imageView);
        return view;
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_qrcode;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }
}
