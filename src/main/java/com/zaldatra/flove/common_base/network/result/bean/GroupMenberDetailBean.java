/*
 * Gathers one member's view: the user, two lists of groups and a DynamListBean of moments. The two
 * lists share the GroupInfoBean type and differ only by field name, so store_communities and
 * joined_communities must not be swapped when wiring them up. All four fields are null until
 * assigned.
 */
package com.zaldatra.flove.common_base.network.result.bean;

import java.util.List;

public class GroupMenberDetailBean {

    private UserInfoBean user;
    private List<GroupInfoBean> store_communities;
    private List<GroupInfoBean> joined_communities;
    private DynamListBean moments;

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public List<GroupInfoBean> getStore_communities() {
        return store_communities;
    }

    public void setStore_communities(List<GroupInfoBean> store_communities) {
        this.store_communities = store_communities;
    }

    public List<GroupInfoBean> getJoined_communities() {
        return joined_communities;
    }

    public void setJoined_communities(List<GroupInfoBean> joined_communities) {
        this.joined_communities = joined_communities;
    }

    public DynamListBean getMoments() {
        return moments;
    }

    public void setMoments(DynamListBean moments) {
        this.moments = moments;
    }

}
