/*
 * Describes a live room with its chat room id, token and stream channel. JoinTeamsLiveBean wraps
 * the same type, so creating and joining a room share it.
 */
package com.zaldatra.flove.common_base.network.result;

import java.io.Serializable;

/**
 * A live room as it is created or joined.
 */
public class CreateLiveBean implements Serializable {
    private String id;
    private String name;
    private String icon;
    private String token;
    private String user_id;
    private String chat_room_id;
    /**
     * Boxed, unlike in_live, so an absent count reads as null rather than 0.
     */
    private Integer click_num;
    private int in_live;
    /**
     * Null until set, so getChannel must be checked before its stream URLs are read.
     */
    private ChannelBean channel;
    private TeamLiveDetailsBean.AnchorBean anchor;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getChat_room_id() {
        return chat_room_id;
    }

    public Integer getClick_num() {
        return click_num;
    }

    public int getIn_live() {
        return in_live;
    }

    public ChannelBean getChannel() {
        return channel;
    }

    public TeamLiveDetailsBean.AnchorBean getAnchor() {
        return anchor;
    }

    /**
     * Holds the room's two stream addresses: push_url for publishing and rtmp_pull_url for
     * playing.
     */
    public static class ChannelBean implements Serializable {
        private String push_url;
        private String rtmp_pull_url;

        public String getPush_url() {
            return push_url;
        }

        public String getRtmp_pull_url() {
            return rtmp_pull_url;
        }
    }
}
