/*
 * Binds each coin transaction record into item_coin_history, showing its title, creation time and
 * a signed amount. The bill type decides the sign and colour: spending types show a minus in
 * #333333, while earning types and any unrecognised type show a plus in #D92553.
 */
package com.zaldatra.flove.hugo.ui.mine.recharge_coins.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.constant.BillTypeEnum;
import com.zaldatra.flove.common_base.network.result.bean.CoinHistoryBean;

import java.util.List;

public class CoinHistoryAdapter extends BaseQuickAdapter<CoinHistoryBean.History, BaseViewHolder> {


    public CoinHistoryAdapter(List<CoinHistoryBean.History> data) {
        super(R.layout.item_coin_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinHistoryBean.History item) {
        // These defaults cover any type that matches none of the branches, so an unknown type
        // still shows as a credit.
        String content = "+" + item.getCoin();
        String colorText = "#D92553";
        // TextUtils.equals does not throw on a null type. For example, a coin value of 50 with the
        // GIVEGIFT type becomes "-50" in #333333.
        if (TextUtils.equals(item.getType(), BillTypeEnum.INTERLIVE.getType())) {
            content = "-" + item.getCoin();
            colorText = "#333333";
        } else if (TextUtils.equals(item.getType(), BillTypeEnum.RECHARGE.getType())) {
            content = "+" + item.getCoin();
            colorText = "#D92553";
        } else if (TextUtils.equals(item.getType(), BillTypeEnum.GIVEGIFT.getType())) {
            content = "-" + item.getCoin();
            colorText = "#333333";
        } else if (TextUtils.equals(item.getType(), BillTypeEnum.RECGIFT.getType())) {
            content = "+" + item.getCoin();
            colorText = "#D92553";
        }

        helper.setText(R.id.tv_type,item.getTitle())
                .setText(R.id.tv_date,item.getCreated_at())
                .setText(R.id.tv_amount,content)
                .setTextColor(R.id.tv_amount, Color.parseColor(colorText));
    }
}
