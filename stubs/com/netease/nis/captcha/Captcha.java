// Stand-in for the NetEase Yidun captcha SDK (not served by any registry): only the members this app calls.
// The captcha service is not rebuilt and shows nothing. validate() answers as the SDK does when its
// service can't be reached: with the default fallback asked for, it lets the user through with an empty
// validate token; otherwise it reports an error.
package com.netease.nis.captcha;

public class Captcha {
    public static final int NO_NETWORK = 1000;
    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        CaptchaListener listener = configuration == null ? null : configuration.listener;
        if (listener == null) return;
        if (configuration.useDefaultFallback) {
            listener.onValidate("true", "", "captcha service not available");
        } else {
            listener.onError(NO_NETWORK, "captcha service not available");
        }
    }
}
