/*
 * Binds one withdrawal record row: a status label prefixed by the payout channel, the creation
 * time, the amount shown as a deduction, and a failure icon whose tap shows the record's message.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.recording;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.WithdrawCoinLogsBean;

import org.jetbrains.annotations.NotNull;

public class RecordingAdapter extends BaseQuickAdapter<WithdrawCoinLogsBean.DataBean, BaseViewHolder> {

    public RecordingAdapter() {
        super(R.layout.item_recording);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, WithdrawCoinLogsBean.DataBean item) {

        int value= item.getValue();
        // Status -1 means failed and 0 means under review; status 1 defers to is_hooked (-1
        // failed, 0 under review, 1 arrived). Any other combination keeps this under-review
        // default.
        String tv_name = "审核中";
        if (item.getStatus() == -1) {
            tv_name = "提现失败";
        } else if(item.getStatus() == 0) {
            tv_name = "审核中";
        } else if(item.getStatus() == 1){
            if (item.getIs_hooked() == -1) {
                tv_name = "提现失败";
            } else if (item.getIs_hooked() == 0) {
                tv_name = "审核中";
            } else if (item.getIs_hooked() == 1) {
                tv_name = "已到账";
            }
        }

        helper.setVisible(R.id.iv_failure, item.getStatus() == -1 || item.getIs_hooked() == -1);
        // Set on every bind because rows are recycled, so the listener must capture the current
        // item's message.
        helper.getView(R.id.iv_failure).setOnClickListener(v -> {
            ToastUtils.showLong(item.getMessage());
        });


        // Only an exact "alipay" gets the Alipay prefix; any other transfer type, null included,
        // is shown as WeChat.
        helper.setText(R.id.tv_name, ("alipay".equals(item.getTransfer_type()) ? "支付宝-" : "微信-") + tv_name);
        helper.setText(R.id.tv_time, item.getCreated_at());

        // A value of 50 shows as "-50".
        helper.setText(R.id.tv_amount, "-" + value);
    }

}
