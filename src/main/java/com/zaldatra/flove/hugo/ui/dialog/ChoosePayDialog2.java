/*
 * Bottom payment dialog for a discounted package: it shows the original price struck through, the
 * discounted price and the package details, then reports a pay type to the listener and closes.
 * The values come from the constructor and are written into the views in initView. Tapping outside
 * does not close it; only the close icon or the pay button does.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.graphics.Paint;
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
public class ChoosePayDialog2 extends BaseDialog {
    private PaySelectListener paySelectListener;
    /**
     * This field starts as "wechat" and is only ever assigned "wechat", so the listener always
     * receives that value.
     */
    private String payType = "wechat";
    private final String originalPrice;//原价
    private final String discountedprice;//折扣价
    private final String info;//套餐详情

    public ChoosePayDialog2(@NonNull Context context, String originalPrice, String discountedprice, String info) {
        super(context);
        this.originalPrice = originalPrice;
        this.discountedprice = discountedprice;
        this.info = info;
    }

    public void setPaySelectListener(PaySelectListener paySelectListener) {
        this.paySelectListener = paySelectListener;
    }

    @Override
    public void initView() {
        // Turning off outside-touch dismissal keeps the user in the payment choice until they pay
        // or close it explicitly.
        setCanceledOnTouchOutside(false);

        RadioGroup radiogroup = findViewById(R.id.radiogroup);
        RadioButton rbWx = findViewById(R.id.rb_wx);
        TextView tvPay = findViewById(R.id.tv_pay);
        View ivClose = findViewById(R.id.iv_close);
        TextView tvOriginalPrice = findViewById(R.id.tv_originalPrice);
        TextView tvDiscountedPrice = findViewById(R.id.tv_discounted_price);
        TextView tvInfo = findViewById(R.id.tv_info);

        //删除线
        tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginalPrice.setText("原价：" + originalPrice);
        // The discounted price and the details are shown as passed, with no prefix or formatting.
        tvDiscountedPrice.setText(discountedprice);
        tvInfo.setText(info);

        tvPay.setOnClickListener(v -> {
            switch (radiogroup.getCheckedRadioButtonId()) {
                case R.id.tv_pay:
                    payType = "wechat";
                    break;
            }
            // Without a listener the tap only dismisses the dialog and no payment starts.
            if (paySelectListener != null) {
                paySelectListener.pay(payType);
            }
            dismiss();
        });
        ivClose.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_choose_pay2;
    }

    @Override
    public String getLocation() {
        return "BOTTM";
    }

    public interface PaySelectListener {
        void pay(String payType);
    }
}
