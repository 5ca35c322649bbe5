/*
 * Bottom dialog for choosing a payment method: it shows the price on the pay button and, when
 * tapped, reports a pay-type string to the registered listener and closes. The listener must be
 * set with setPaySelectListener before the tap, or the choice is dropped.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;

/**
 * 类描述：选择支付方式的dialog
 */
public class ChoosePayDialog extends BaseDialog {
    private PaySelectListener paySelectListener;
    /**
     * This field starts as "wechat" and is only ever assigned "wechat", so that is the value every
     * listener receives.
     */
    private String payType = "wechat";
    private final String mPrice;

    public ChoosePayDialog(@NonNull Context context, String price) {
        super(context);
        mPrice = price;
    }

    public void setPaySelectListener(PaySelectListener paySelectListener) {
        this.paySelectListener = paySelectListener;
    }

    @Override
    public void initView() {
        RadioGroup radiogroup = findViewById(R.id.radiogroup);
        RadioButton rbWx = findViewById(R.id.rb_wx);
        TextView tvPay = findViewById(R.id.tv_pay);
        View ivClose = findViewById(R.id.iv_close);

        // The price string is shown exactly as passed, e.g. "30" gives "立即支付¥30".
        tvPay.setText("立即支付¥" + mPrice);
        tvPay.setOnClickListener(v -> {
            switch (radiogroup.getCheckedRadioButtonId()) {
                case R.id.tv_pay:
                    payType = "wechat";
                    break;
            }
            // The listener is called before dismiss, so it runs while the dialog is still showing.
            if (paySelectListener != null) {
                paySelectListener.pay(payType);
            }
            dismiss();
        });
        ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_choose_pay;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    public interface PaySelectListener{
        void pay(String payType);
    }
}
