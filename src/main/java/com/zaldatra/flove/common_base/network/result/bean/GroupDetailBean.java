/*
 * Holds one group's detail result in three parts: the group's own info, a DynamListBean of moments
 * and a list of topics. It only stores and returns references, so any field left unset reads back
 * as null.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.util.List;

public class GroupDetailBean {

    private GroupInfoBean community;
    private DynamListBean community_moments;
    private List<TopicInfoBean> topics;

    public GroupInfoBean getCommunity() {
        return community;
    }

    public void setCommunity(GroupInfoBean community) {
        this.community = community;
    }

    public DynamListBean getCommunity_moments() {
        return community_moments;
    }

    public void setCommunity_moments(DynamListBean community_moments) {
        this.community_moments = community_moments;
    }

    public List<TopicInfoBean> getTopics() {
        return topics;
    }

    public void setTopics(List<TopicInfoBean> topics) {
        this.topics = topics;
    }

}
