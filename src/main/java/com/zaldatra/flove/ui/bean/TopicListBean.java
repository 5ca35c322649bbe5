package com.zaldatra.flove.ui.bean;

import com.zaldatra.flove.common_base.network.result.bean.TopicInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a group's topics (ApiCommunityService.getTopicList): the topics are in data.
 */
public class TopicListBean implements Serializable {
    private List<TopicInfoBean> data;

    public List<TopicInfoBean> getData() {
        return data;
    }
}
