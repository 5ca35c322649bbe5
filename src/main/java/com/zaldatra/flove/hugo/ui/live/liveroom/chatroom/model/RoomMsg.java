package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model;

/**
 * One row of a live room's message list: its type (0 audience text, 1 anchor text, 2 notice,
 * 3 prompt) and the text as shown.
 */
public class RoomMsg {
    public final int type;
    public final CharSequence message;

    public RoomMsg(int type, CharSequence message) {
        this.type = type;
        this.message = message;
    }
}
