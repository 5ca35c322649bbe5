/*
 * Describes one team's detail page: name, icon and intro, the viewer's role flags, and member and
 * video lists with counts kept apart from them.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;
import java.util.List;

/**
 * An IM team with its members and videos.
 */
public class GroupDetailBean implements Serializable {
    private String tname;
    private String icon;
    private String intro;
    private Integer members_count;
    /**
     * The role flags default to 0 when absent, while the boxed counts read as null.
     */
    private int is_owner;
    private int is_manager;
    /**
     * The same MembersBean type that GroupMembersBean pages hold.
     */
    private List<MembersBean> members;
    private Integer video_count;
    private List<TeamVideoBean> video;

    public String getTname() {
        return tname;
    }

    public String getIcon() {
        return icon;
    }

    public String getIntro() {
        return intro;
    }

    public Integer getMembers_count() {
        return members_count;
    }

    public int getIs_owner() {
        return is_owner;
    }

    public int getIs_manager() {
        return is_manager;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public Integer getVideo_count() {
        return video_count;
    }

    public List<TeamVideoBean> getVideo() {
        return video;
    }
}
