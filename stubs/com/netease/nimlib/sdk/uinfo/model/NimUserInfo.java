package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

/** Stand-in for the NIM SDK's user profile as the cloud keeps it. */
public class NimUserInfo implements UserInfo, Serializable {
    private final String account;
    private final String name;
    private final String avatar;

    public NimUserInfo(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    @Override public String getAccount() { return account; }
    @Override public String getName() { return name; }
    @Override public String getAvatar() { return avatar; }
}
