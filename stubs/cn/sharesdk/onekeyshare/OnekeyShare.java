// Stand-in for the ShareSDK share and WeChat sign-in service (not served by any registry): only the members this app calls.
// Sharing is not rebuilt: show() tells the callback that the chosen platform is not available, and
// nothing is sent.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String platform;
    private PlatformActionListener callback;

    public void setPlatform(String platform) { this.platform = platform; }
    public void setCallback(PlatformActionListener callback) { this.callback = callback; }
    public void setDisappearShareToast(boolean disappear) {}
    public void setTitle(String title) {}
    public void setTitleUrl(String titleUrl) {}
    public void setText(String text) {}
    public void setImageUrl(String imageUrl) {}
    public void setImageData(Bitmap bitmap) {}
    public void setUrl(String url) {}
    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {}

    public void show(Context context) {
        if (callback == null) return;
        Platform p = ShareSDK.getPlatform(platform == null ? "" : platform);
        callback.onError(p, Platform.ACTION_SHARE, new Throwable("分享暂不可用"));
    }
}
