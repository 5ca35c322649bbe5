/*
 * Pairs a MemberListBean of members with that group's GroupInfoBean in one result object, and both
 * are plain references that stay null until set.
 */
package com.zaldatra.flove.common_base.network.result.bean;

public class GroupMemberBean {

    private MemberListBean members;
    private GroupInfoBean community;

    public MemberListBean getMembers() {
        return members;
    }

    public void setMembers(MemberListBean members) {
        this.members = members;
    }

    public GroupInfoBean getCommunity() {
        return community;
    }

    public void setCommunity(GroupInfoBean community) {
        this.community = community;
    }

}
