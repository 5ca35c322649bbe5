package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model;

/**
 * The chat room of a live: its id, the anchor's account, and the anchor's RTC uid.
 */
public class LiveChatRoomInfo {
    public final String roomId;
    public final String creator;
    public final String anchorUid;

    public LiveChatRoomInfo(String roomId, String creator, String anchorUid) {
        this.roomId = roomId;
        this.creator = creator;
        this.anchorUid = anchorUid;
    }
}
