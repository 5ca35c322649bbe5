package com.netease.nimlib.sdk.chatroom.constant;

/** Stand-in for the NIM SDK's chat room member query kinds. */
public enum MemberQueryType {
    /** fixed members: creator, managers and common members */
    NORMAL,
    /** guests, newest entrant first */
    GUEST_DESC
}
