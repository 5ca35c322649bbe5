/*
 * Binds topics to cards with a large cover image, "#" plus the name, the description text and the
 * quote count.
 */
package com.zaldatra.flove.hugo.ui.dynamic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zaldatra.flove.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

public class TopicAdapter extends BaseQuickAdapter<TopicsBean.DataBean, BaseViewHolder> {

    public TopicAdapter() {
        super(R.layout.item_topic);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TopicsBean.DataBean item) {
        RoundedImageView iv_cover = holder.getView(R.id.iv_cover);
        // Covers load through GlideUtils.loadBigImage, while HotTopicAdapter uses GlideUtils.load.
        GlideUtils.loadBigImage(getContext(), item.getBack_image(), iv_cover);

        holder.setText(R.id.tv_name, "#" + item.getName());
        holder.setText(R.id.tv_depict, item.getInfo());
        // The quote count is converted to a String before it is set as text.
        holder.setText(R.id.tv_num, item.getQuote_num() + "");
    }
}
