package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Result;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the NIM SDK's FriendService: a direct add makes a friend at once, a verify request
 * is kept pending for the other side.
 */
public class FriendService {
    private final Set<String> friends = new LinkedHashSet<>();
    private final Set<String> requested = new LinkedHashSet<>();

    public synchronized InvocationFuture<Void> addFriend(AddFriendData data) {
        if (NIMClient.getCurrentAccount() == null) {
            return Result.failed(1000);
        }
        if (data.getVerifyType() == VerifyType.DIRECT_ADD) {
            friends.add(data.getAccount());
        } else {
            requested.add(data.getAccount());
        }
        return Result.success(null);
    }
}
