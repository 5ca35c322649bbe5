/*
 * Renders topic search results as one row per topic, using the item_topic_search layout. Its data
 * is swapped in by the choose-topic view model after each search.
 */
package com.zaldatra.flove.hugo.ui.dynamic.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;

import org.jetbrains.annotations.NotNull;

public class TopicSearchAdapter extends BaseQuickAdapter<TopicsBean.DataBean, BaseViewHolder> {

    public TopicSearchAdapter() {
        super(R.layout.item_topic_search);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TopicsBean.DataBean bean) {
        // The name gets a leading "#" and a tab. The hot marker shows only when is_hot is exactly
        // 1.
        holder.setText(R.id.tv_name, "#\t" + bean.getName());
        holder.setVisible(R.id.tv_hot, bean.getIs_hot() == 1);
    }
}
