// Stand-in for the Aliyun one-tap sign-in SDK (not served by any registry): only the members this app calls.
// One-tap sign-in (the carrier's number service) is not rebuilt: getLoginToken() answers, as the SDK does,
// after the call returns (posted to the main thread), through onTokenFailed, that it is not available; no
// page opens, and the app goes on with its own login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    /** The SDK's code for "one-tap sign-in can't be used here". */
    public static final String CODE_NOT_AVAILABLE = "600024";

    private TokenResultListener listener;

    private PhoneNumberAuthHelper(TokenResultListener listener) {
        this.listener = listener;
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        return new PhoneNumberAuthHelper(listener);
    }

    public Reporter getReporter() {
        return new Reporter();
    }

    public void setAuthSDKInfo(String secretInfo) {}

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void getLoginToken(Context context, int timeout) {
        final String ret;
        try {
            ret = new JSONObject().put("code", CODE_NOT_AVAILABLE).put("msg", "one-tap sign-in is not available").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onTokenFailed(ret);
        });
    }

    public void hideLoginLoading() {}

    public void quitLoginPage() {}

    public String getCurrentCarrierName() {
        return "";
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {}

    public void removeAuthRegisterXmlConfig() {}

    public void removeAuthRegisterViewConfig() {}

    public void setUIClickListener(AuthUIControlClickListener listener) {}

    public void setAuthUIConfig(AuthUIConfig config) {}

    public static class Reporter {
        public void setLoggerEnable(boolean enable) {}
    }
}
