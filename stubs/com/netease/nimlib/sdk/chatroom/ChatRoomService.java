package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Result;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.util.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the NIM SDK's ChatRoomService. Rooms live in memory: the first account to enter a
 * room is its creator, later ones are guests. Entering and kicks reach the room's observers as
 * notification messages; sent messages are kept in the room.
 */
public class ChatRoomService {
    private static class Room {
        final String id;
        final String creator;
        final Map<String, ChatRoomMember> members = new LinkedHashMap<>();
        final List<ChatRoomMessage> messages = new ArrayList<>();

        Room(String id, String creator) {
            this.id = id;
            this.creator = creator;
        }

        ChatRoomInfo info() {
            return new ChatRoomInfo(id, creator, members.size());
        }
    }

    private final Map<String, Room> rooms = new HashMap<>();

    public AbortableFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        String account = NIMClient.getCurrentAccount();
        if (account == null) {
            return Result.failed(1000); // not logged in to IM
        }
        Room room;
        ChatRoomMember member;
        synchronized (this) {
            room = rooms.get(data.getRoomId());
            if (room == null) {
                room = new Room(data.getRoomId(), account);
                rooms.put(room.id, room);
            }
            member = new ChatRoomMember(room.id, account,
                    account.equals(room.creator) ? MemberType.CREATOR : MemberType.GUEST);
            member.setNick(data.getNick() == null ? account : data.getNick());
            member.setAvatar(data.getAvatar());
            member.setEnterTime(System.currentTimeMillis());
            room.members.put(account, member);
        }
        notify(room.id, NotificationType.ChatRoomMemberIn, member);
        return Result.success(new EnterChatRoomResultData(room.id, room.info(), member));
    }

    /**
     * The retryCount argument is ignored and the room is entered once, whereas the SDK retries a
     * failed entry up to that many times.
     */
    public AbortableFuture<EnterChatRoomResultData> enterChatRoomEx(EnterChatRoomData data, int retryCount) {
        return enterChatRoom(data);
    }

    /** Leaves the room; the others in it (none on this machine) would hear of it. */
    public synchronized void exitChatRoom(String roomId) {
        Room room = rooms.get(roomId);
        if (room != null) {
            room.members.remove(NIMClient.getCurrentAccount());
        }
    }

    public synchronized InvocationFuture<ChatRoomInfo> fetchRoomInfo(String roomId) {
        Room room = rooms.get(roomId);
        return room == null ? Result.failed(404) : Result.success(room.info());
    }

    /** Keeps the message in its room; the sender adds it to its own list, as with the SDK. */
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        synchronized (this) {
            Room room = rooms.get(message.getSessionId());
            if (room == null || !room.members.containsKey(NIMClient.getCurrentAccount())) {
                return Result.failed(13002); // not in the room
            }
            ((Message) message).setFromNick(room.members.get(NIMClient.getCurrentAccount()).getNick());
            room.messages.add(message);
        }
        return Result.success(null);
    }

    /**
     * No rights are checked, so any caller can remove any member, whereas the SDK lets only the
     * creator or a manager kick.
     */
    public InvocationFuture<Void> kickMember(String roomId, String account, Map<String, Object> notifyExtension) {
        ChatRoomMember member;
        synchronized (this) {
            Room room = rooms.get(roomId);
            member = room == null ? null : room.members.remove(account);
        }
        if (member == null) {
            return Result.failed(404);
        }
        notify(roomId, NotificationType.ChatRoomMemberKicked, member);
        return Result.success(null);
    }

    /**
     * NORMAL: the creator and fixed members; GUEST_DESC: guests who entered before time (0: now),
     * newest first.
     */
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type,
                                                                               long time, int limit) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return Result.failed(404);
        }
        List<ChatRoomMember> out = new ArrayList<>();
        List<ChatRoomMember> all = new ArrayList<>(room.members.values());
        Collections.reverse(all);
        for (ChatRoomMember m : all) {
            boolean guest = m.getMemberType() == MemberType.GUEST;
            boolean wanted = type == MemberQueryType.GUEST_DESC
                    ? guest && (time == 0 || m.getEnterTime() < time) : !guest;
            if (wanted && out.size() < limit) {
                out.add(m);
            }
        }
        return Result.success(out);
    }

    public synchronized ChatRoomMember queryMember(String roomId, String account) {
        Room room = rooms.get(roomId);
        return room == null ? null : room.members.get(account);
    }

    private void notify(String roomId, NotificationType type, ChatRoomMember target) {
        Message m = new Message(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.notification, System.currentTimeMillis());
        m.setFromAccount(target.getAccount());   // the notice comes from the member it is about
        m.setFromNick(target.getNick());
        m.setAttachment(new ChatRoomNotificationAttachment(type, target.getAccount(), target.getNick(),
                Collections.singletonList(target.getAccount()), Collections.singletonList(target.getNick())));
        NIMClient.getService(ChatRoomServiceObserver.class).fireMessages(Collections.singletonList(m));
    }
}
