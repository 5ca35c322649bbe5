package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/**
 * Stand-in for the NIM UIKit's user info provider. Nothing on this machine gives IM accounts their
 * profiles (the app's server does in the real service, and the app hands none to IM), so each
 * account's profile has its account as its name and no avatar.
 */
public class UserInfoProvider {

    public UserInfo getUserInfo(String account) {
        return new NimUserInfo(account, account, null);
    }

    public void getUserInfoAsync(String account, SimpleCallback<NimUserInfo> callback) {
        NimUserInfo info = (NimUserInfo) getUserInfo(account);
        com.netease.nimlib.sdk.NIMClient.post(() -> callback.onResult(true, info, 200));
    }
}
