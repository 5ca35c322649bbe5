package com.netease.nim.chatroom.demo.entertainment.module;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) custom attachment
 * of type 1: a like.
 */
public class LikeAttachment extends AccountAttachment {
    public LikeAttachment() {
        super(1);
    }
}
