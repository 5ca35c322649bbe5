package com.netease.nim.uikit.impl;

import android.app.Application;
import android.content.Context;

import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.chatroom.ChatRoomProvider;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

/**
 * Stand-in for the NIM UIKit's implementation: login through the SDK's AuthService, the logged-in
 * account, the providers of user, team and chat room data, and the UI options.
 */
public class NimUIKitImpl {
    private static String account;
    private static final UIKitOptions options = new UIKitOptions();
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();
    private static final TeamProvider teamProvider = new TeamProvider();
    private static final ChatRoomProvider chatRoomProvider = new ChatRoomProvider();

    public static AbortableFuture<LoginInfo> login(LoginInfo loginInfo, RequestCallback<LoginInfo> callback) {
        AbortableFuture<LoginInfo> future = NIMClient.getService(AuthService.class).login(loginInfo);
        future.setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                account = param.getAccount();
                if (callback != null) {
                    callback.onSuccess(param);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) {
                    callback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) {
                    callback.onException(exception);
                }
            }
        });
        return future;
    }

    /** Forgets the account and the cached data; the SDK session is ended by AuthService.logout. */
    public static void logout() {
        account = null;
        chatRoomProvider.clear();
    }

    public static String getAccount() {
        return account;
    }

    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The stand-in needs no start-up work, so it is ready at once. */
    public static boolean isInitComplete() {
        return true;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static TeamProvider getTeamProvider() {
        return teamProvider;
    }

    public static ChatRoomProvider getChatRoomProvider() {
        return chatRoomProvider;
    }

    public static void enterChatRoomSuccess(EnterChatRoomResultData data, boolean independent) {
        chatRoomProvider.remember(data.getMember());
    }
}
