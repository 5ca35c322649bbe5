package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model;

/**
 * A viewer in a live room's chat room.
 */
public class AudienceInfo {
    public final String accountId;
    public final String nickName;
    public final String avatar;

    public AudienceInfo(String accountId, String nickName, String avatar) {
        this.accountId = accountId;
        this.nickName = nickName;
        this.avatar = avatar;
    }
}
