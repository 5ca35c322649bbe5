/*
 * Pairs a list of CommunityBean groups with a DynamListBean of moments. Both getters return their
 * fields unguarded, so either may be null.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.util.List;

public class CommunityHomeBean {
  private List<CommunityBean> community_groups;
  private DynamListBean community_moments;

  public List<CommunityBean> getCommunity_groups() {
    // A null here means the value was never set; an empty list means it was set to no groups.
    return community_groups;
  }

  public void setCommunity_groups(List<CommunityBean> community_groups) {
    this.community_groups = community_groups;
  }

  public DynamListBean getCommunity_moments() {
    return community_moments;
  }

  public void setCommunity_moments(DynamListBean community_moments) {
    this.community_moments = community_moments;
  }


}
