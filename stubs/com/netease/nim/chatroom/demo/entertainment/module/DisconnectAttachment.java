package com.netease.nim.chatroom.demo.entertainment.module;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) custom attachment
 * of type 4: a guest left the mic.
 */
public class DisconnectAttachment extends AccountAttachment {
    public DisconnectAttachment() {
        super(4);
    }
}
