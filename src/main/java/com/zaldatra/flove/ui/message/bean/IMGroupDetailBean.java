/*
 * A read-only holder with no setters. getMembers returns the held list itself, not a copy, so a
 * caller's changes show in later calls.
 */
package com.zaldatra.flove.ui.message.bean;

import com.zaldatra.flove.ui.bean.GroupMemberInfoBean;

import java.util.List;

/**
 * An IM group's detail (ApiCommunityService.getCommunitiesDetail): title, intro and members.
 */
public class IMGroupDetailBean {
    private String title;
    private String intro;
    private List<GroupMemberInfoBean> members;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public List<GroupMemberInfoBean> getMembers() {
        return members;
    }
}
