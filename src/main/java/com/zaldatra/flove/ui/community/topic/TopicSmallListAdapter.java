/*
 * Draws each TopicInfoBean as one row. The placeholder whose id equals KEY_NO_TASK_TOPIC shows a
 * fixed label and the image view. Real topics show their title, plus a hot marker when isHotTopic
 * is true.
 */
package com.zaldatra.flove.ui.community.topic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.TopicInfoBean;

import java.util.List;

public class TopicSmallListAdapter extends BaseQuickAdapter<TopicInfoBean, BaseViewHolder> {

    public TopicSmallListAdapter(List<TopicInfoBean> data) {
        super(R.layout.item_topic_small_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicInfoBean item) {
        if(item.getId()==TopicSmallListActivity.KEY_NO_TASK_TOPIC){/*不参与任务*/
            helper.setGone(R.id.hot_image,true);
            helper.setGone(R.id.image,false);
            helper.setText(R.id.name_tv,"不参与任何话题");
        }else{
            helper.setGone(R.id.image,true);
            helper.setText(R.id.name_tv,item.getTitle());
            // setVisible with false makes the hot marker invisible but still takes its space,
            // unlike the setGone used for the placeholder.
            helper.setVisible(R.id.hot_image,item.isHotTopic());

        }

    }

}
