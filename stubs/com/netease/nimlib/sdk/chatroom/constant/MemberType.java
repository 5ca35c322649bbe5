package com.netease.nimlib.sdk.chatroom.constant;

/** Stand-in for the NIM SDK's chat room member types. */
public enum MemberType {
    GUEST(-2), NORMAL(0), CREATOR(1), ADMIN(2);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
