// Stand-in for the ShareSDK share and WeChat sign-in service (not served by any registry): only the members this app calls.
// The service is not rebuilt: showUser() reports through the listener that it is not available.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR, new Throwable(name + " 登录暂不可用"));
        }
    }

    @Override
    public String toString() {
        return name;
    }

    public static class ShareParams {
        private String title;
        private int shareType;
        private int wxMiniProgramType;
        private String wxUserName;
        private String wxPath;

        public void setTitle(String title) { this.title = title; }
        public void setShareType(int shareType) { this.shareType = shareType; }
        public void setWxMiniProgramType(int type) { this.wxMiniProgramType = type; }
        public void setWxUserName(String wxUserName) { this.wxUserName = wxUserName; }
        public void setWxPath(String wxPath) { this.wxPath = wxPath; }
    }
}
