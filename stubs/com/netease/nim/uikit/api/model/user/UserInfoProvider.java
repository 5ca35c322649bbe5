package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the NIM UIKit's user info provider. Profiles seen (a chat room entry's nick and
 * avatar) are kept; an account with none yet gets a profile with its account as its name.
 */
public class UserInfoProvider {
    private final Map<String, NimUserInfo> users = new HashMap<>();

    public synchronized UserInfo getUserInfo(String account) {
        NimUserInfo info = users.get(account);
        return info != null ? info : new NimUserInfo(account, account, null);
    }

    public void getUserInfoAsync(String account, SimpleCallback<NimUserInfo> callback) {
        NimUserInfo info = (NimUserInfo) getUserInfo(account);
        com.netease.nimlib.sdk.NIMClient.post(() -> callback.onResult(true, info, 200));
    }

    public synchronized void put(NimUserInfo info) {
        users.put(info.getAccount(), info);
    }
}
