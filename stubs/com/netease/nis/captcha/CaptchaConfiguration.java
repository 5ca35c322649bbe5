// Stand-in for the NetEase Yidun captcha SDK (not served by any registry): only the members this app calls.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    public enum LangType { LANG_ZH_CN }

    public enum ModeType { MODE_INTELLIGENT_NO_SENSE }

    final CaptchaListener listener;
    final boolean useDefaultFallback;

    private CaptchaConfiguration(Builder b) {
        listener = b.listener;
        useDefaultFallback = b.useDefaultFallback;
    }

    public static class Builder {
        private CaptchaListener listener;
        private boolean useDefaultFallback;

        public Builder captchaId(String captchaId) { return this; }
        public Builder mode(ModeType mode) { return this; }
        public Builder listener(CaptchaListener listener) { this.listener = listener; return this; }
        public Builder timeout(long timeout) { return this; }
        public Builder languageType(LangType langType) { return this; }
        public Builder debug(boolean debug) { return this; }
        public Builder backgroundDimAmount(float amount) { return this; }
        public Builder touchOutsideDisappear(boolean disappear) { return this; }
        public Builder useDefaultFallback(boolean use) { this.useDefaultFallback = use; return this; }
        public Builder failedMaxRetryCount(int count) { return this; }

        public CaptchaConfiguration build(Context context) {
            return new CaptchaConfiguration(this);
        }
    }
}
