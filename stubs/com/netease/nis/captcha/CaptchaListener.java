// Stand-in for the NetEase Yidun captcha SDK (not served by any registry): only the members this app calls.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();

    void onValidate(String result, String validate, String message);

    void onError(int code, String message);

    void onCancel();

    void onClose();
}
