/*
 * Recycler adapter that renders each TopicInfoBean with item_all_topic_list, showing its title, a
 * hot badge, and its comment and look counts.
 */
package com.zaldatra.flove.ui.community.topic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.TopicInfoBean;
import com.zaldatra.flove.ui.view.LikeTextLayout;

import java.util.List;

public class TopicListAdapter extends BaseQuickAdapter<TopicInfoBean, BaseViewHolder> {
    public TopicListAdapter(List<TopicInfoBean> data) {
        super(R.layout.item_all_topic_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicInfoBean item) {
        // A hidden badge is made invisible rather than gone, so it keeps its space in the row.
        helper.setVisible(R.id.hot_image, item.isHotTopic());
        // The counts are set through casts to LikeTextLayout, so commentTv and lookTv in the item
        // layout must be of that type.
        helper.setText(R.id.uNameTv, item.getTitle());
        ((LikeTextLayout) helper.findView(R.id.commentTv)).setTextView(item.getCommentNum());
        ((LikeTextLayout) helper.findView(R.id.lookTv)).setTextView(item.getLookNum());
    }
}
