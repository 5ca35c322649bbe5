package com.netease.nimlib.sdk.friend.model;

import com.netease.nimlib.sdk.friend.constant.VerifyType;

/** Stand-in for the NIM SDK's friend request. */
public class AddFriendData {
    private final String account;
    private final VerifyType verifyType;
    /**
     * msg has no getter here, unlike the SDK's AddFriendData, which exposes it.
     */
    private final String msg;

    public AddFriendData(String account, VerifyType verifyType, String msg) {
        this.account = account;
        this.verifyType = verifyType;
        this.msg = msg;
    }

    public String getAccount() { return account; }
    public VerifyType getVerifyType() { return verifyType; }
}
