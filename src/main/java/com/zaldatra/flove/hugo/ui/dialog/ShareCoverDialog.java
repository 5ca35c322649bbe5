/*
 * Bottom dialog that takes a Bitmap at construction and offers three actions on it through one
 * onClick switch. The two share buttons pass the Wechat.NAME or WechatMoments.NAME platform to
 * showShare, which hands the bitmap to an OnekeyShare panel and toasts the outcome. The download
 * button saves the bitmap to the photo album as PNG and toasts success or failure. Every action
 * closes the dialog afterwards.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;

import java.util.HashMap;

public class ShareCoverDialog extends BaseDialogFragment implements View.OnClickListener {

    private final Bitmap bitmap;

    public ShareCoverDialog(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public View initData(View view) {
        TextView tvWxhy = view.findViewById(R.id.tv_wxhy);
        TextView tvWxpyq = view.findViewById(R.id.tv_wxpyq);
        TextView tvDownload = view.findViewById(R.id.tv_download);

        tvWxhy.setOnClickListener(this);
        tvWxpyq.setOnClickListener(this);
        tvDownload.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_wxhy:
                showShare(Wechat.NAME);
                dismiss();
                break;
            case R.id.tv_wxpyq:
                showShare(WechatMoments.NAME);
                dismiss();
                break;
            case R.id.tv_download:
                // save2Album returns null on failure; the true argument also asks ImageUtils to
                // recycle the bitmap after saving, so the bitmap is not usable once this branch
                // runs.
                if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG, true) != null) {
                    ToastUtils.showShort("保存成功");
                } else {
                    ToastUtils.showShort("保存失败");
                }
                dismiss();
                break;
        }
    }

    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        // A null platform leaves setPlatform uncalled instead of passing null on.
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setImageData(bitmap);
        // The callbacks only show toasts, so they do not depend on this dialog, which may already
        // be closed when they fire.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // The error toast appends the throwable's toString, that is, its class name and
                // message.
                ToastUtils.showShort("分享失败:" + throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("取消分享");
            }
        });

        oks.show(getContext());
    }


    @Override
    public int getCloseBtnId() {
        return R.id.tv_canecl;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_share_cover;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }


}
