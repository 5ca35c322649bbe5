package com.netease.nim.chatroom.demo.entertainment.constant;

/** Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) live kind. */
public enum LiveType {
    NOT_ONLINE,
    VIDEO_TYPE,
    AUDIO_TYPE
}
