// Stand-in for the Aliyun one-tap sign-in SDK (not served by any registry): only the members this app calls.
// The sign-in page is never shown, so its settings are taken and dropped.
package com.mobile.auth.gatewayauth;

import android.widget.ImageView;

public class AuthUIConfig {
    private AuthUIConfig() {}

    /**
     * Every setter here ignores its argument and hands back the same builder, and create() gives
     * an empty config. In the SDK, these settings shape its one-tap sign-in page; here nothing is
     * kept, so changing a value has no visible effect.
     */
    public static class Builder {
        public Builder setLightColor(boolean v) { return this; }
        public Builder setStatusBarHidden(boolean v) { return this; }
        public Builder setStatusBarUIFlag(int v) { return this; }
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setStatusBarColor(int v) { return this; }
        public Builder setWebNavColor(int v) { return this; }
        public Builder setWebNavTextColor(int v) { return this; }
        public Builder setWebNavTextSize(int v) { return this; }
        public Builder setWebNavReturnImgPath(String v) { return this; }
        public Builder setNavReturnScaleType(ImageView.ScaleType v) { return this; }
        public Builder setNavReturnImgWidth(int v) { return this; }
        public Builder setNavReturnImgHeight(int v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setPrivacyBefore(String v) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int base, int link) { return this; }
        public Builder setVendorPrivacyPrefix(String v) { return this; }
        public Builder setVendorPrivacySuffix(String v) { return this; }
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setUncheckedImgPath(String v) { return this; }
        public Builder setCheckedImgPath(String v) { return this; }
        public Builder setCheckBoxWidth(int v) { return this; }
        public Builder setCheckBoxHeight(int v) { return this; }
        public Builder setLogoHidden(boolean v) { return this; }
        public Builder setSloganHidden(boolean v) { return this; }
        public Builder setSwitchAccHidden(boolean v) { return this; }
        public Builder setPrivacyState(boolean v) { return this; }
        public Builder setCheckboxHidden(boolean v) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setAuthPageActIn(String in, String out) { return this; }
        public Builder setAuthPageActOut(String in, String out) { return this; }
        public Builder setPageBackgroundPath(String v) { return this; }
        public Builder setLogoImgPath(String v) { return this; }
        public Builder setLogBtnBackgroundPath(String v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setLogBtnText(String v) { return this; }
        public Builder setScreenOrientation(int v) { return this; }

        public AuthUIConfig create() { return new AuthUIConfig(); }
    }
}
