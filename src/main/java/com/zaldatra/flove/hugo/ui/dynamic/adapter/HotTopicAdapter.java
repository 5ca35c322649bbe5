/*
 * Binds topics to cards showing "#" plus the name, the quote count followed by fixed text, and a
 * background image loaded through GlideUtils.
 */
package com.zaldatra.flove.hugo.ui.dynamic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class HotTopicAdapter extends BaseQuickAdapter<TopicsBean.DataBean, BaseViewHolder> {

    public HotTopicAdapter() {
        super(R.layout.item_hot_topic);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TopicsBean.DataBean item) {
        RoundedImageView iv_bg = holder.getView(R.id.iv_bg);
        // The leading spacer is hidden on the row at layout position 0 and shown on every other
        // row, so only the first card lacks left spacing.
        holder.setGone(R.id.view_left, holder.getLayoutPosition() == 0 ? true : false);
            holder.setText(R.id.tv_name, "#" + item.getName());
        // The count is joined to the suffix text by string concatenation.
        holder.setText(R.id.tv_quote_num, item.getQuote_num() + "动态");
        GlideUtils.load(getContext(), item.getBack_image(), iv_bg);
    }
}
