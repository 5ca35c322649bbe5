/*
 * Renders each coin history record as one item_coin_history row with its type label, creation time
 * and a signed, colored coin amount, choosing the sign and color by matching the record's type
 * string against BillTypeEnum values.
 */
package com.zaldatra.flove.hugo.ui.wallet.source_of_income;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.constant.BillTypeEnum;
import com.zaldatra.flove.common_base.network.result.bean.CoinHistoryBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SourceOfIncomeAdapter extends BaseQuickAdapter<CoinHistoryBean.History, BaseViewHolder> {

    /**
     * A null list is accepted; the fragment passes null and the rows are supplied later.
     */
    public SourceOfIncomeAdapter(@Nullable List<CoinHistoryBean.History> data) {
        super(R.layout.item_coin_history,data);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CoinHistoryBean.History item) {
        // These defaults also cover any type that matches no branch below, so such a record shows
        // with a plus sign.
        String amounts = "+"+ item.getCoin();
        String color = "#D92553";

        // Only INTERLIVE and GIVEGIFT switch to a minus sign and #333333; for example 50 coins of
        // type GIVEGIFT show as "-50".
        if (TextUtils.equals(item.getType(), BillTypeEnum.INTERLIVE.getType())){
            amounts = "-" + item.getCoin();
            color = "#333333";
        } else if (TextUtils.equals(item.getType(), BillTypeEnum.RECHARGE.getType())){
            amounts = "+"+ item.getCoin();
            color = "#D92553";
        } else if (TextUtils.equals(item.getType(), BillTypeEnum.GIVEGIFT.getType())){
            amounts = "-" + item.getCoin();
            color = "#333333";
        } else if (TextUtils.equals(item.getType(), BillTypeEnum.RECGIFT.getType())){
            amounts = "+"+ item.getCoin();
            color = "#D92553";
        }

        // The label comes from a second BillTypeEnum lookup of the same type, and the amount color
        // is parsed from the string chosen above.
        helper.setText(R.id.tv_type,BillTypeEnum.typeOfValue(item.getType()).getContent())
                .setText(R.id.tv_date,item.getCreated_at())
                .setText(R.id.tv_amount,amounts)
                .setTextColor(R.id.tv_amount, Color.parseColor(color));
    }
}
