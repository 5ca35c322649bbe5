/*
 * Renders the purchasable coin packages, each showing its coin count and price. A tap on the price
 * passes that package's id to a listener so the screen can start the purchase.
 */
package com.zaldatra.flove.hugo.ui.mine.recharge_coins.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.RechargeCoinBean;

import java.util.List;

public class RechargeCoinAdapter extends BaseQuickAdapter<RechargeCoinBean.RationCoin, BaseViewHolder> {
    private OnClickListener onClickListener;

    public RechargeCoinAdapter(List<RechargeCoinBean.RationCoin> data) {
        super(R.layout.item_recharge_coin, data);
    }

    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeCoinBean.RationCoin item) {
        // A package with coin 100 and price 6 shows "100个福币" and "¥ 6".
        helper.setText(R.id.tv_content,item.getCoin()+"个福币").setText(R.id.tv_recharge_money,"¥ "+item.getPrice());

        helper.getView(R.id.tv_recharge_money).setOnClickListener(view -> {
            // The listener is read at click time, so one set after binding still receives taps.
            // With none set, taps do nothing.
            if(onClickListener != null){
                onClickListener.rechargeCoin(item.getId());
            }
        });
    }

    public interface OnClickListener{
        void rechargeCoin(int id);
    }
}
