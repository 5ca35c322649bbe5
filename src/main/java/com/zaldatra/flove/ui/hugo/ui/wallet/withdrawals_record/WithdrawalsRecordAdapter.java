/*
 * Renders each withdrawal log as a row with a channel-prefixed status text, the creation time, the
 * value with a minus sign, and a failure icon.
 */
package com.zaldatra.flove.ui.hugo.ui.wallet.withdrawals_record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.personal.bean.WithdrawCoinLogsBean;

import org.jetbrains.annotations.NotNull;

public class WithdrawalsRecordAdapter extends BaseQuickAdapter<WithdrawCoinLogsBean.DataBean, BaseViewHolder> {

    public WithdrawalsRecordAdapter() {
        super(R.layout.item_withdrawals_record);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, WithdrawCoinLogsBean.DataBean item) {
        // Status -1 gives "提现失败", status 0 or any unlisted status keeps "审核中", and status 1 defers
        // to is_hooked; for example, status 1 with is_hooked 1 gives "已到账".
        String message = "审核中";
        if (item.getStatus() == -1) {
            message = "提现失败";
        } else if (item.getStatus() == 0) {
            message = "审核中";
        } else if (item.getStatus() == 1) {
            if (item.getIs_hooked() == -1) {
                message = "提现失败";
            } else if (item.getIs_hooked() == 0) {
                message = "审核中";
            } else if (item.getIs_hooked() == 1) {
                message = "已到账";
            }
        }

        // The icon shows when either field equals -1, checked independently of the message chosen
        // above.
        holder.setVisible(R.id.iv_failure, item.getStatus() == -1 || item.getIs_hooked() == -1);
        // Only the exact string "alipay" selects the "支付宝-" prefix, and any other transfer type,
        // null included, gets "微信-".
        holder.setText(R.id.tv_name, ("alipay".equals(item.getTransfer_type()) ? "支付宝-" : "微信-") + message);

        holder.setText(R.id.tv_time, item.getCreated_at());
        holder.setText(R.id.tv_amount, "-" + item.getValue());
    }
}
