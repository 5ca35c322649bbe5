package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

import java.io.Serializable;

/** Stand-in for the NIM SDK's chat room connection change. */
public class ChatRoomStatusChangeData implements Serializable {
    public final String roomId;
    public final StatusCode status;

    public ChatRoomStatusChangeData(String roomId, StatusCode status) {
        this.roomId = roomId;
        this.status = status;
    }
}
