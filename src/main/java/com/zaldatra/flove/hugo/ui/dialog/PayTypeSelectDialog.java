/*
 * Bottom-sheet picker for WeChat or Alipay payment, plus a checkbox to use points. Submit reports
 * the choice through PaySelectListener and does not close the sheet. The sheet registers on
 * EventBus in show and unregisters in onStop. When a PaymentResult arrives, it dismisses itself.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.dialog.BaseDialog;
import com.zaldatra.flove.wxapi.PaymentResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayTypeSelectDialog extends BaseDialog {
    View mZhiFuBaoView;
    View mWeixinView;
    CheckBox mZhiCb;
    CheckBox mWeiCb;
    CheckBox mXieCb;
    TextView mSubmitTv;
    CheckBox mUseBox;
    PaySelectListener mPaySelectListener;
    /**
     * Set only by the price constructor and shown on the submit button after the fixed prefix.
     */
    String mPrice;

    public void setPaySelectListener(PaySelectListener paySelectListener) {
        mPaySelectListener = paySelectListener;
    }

    public PayTypeSelectDialog(Context context, String price) {
        super(context, R.style.AlertDialogStyle);
        mPrice = price;
    }

    public PayTypeSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected PayTypeSelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pay_type_select);
        // Anchors the window at the bottom, full width and content height, with the share slide
        // animation.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        mZhiFuBaoView = findViewById(R.id.zhibo_layout);
        mWeixinView = findViewById(R.id.weixin_layout);
        mZhiCb = findViewById(R.id.fubao_cb);
        mWeiCb = findViewById(R.id.weixin_cb);
        mXieCb = findViewById(R.id.check_view);
        mSubmitTv = findViewById(R.id.submit_tv);
        mUseBox = findViewById(R.id.use_fu_cb);
        mSubmitTv.setText("立即支付¥" + mPrice);

        // The two rows act as a radio group: tapping one checks its own box and clears the other.
        mZhiFuBaoView.setOnClickListener(v -> {
            mZhiCb.setChecked(true);
            mWeiCb.setChecked(false);
        });


        mWeixinView.setOnClickListener(v -> {
            mZhiCb.setChecked(false);
            mWeiCb.setChecked(true);
        });



        mSubmitTv.setOnClickListener(v -> {
            if (mPaySelectListener != null) {
                // Reports "wechat" only when the WeChat box is checked; otherwise it reports
                // "alipay", including when neither box is checked. The points flag is sent as 1 or
                // 0.
                mPaySelectListener.pay(mWeiCb.isChecked() ? "wechat" : "alipay", mUseBox.isChecked() ? 1 : 0);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Registered only after the window is shown, and paired with the unregister in onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. The isShowing check skips dismissing a sheet that is already
     * closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentResult bean) {
        if (isShowing()) {
            dismiss();
        }

    }

    /**
     * payType is "wechat" or "alipay"; mUse_Score is 1 when the points box is checked.
     */
    public interface PaySelectListener {
        void pay(String payType, int mUse_Score);
    }

}
