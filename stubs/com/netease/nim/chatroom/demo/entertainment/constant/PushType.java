package com.netease.nim.chatroom.demo.entertainment.constant;

/** Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) stream push kind. */
public enum PushType {
    ROOM_PUSH_TYPE,
    CDN_PUSH_TYPE
}
