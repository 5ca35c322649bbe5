package com.netease.nimlib.sdk.friend.constant;

/** Stand-in for the NIM SDK's ways of adding a friend. */
public enum VerifyType {
    DIRECT_ADD, VERIFY_REQUEST
}
