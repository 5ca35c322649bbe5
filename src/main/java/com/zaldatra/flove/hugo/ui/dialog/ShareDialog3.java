/*
 * Dialog that shares a title, text, optional image and optional link to WeChat friends or Moments,
 * or copies the link to the clipboard. The four values come from the long constructor or the
 * setters and are read only when a button is tapped, so setters called after showing still take
 * effect. showShare builds a OnekeyShare from them and skips an empty image or link. A completed
 * share closes the dialog, while a failure or cancel leaves it open.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public class ShareDialog3 extends BaseDialog {

    /**
     * The fields start empty, so the short constructor works without any setter calls. The setters
     * accept null, which showShare's empty checks treat like an empty string for the image and
     * link.
     */
    private String title = "";
    private String text = "";
    private String imageUrl = "";
    private String link = "";

    public ShareDialog3(@NonNull @NotNull Context context) {
        super(context);
    }

    public ShareDialog3(@NonNull Context context, String title, String text, String imageUrl, String link) {
        super(context);
        this.title = title;
        this.text = text;
        this.imageUrl = imageUrl;
        this.link = link;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_share3;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }


    @Override
    public void initView() {
        TextView tv_wxhy = findViewById(R.id.tv_wxhy);
        TextView tv_wxpyq = findViewById(R.id.tv_wxpyq);
        TextView tv_copy_link = findViewById(R.id.tv_copy_link);
        View iv_close = findViewById(R.id.iv_close);

        tv_wxhy.setOnClickListener(v -> {
            showShare(Wechat.NAME);
        });

        tv_wxpyq.setOnClickListener(v -> {
            showShare(WechatMoments.NAME);
        });

        // Copies whatever link holds, even an empty string. The dialog closes only if the copy
        // does not throw.
        tv_copy_link.setOnClickListener(v -> {
            try {
                ClipboardUtils.copyText(link);
                ToastUtils.showShort("复制成功");
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        iv_close.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * 微信好友	(WechatClient)Wechat.NAME;
     * 微信朋友圈	(WechatClient)WechatMoments.NAME;
     * @param platform
     */
    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setDisappearShareToast(true);
        // Title and text are passed as stored, null included, while the image and link below are
        // skipped when they are null or empty.
        oks.setTitle(title);
        oks.setText(text);
        // For example, with title A, text B and an empty image and link, the share carries only A
        // and B.
        if (!TextUtils.isEmpty(imageUrl)){
            oks.setImageUrl(imageUrl);
        }
        if (!TextUtils.isEmpty(link)){
            oks.setUrl(link);
        }
        //分享回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("分享成功");
                // Only success closes the dialog. Error and cancel just show a toast and leave it
                // open for another attempt.
                dismiss();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShort("分享失败:" + throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("取消分享");
            }
        });
        oks.show(getContext());
    }

}
