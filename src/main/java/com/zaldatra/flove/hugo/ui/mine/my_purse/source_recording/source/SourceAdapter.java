/*
 * Binds each coin-history entry to one row of item_source, showing the title after a fixed prefix,
 * the creation time, and the coin amount with a leading plus sign.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.source;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.CoinHistoryBean;

import org.jetbrains.annotations.NotNull;

public class SourceAdapter extends BaseQuickAdapter<CoinHistoryBean.History, BaseViewHolder> {

    public SourceAdapter() {
        super(R.layout.item_source);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CoinHistoryBean.History item) {
        // getCoin is concatenated as-is, so a coin of 20 shows as "+20".
        String source = "+" + item.getCoin();
        helper.setText(R.id.tv_title, "收益-" + item.getTitle());
        helper.setText(R.id.tv_time, item.getCreated_at());
        helper.setText(R.id.tv_source, source);
    }
}
