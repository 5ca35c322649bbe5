/*
 * Renders each coin-history record as one row of item_coin_history, showing the bill type's label,
 * the creation time and a coin amount whose sign and colour follow the record's type.
 */
package com.zaldatra.flove.ui.hugo.ui.wallet.source_of_income;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.chatroom.demo.entertainment.constant.BillTypeEnum;
import com.zaldatra.flove.R;
import com.zaldatra.flove.ui.bean.CoinHistoryBean;

import java.util.List;

public class SourceOfIncomeAdapter extends BaseQuickAdapter<CoinHistoryBean.History, BaseViewHolder> {

    public SourceOfIncomeAdapter(List<CoinHistoryBean.History> data) {
        super(R.layout.item_coin_history, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinHistoryBean.History item) {
        // These defaults (plus sign, #D92553) also cover any type that matches no branch below, so
        // RECHARGE and RECGIFT look the same as an unknown type.
        String amount = "+" + item.getCoin();
        String textColor = "#D92553";

        // INTERLIVE and GIVEGIFT switch to a minus sign in #333333; for example, a GIVEGIFT record
        // of 50 coins shows "-50".
        if (TextUtils.equals(item.getType(), BillTypeEnum.INTERLIVE.getType())) {
            amount = "-" + item.getCoin();
            textColor = "#333333";
        } else if (TextUtils.equals(item.getType(), BillTypeEnum.RECHARGE.getType())) {
            amount = "+" + item.getCoin();
            textColor = "#D92553";
        } else if (TextUtils.equals(item.getType(), BillTypeEnum.GIVEGIFT.getType())) {
            amount = "-" + item.getCoin();
            textColor = "#333333";
        } else if (TextUtils.equals(item.getType(), BillTypeEnum.RECGIFT.getType())) {
            amount = "+" + item.getCoin();
            textColor = "#D92553";
        }

        // The label comes from BillTypeEnum.typeOfValue on the raw type, separately from the sign
        // chosen above.
        holder.setText(R.id.tv_type, BillTypeEnum.typeOfValue(item.getType()).getContent())
                .setText(R.id.tv_date, item.getCreated_at())
                .setText(R.id.tv_amount, amount)
                .setTextColor(R.id.tv_amount, Color.parseColor(textColor));
    }
}
