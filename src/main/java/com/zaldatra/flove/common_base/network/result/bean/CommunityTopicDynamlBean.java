/*
 * Pairs a DynamListBean of moments with one TopicInfoBean topic. The getters return the fields
 * unchanged, so either may be null until set.
 */
package com.zaldatra.flove.common_base.network.result.bean;

public class CommunityTopicDynamlBean {

  private DynamListBean community_moments;
  private TopicInfoBean community_topic;

  public DynamListBean getCommunity_moments() {
    return community_moments;
  }

  public void setCommunity_moments(DynamListBean community_moments) {
    this.community_moments = community_moments;
  }

  public TopicInfoBean getCommunity_topic() {
    return community_topic;
  }

  public void setCommunity_topic(TopicInfoBean community_topic) {
    this.community_topic = community_topic;
  }

}
