package com.zaldatra.flove.hugo.nim.helper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.HashMap;
import java.util.Map;

/**
 * The members of the chat rooms entered, by room and account; a room's entry goes when it is left.
 */
public class ChatRoomMemberCache {
    private final Map<String, Map<String, ChatRoomMember>> cache = new HashMap<>();

    public static ChatRoomMemberCache getInstance() {
        return InstanceHolder.instance;
    }

    public synchronized void clearRoomCache(String roomId) {
        cache.remove(roomId);
    }

    static class InstanceHolder {
        static final ChatRoomMemberCache instance = new ChatRoomMemberCache();
    }
}
