package com.netease.nim.chatroom.demo.entertainment.module;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) custom attachment
 * of type 3: a guest went on the mic.
 */
public class ConnectedAttachment extends AccountAttachment {
    public ConnectedAttachment() {
        super(3);
    }
}
