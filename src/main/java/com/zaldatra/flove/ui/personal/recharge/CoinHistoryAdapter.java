/*
 * Renders a list of coin history entries, one row per entry, using the item_coin_history layout.
 * For each row it shows the entry's type label and date, and the coin amount with a sign and a
 * text color picked from the entry's bill type.
 */
package com.zaldatra.flove.ui.personal.recharge;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.chatroom.demo.entertainment.constant.BillTypeEnum;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.CoinHistoryBean;

import java.util.List;

/**
 * Binds each CoinHistoryBean.History to a row; the data list passed to the constructor is handed
 * to BaseQuickAdapter.
 */
public class CoinHistoryAdapter extends BaseQuickAdapter<CoinHistoryBean.History, BaseViewHolder> {


    public CoinHistoryAdapter(List<CoinHistoryBean.History> data) {
        super(R.layout.item_coin_history, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinHistoryBean.History item) {
        String money = "+" + item.getCoin();
        String sColor = "#D92553";
        if (TextUtils.equals(item.getType(), BillTypeEnum.INTERLIVE.getType())) {
            money = "-" + item.getCoin();
            sColor = "#333333";
        } else if (TextUtils.equals(item.getType(), BillTypeEnum.RECHARGE.getType())) {
            money = "+" + item.getCoin();
            sColor = "#D92553";
        } else if (TextUtils.equals(item.getType(), BillTypeEnum.GIVEGIFT.getType())) {
            money = "-" + item.getCoin();
            sColor = "#333333";
        } else if (TextUtils.equals(item.getType(), BillTypeEnum.RECGIFT.getType())) {
            money = "+" + item.getCoin();
            sColor = "#D92553";
        }
        // The type label comes from BillTypeEnum.typeOfValue on the same type string that picked
        // the sign, so the label and the sign match.
        holder.setText(R.id.tv_type, BillTypeEnum.typeOfValue(item.getType()).getContent())
                .setText(R.id.tv_date, item.getCreated_at())
                .setText(R.id.tv_amount, money)
                .setTextColor(R.id.tv_amount, Color.parseColor(sColor));
    }


}
