/*
 * Renders each withdrawal log entry as one item_withdrawals_record row: a status label derived
 * from status and is_hooked and prefixed by payout channel, plus creation time, a minus-signed
 * value and a failure icon.
 */
package com.zaldatra.flove.hugo.ui.wallet.withdrawals_record;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.WithdrawCoinLogsBean;

import org.jetbrains.annotations.NotNull;

public class WithdrawalsRecordAdapter extends BaseQuickAdapter<WithdrawCoinLogsBean.DataBean, BaseViewHolder> {

    public WithdrawalsRecordAdapter() {
        super(R.layout.item_withdrawals_record);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WithdrawCoinLogsBean.DataBean item) {
        // Status -1 means failed and 0 under review; with status 1 is_hooked decides, e.g. 1 and 1
        // give the arrived label, and any other combination keeps this default.
        String status = "审核中";
        if (item.getStatus() == -1) {
            status = "提现失败";
        } else if(item.getStatus() == 0) {
            status = "审核中";
        } else if (item.getStatus() == 1) {
            if (item.getIs_hooked() == -1) {
                status = "提现失败";
            } else if (item.getIs_hooked() == 0) {
                status = "审核中";
            } else if (item.getIs_hooked() == 1) {
                status = "已到账";
            }
        }
        // The icon shows when either field is -1, even while status is 0.
        helper.setVisible(R.id.iv_failure, (item.getStatus() == -1 || item.getIs_hooked() == -1) ? true : false);
        // Only a transfer_type of "alipay" gets the Alipay prefix; any other value, null included,
        // gets the WeChat one.
        helper.setText(R.id.tv_name, "alipay".equals(item.getTransfer_type()) ? "支付宝-" + status :  "微信-" + status);
        helper.setText(R.id.tv_time, item.getCreated_at());
        helper.setText(R.id.tv_amount, "-" + item.getValue());
    }
}
