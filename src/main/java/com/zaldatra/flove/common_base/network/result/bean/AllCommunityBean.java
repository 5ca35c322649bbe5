/*
 * Holds two results together: a CommunityListBean of groups and a list of joined GroupInfoBean
 * entries.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.util.List;

/**
 * 所有社群
 */
public class AllCommunityBean {
  private CommunityListBean groups; //所有社群
  private List<GroupInfoBean> joined_communities; //已加入的所有社群

  public CommunityListBean getGroups() {
    return groups;
  }

  public void setGroups(CommunityListBean groups) {
    this.groups = groups;
  }

  public List<GroupInfoBean> getJoined_communities() {
    // There is no null fallback, so this returns null if the value was never set and callers must
    // check before iterating.
    return joined_communities;
  }

  public void setJoined_communities(List<GroupInfoBean> joined_communities) {
    this.joined_communities = joined_communities;
  }


}
