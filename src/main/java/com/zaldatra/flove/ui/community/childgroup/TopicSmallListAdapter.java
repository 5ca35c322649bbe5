/*
 * Shows each TopicInfoBean as an item_topic_text row that contains only its title in topic_tv.
 */
package com.zaldatra.flove.ui.community.childgroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.TopicInfoBean;

import java.util.List;

public class TopicSmallListAdapter extends BaseQuickAdapter<TopicInfoBean, BaseViewHolder> {

    /**
     * The given list becomes the adapter's data, and rows are bound from it by position.
     */
    public TopicSmallListAdapter(List<TopicInfoBean> data){
        super(R.layout.item_topic_text,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicInfoBean item) {

        holder.setText(R.id.topic_tv,item.getTitle());
    }

}
