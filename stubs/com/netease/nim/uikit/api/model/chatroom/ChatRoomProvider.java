package com.netease.nim.uikit.api.model.chatroom;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the NIM UIKit's chat room provider: chat room members, read from the SDK and
 * cached by room and account.
 */
public class ChatRoomProvider {
    private final Map<String, ChatRoomMember> cache = new HashMap<>();

    public synchronized ChatRoomMember getChatRoomMember(String roomId, String account) {
        ChatRoomMember m = cache.get(roomId + "/" + account);
        return m != null ? m : NIMClient.getService(ChatRoomService.class).queryMember(roomId, account);
    }

    public void fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit,
                                 SimpleCallback<List<ChatRoomMember>> callback) {
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(roomId, type, time, limit)
                .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> members) {
                        for (ChatRoomMember m : members) {
                            remember(m);
                        }
                        if (callback != null) {
                            callback.onResult(true, members, 200);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        if (callback != null) {
                            callback.onResult(false, null, code);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if (callback != null) {
                            callback.onResult(false, null, -1);
                        }
                    }
                });
    }

    public synchronized void remember(ChatRoomMember member) {
        cache.put(member.getRoomId() + "/" + member.getAccount(), member);
    }

    public synchronized void clear() {
        cache.clear();
    }
}
