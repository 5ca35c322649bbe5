/*
 * Centered dialog that confirms a withdrawal: from the total amount and the fee rate it works out
 * the fee and the net amount the user receives. The fee and rate rows appear only when the rate is
 * positive. Confirming closes the dialog and then calls the listener.
 */
package com.zaldatra.flove.hugo.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.base.BaseDialog;
import com.zaldatra.flove.utils.Arith;

import java.text.DecimalFormat;

/**
 * 类描述： 确认提现金额dialog
 */
public class ConfirmedWithdrawalDialog extends BaseDialog {
    /**
     * Only this constructor sets amount and rate; the protected constructors leave both at 0,
     * which shows ¥ 0.00 with no fee rows.
     */
    public ConfirmedWithdrawalDialog(@NonNull Context context, double amount, double rate) {
        super(context);
        this.amount = amount;
        this.rate = rate;
    }

    protected ConfirmedWithdrawalDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ConfirmedWithdrawalDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    double amount = 0;//提现总金额
    double rate = 0;//提现费率

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * This field is public and can also be set directly instead of through setOnClickListener.
     */
    public ConfirmedWithdrawalDialog.OnClickListener onClickListener;

    @Override
    public void initView() {
        TextView tvAmount = findViewById(R.id.tv_amount);//实际金额
        TextView tvFee = findViewById(R.id.tv_fee);//手续费
        TextView tvRate = findViewById(R.id.tv_rate);//费率
        View llHandlingFee = findViewById(R.id.ll_handling_fee);
        View llRate = findViewById(R.id.ll_rate);
        TextView tvOk = findViewById(R.id.tv_ok);//确定提现
        ImageView ivColse = findViewById(R.id.iv_colse);//关闭

        // The fee stays 0 when the rate is 0 or negative, so the net amount equals the full
        // amount.
        double fee = 0;//手续费
        // "#0.00" always gives two decimals and at least one integer digit, e.g. 0.5 shows as
        // 0.50.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        if (rate > 0) {
            //计算体现费用
            fee = Arith.mul(amount + "", rate + "");
            tvFee.setText("¥" + decimalFormat.format(fee));
            // The percent pattern multiplies by 100 and keeps up to two decimals, e.g. a rate of
            // 0.006 shows as 0.6%.
            tvRate.setText(new DecimalFormat("#.##%").format(rate));
            llHandlingFee.setVisibility(View.VISIBLE);
            llRate.setVisibility(View.VISIBLE);
        } else {
            llHandlingFee.setVisibility(View.GONE);
            llRate.setVisibility(View.GONE);
        }
        // The net amount is the total minus the fee. If the fee were 0.60 on a total of 100, this
        // shows "¥ 99.40".
        tvAmount.setText("¥ " + decimalFormat.format(amount - fee));

        tvOk.setOnClickListener(v -> {
            // Dismissing first means the dialog is already closing when the listener runs.
            dismiss();
            if (onClickListener != null) {
                onClickListener.confirm();
            }
        });
        ivColse.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_confirmed_withdrawal;
    }

    @Override
    public String getLocation() {
        return "CENTER";
    }

    public interface OnClickListener {
        void confirm();
    }
}
