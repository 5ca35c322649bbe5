package com.netease.nimlib.sdk.uinfo.model;

/** Stand-in for the NIM SDK's user profile. */
public interface UserInfo {
    String getAccount();

    String getName();

    String getAvatar();
}
