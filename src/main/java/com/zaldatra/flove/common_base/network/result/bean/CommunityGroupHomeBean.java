/*
 * Groups a CommunityBean, a GroupListBean and a list of CarouselBean entries. Each getter returns
 * its field as stored, with no defaults.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.util.List;

public class CommunityGroupHomeBean {
  private CommunityBean community_group;
  private GroupListBean communities;
  private List<CarouselBean> carousel;

  public CommunityBean getCommunity_group() {
    return community_group;
  }

  public void setCommunity_group(CommunityBean community_group) {
    this.community_group = community_group;
  }

  public GroupListBean getCommunities() {
    return communities;
  }

  public void setCommunities(GroupListBean communities) {
    this.communities = communities;
  }

  public List<CarouselBean> getCarousel() {
    // May return null, since there is no empty-list fallback.
    return carousel;
  }

  public void setCarousel(List<CarouselBean> carousel) {
    this.carousel = carousel;
  }

}
