package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** Stand-in for the NIM SDK's chat room description. */
public class ChatRoomInfo implements Serializable {
    private final String roomId;
    private final String creator;
    private int onlineUserCount;

    public ChatRoomInfo(String roomId, String creator, int onlineUserCount) {
        this.roomId = roomId;
        this.creator = creator;
        this.onlineUserCount = onlineUserCount;
    }

    public String getRoomId() { return roomId; }
    public String getCreator() { return creator; }
    public int getOnlineUserCount() { return onlineUserCount; }
}
