package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Result;
import com.netease.nimlib.sdk.StatusCode;

/**
 * Stand-in for the NIM SDK's AuthService. The in-memory cloud accepts the account it is given
 * (an empty account or token is refused with 302, as a bad token is), and logout drops it.
 */
public class AuthService {
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())) {
            NIMClient.getService(AuthServiceObserver.class).setStatus(null, StatusCode.PWD_ERROR);
            return Result.failed(302);
        }
        NIMClient.getService(AuthServiceObserver.class).setStatus(info.getAccount(), StatusCode.LOGINED);
        return Result.success(info);
    }

    public void logout() {
        NIMClient.getService(AuthServiceObserver.class).setStatus(null, StatusCode.UNLOGIN);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
