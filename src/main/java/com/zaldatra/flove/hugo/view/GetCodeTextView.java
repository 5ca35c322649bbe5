/*
 * Login-code button for the phone number it is given. A click checks the number and shows a
 * no-sense captcha through CaptchaHelper. On validation it posts the mobile number and validate
 * token to the SMS login endpoint. Success starts a 60-second timer ticking every second, whose
 * callbacks post messages to the handler that rewrites the label and enabled state. The timer is
 * dropped on detach and rebuilt on attach, so start and finish must only be called while attached.
 */
package com.zaldatra.flove.hugo.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.hugo.util.CaptchaHelper;
import com.zaldatra.flove.utils.SendSmsTimerUtils;
import com.zaldatra.flove.utils.Utils;

import rxhttp.wrapper.param.RxHttp;

public class GetCodeTextView extends AppCompatTextView implements View.OnClickListener {
    /**
     * Bundle key under which each tick's remaining time travels from the timer callback to the
     * handler.
     */
    public static String COUNTDOWN_TIME = "countdown_time";
    private String phone_number = "";
    private SendSmsTimerUtils countDownTimer;

    public GetCodeTextView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public GetCodeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GetCodeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Public, and also re-run by onAttachedToWindow; each call replaces the timer with a fresh
     * instance of 60000 ms total and 1000 ms interval, and wires its callbacks to the handler.
     */
    public void init(Context context) {
        setOnClickListener(this);
        countDownTimer = new SendSmsTimerUtils(60000, 1000);
        countDownTimer.setOnCountDownListener(new SendSmsTimerUtils.OnCountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick becomes message 1 carrying the remaining time; finish becomes message 2
                // with no data.
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putLong(COUNTDOWN_TIME, millisUntilFinished);
                message.setData(bundle);
                message.what = 1;
                handler.sendMessage(message);
            }

            @Override
            public void onFinish() {
                Message message = new Message();
                message.what = 2;
                handler.sendMessage(message);
            }
        });
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
        // Enabled only with a non-empty number and no running countdown, so typing a number
        // mid-countdown cannot re-enable the button early.
        setEnabled(!TextUtils.isEmpty(phone_number) && !countDownTimer.isItTiming());
    }

    public void start() {
        countDownTimer.start();
    }

    public void finish() {
        countDownTimer.onFinish();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so label and
     * enabled changes run on that thread whichever thread fires the timer callbacks.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    long countdown_time = msg.getData().getLong(COUNTDOWN_TIME);
                    // Shows the retry label followed by the raw remaining value from the tick.
                    setText(String.format("重新获取(%d)", countdown_time));
                    setEnabled(false);
                    break;
                case 2:
                // Finish and any unknown code share this branch: restore the plain retry label and
                // re-enable only when a number is set; the number's format is not rechecked here.
                default:
                    setText("重新获取");
                    if (!TextUtils.isEmpty(phone_number)) {
                        setEnabled(true);
                    }
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (!Utils.isMobileNO(phone_number)) {
            ToastUtils.showLong("请输入正确手机号");
            return;
        }
        // Disabled while the captcha is open; onError and onClose re-enable it, while onValidate
        // keeps it disabled for the request.
        setEnabled(false);
        CaptchaHelper.getInstance().showNoSense(getContext(), new CaptchaHelper.OnCaptchaListener() {

            @Override
            public void onValidate(String result, String validate, String msg) {
                Log.i("GetCodeTextView", "onValidate: result=" + result + "validate=" + validate + "msg=" + msg);
                sendRequest(validate);
                setEnabled(false);
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("GetCodeTextView", "onError: code=" + code + "msg=" + msg);
                setEnabled(true);
                ToastUtils.showLong(msg);
            }

            @Override
            public void onClose() {
                Log.i("GetCodeTextView", "onClose");
                setEnabled(true);
            }
        });


    }

    /**
     * 发送手机号接口
     */
    private void sendRequest(String validate) {
        // RxLife.toMain delivers the response on the main thread tied to this view; success starts
        // the countdown, failure ends the timer and toasts ErrorInfo's message.
        RxHttp.postJson(NetWorkApi.SMS_LOGIN)
                .add("mobile", phone_number)
                .add("validate", validate)
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(o -> {
                            countDownTimer.start();
                        },
                        e -> {
                            countDownTimer.onFinish();
                            ErrorInfo info = new ErrorInfo(e);
                            ToastUtils.showLong("获取验证码失败:" + info.getMessage());
                        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // countDownTimer is null only after a detach, so this rebuilds it when the view returns to
        // a window.
        if (null == countDownTimer) {
            init(getContext());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends any running countdown before detach. The timer is recreated on the next attach.
        if (null != countDownTimer) {
            countDownTimer.onFinish();
            countDownTimer = null;
        }
        super.onDetachedFromWindow();

    }
}
