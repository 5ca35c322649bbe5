/*
 * Renders the coin packages on offer, showing each package's coin count with a unit suffix and its
 * price after "¥ ". Tapping the price reports the package id to one listener that the caller
 * registers.
 */
package com.zaldatra.flove.ui.personal.recharge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.RechargeCoinBean;

import java.util.List;

public class RechargeCoinAdapter extends BaseQuickAdapter<RechargeCoinBean.RationCoin, BaseViewHolder> {

    /**
     * This field is optional. Until setOnClickListener is called, taps on a price are ignored.
     */
    private OnClickListener onClickListener;

    public RechargeCoinAdapter(List<RechargeCoinBean.RationCoin> data) {
        super(R.layout.item_recharge_coin, data);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeCoinBean.RationCoin item) {
        holder.setText(R.id.tv_content, item.getCoin() + "个福币")
                .setText(R.id.tv_recharge_money, "¥ " + item.getPrice());

        // The listener is set again on every bind, so a recycled row reports the id of the item it
        // shows now, not the one it showed before.
        holder.getView(R.id.tv_recharge_money).setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.rechargeCoin(item.getId());
            }
        });

    }


    /**
     * A callback for a tapped package. postId receives RationCoin.getId() of that row.
     */
    public interface OnClickListener {
        void rechargeCoin(int postId);
    }


}
