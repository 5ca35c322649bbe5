package com.netease.nim.chatroom.demo.entertainment.module;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) custom attachment
 * of type 5: the anchor left the room.
 */
public class AnchorLeaveAttachment extends AccountAttachment {
    public AnchorLeaveAttachment() {
        super(5);
    }
}
