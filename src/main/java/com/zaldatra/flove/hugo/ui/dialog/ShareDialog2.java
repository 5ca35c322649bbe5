/*
 * Dialog that shares one piece of content, described by a ShareInfoBean, to WeChat friends or
 * Moments. initView binds the two share buttons to showShare and the close icon to dismiss.
 * showShare turns the bean's title into a recommendation phrase and passes the summary, image and
 * H5 link to OnekeyShare. It reports the result in toasts and does not close the dialog.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

import java.util.HashMap;

public class ShareDialog2 extends BaseDialog {

    /**
     * Read each time showShare runs, so changes made through the bean's setters after construction
     * appear in the next share.
     */
    private final ShareInfoBean info;

    public ShareDialog2(@NonNull Context context, ShareInfoBean info) {
        super(context);
        this.info = info;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_share2;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    /**
     * Plain holder for the share content. Every getter turns a null field into an empty string, so
     * showShare never hands null from this bean to OnekeyShare.
     */
    public static class ShareInfoBean {
        private String title;
        private String summary;
        private String image;
        private String h5_link;

        public ShareInfoBean(String title, String summary, String image, String h5_link) {
            this.title = title;
            this.summary = summary;
            this.image = image;
            this.h5_link = h5_link;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSummary() {
            return summary == null ? "" : summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getH5_link() {
            return h5_link == null ? "" : h5_link;
        }

        public void setH5_link(String h5_link) {
            this.h5_link = h5_link;
        }
    }

    @Override
    public void initView() {
        TextView tv_wxhy = findViewById(R.id.tv_wxhy);
        TextView tv_wxpyq = findViewById(R.id.tv_wxpyq);
        View iv_close = findViewById(R.id.iv_close);

        // Each share button goes through showShare with a fixed platform name, so the button
        // decides the share target.
        tv_wxhy.setOnClickListener(v -> {
            showShare(Wechat.NAME);
        });

        tv_wxpyq.setOnClickListener(v -> {
            showShare(WechatMoments.NAME);
        });

        // The close icon is the only view here that dismisses this dialog.
        iv_close.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * 微信好友	(WechatClient)Wechat.NAME;
     * 微信朋友圈	(WechatClient)WechatMoments.NAME;
     *
     * @param platform
     */
    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        // Wraps the title in book-title marks: a title of Spring becomes 向你推荐《Spring》, and a null
        // title gives 向你推荐《》.
        String title = "向你推荐《" + info.getTitle() + "》";
        oks.setDisappearShareToast(true);
        oks.setTitle(title);
        // Unlike ShareDialog, this also sends a summary text and sets no per-platform
        // customization, so friends and Moments get the same link share.
        oks.setText(info.getSummary());
        oks.setImageUrl(info.getImage());
        oks.setUrl(info.getH5_link());
        //分享回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShort("分享成功");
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
        // No share callback here calls dismiss, so the dialog stays open behind the result toast.
        oks.show(getContext());
    }

}
