/*
 * Runs an invisible behavioral captcha through the captcha SDK and passes its outcome to a
 * caller-supplied listener. A lazily created shared instance builds one SDK listener in its
 * constructor. showNoSense stores the caller's context and listener, builds a configuration and
 * starts validation. Because the SDK listener reads onCaptchaListener only when a callback fires,
 * results always go to whichever listener was passed most recently. showNoSense must run before
 * any callback arrives, since the forwarding methods dereference that field without a null check.
 */
package com.zaldatra.flove.hugo.util;

import android.content.Context;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import me.goldze.mvvmhabit.utils.KLog;

public class CaptchaHelper {

    private static final String TAG = "CaptchaHelper";

    private static volatile CaptchaHelper instance;

    /**
     * 蒙层透明度。
     */
    private final float dimAmount = 0.5f;

    /**
     * 最大失败重试次数，当能够连接服务器，超出重试次数显示遮罩层询问是否重试。
     */
    private final int failedMaxRetryCount = 3;

    /**
     * 触摸蒙层是否隐藏验证码界面
     */
    private final boolean isTouchOutsideDisappear = true;

    /**
     * 设置语言类型为 CaptchaConfiguration.LangType.LANG_ZH_CN
     */
    private final CaptchaConfiguration.LangType langType = CaptchaConfiguration.LangType.LANG_ZH_CN;

    /**
     * Captcha id placed in every configuration that showNoSense builds.
     */
    private final String noSenseCaptchaId = "YOUR_CAPTCHA_ID";
    CaptchaListener captchaListener;
    private Context mContext = null;
    /**
     * Replaced on each showNoSense call; the shared captchaListener reads it at callback time
     * rather than capturing it when the configuration is built.
     */
    private OnCaptchaListener onCaptchaListener;

    public CaptchaHelper() {
        captchaListener = new CaptchaListener() {
            @Override
            public void onValidate(String result, String validate, String message) {
                // Forwards the result first, then logs the validate token.
                onCaptchaListener.onValidate(result, validate, message);
                KLog.d(TAG, "行为式验证通过：" + validate);
            }

            @Override
            public void onError(int errCode, String message) {
                onCaptchaListener.onError(errCode, message);
                KLog.d(TAG, "行为式验证失败：" + errCode + "--" + message);
            }

            @Override
            public void onCancel() {
                // Both cancel and close reach the caller as onClose, so the caller cannot tell
                // them apart.
                onCaptchaListener.onClose();
            }

            @Override
            public void onClose() {
                onCaptchaListener.onClose();
            }

            // Not forwarded, because OnCaptchaListener has no matching method.
            @Override
            public void onReady() {
            }
        };
    }

    /**
     * Double-checked locking: the volatile field lets other threads see a fully built instance.
     * The constructor is public, so separate instances can still be created directly.
     */
    public static CaptchaHelper getInstance() {
        if (instance == null) {
            synchronized (CaptchaHelper.class) {
                if (instance == null) {
                    instance = new CaptchaHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 无感知验证
     *
     * @param context 上下文
     */
    public void showNoSense(Context context, OnCaptchaListener listener) {
        mContext = context;
        onCaptchaListener = listener;
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(noSenseCaptchaId) // 申请的captchaId
                .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE) // 验证方式：智能无感知
                .listener(captchaListener) // 行为式验证结果监听
                .timeout(10 * 1000) // 超时时长
                .languageType(langType) // 设置语言类型
                .debug(false) // 是否开启调试模式（查看每个步骤的log）
                .backgroundDimAmount(dimAmount) // 蒙层透明度
                .touchOutsideDisappear(isTouchOutsideDisappear) // 触摸蒙层是否隐藏验证码界面
                .useDefaultFallback(true) // 使用默认的备用功能
                .failedMaxRetryCount(failedMaxRetryCount) // 最大失败重试次数，当能够连接服务器，超出重试次数显示遮罩层询问是否重试
                .build(mContext);
        // Re-initialises the SDK singleton with the new configuration on every call before
        // starting validation, so the previous call's settings never carry over.
        Captcha.getInstance().init(configuration).validate();
    }

    public interface OnCaptchaListener {
        void onValidate(String result, String validate, String message);

        void onError(int errCode, String message);

        void onClose();
    }
}
