// Stand-in for the ShareSDK share and WeChat sign-in service (not served by any registry): only the members this app calls.
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
