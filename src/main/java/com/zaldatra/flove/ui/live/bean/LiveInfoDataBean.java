/*
 * Groups three parts of a live room's information: the chat room member list, the LiveInfoBean for
 * the broadcast and the MatchMakerBean for the match maker. Unlike LiveInfoBean, its getters
 * return the fields as stored, so each may be null.
 */
package com.zaldatra.flove.ui.live.bean;

import com.zaldatra.flove.common_base.network.result.bean.ChatRoomMemberInfo;

import java.util.List;

/**
 * 直播节目信息
 */
public class LiveInfoDataBean {

    private List<ChatRoomMemberInfo> chatroom_members;
    private LiveInfoBean live;
    private MatchMakerBean match_maker;

    public List<ChatRoomMemberInfo> getChatroom_members() {
        return chatroom_members;
    }

    public void setChatroom_members(List<ChatRoomMemberInfo> chatroom_members) {
        this.chatroom_members = chatroom_members;
    }

    public LiveInfoBean getLive() {
        return live;
    }

    public void setLive(LiveInfoBean live) {
        this.live = live;
    }

    public MatchMakerBean getMatch_maker() {
        return match_maker;
    }

    public void setMatch_maker(MatchMakerBean match_maker) {
        this.match_maker = match_maker;
    }
}
