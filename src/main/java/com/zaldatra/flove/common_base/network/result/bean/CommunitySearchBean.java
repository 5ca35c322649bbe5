/*
 * Holds two differently typed community results: a CommunityListBean and a GroupListBean. Neither
 * getter supplies a default.
 */
package com.zaldatra.flove.common_base.network.result.bean;

public class CommunitySearchBean {
  private CommunityListBean community_groups; //推荐的所有社群
  private GroupListBean communities; //所有社群

  /**
   * Unlike the communities field below, this is a CommunityListBean rather than a GroupListBean.
   */
  public CommunityListBean getCommunity_groups() {
    return community_groups;
  }

  public void setCommunity_groups(CommunityListBean community_groups) {
    this.community_groups = community_groups;
  }

  public GroupListBean getCommunities() {
    return communities;
  }

  public void setCommunities(GroupListBean communities) {
    this.communities = communities;
  }

}
