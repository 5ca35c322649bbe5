package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.util.Message;

import java.util.Collections;

/** Test helper: another member of a room of the IM stand-in, whose messages reach the room's observers. */
public final class ChatRoomPeer {
    private ChatRoomPeer() {
    }

    public static void say(String roomId, String account, String nick, String text) {
        Message m = new Message(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.text, System.currentTimeMillis());
        m.setFromAccount(account);
        m.setFromNick(nick);
        m.setContent(text);
        NIMClient.getService(ChatRoomServiceObserver.class).fireMessages(Collections.singletonList(m));
    }

    /** The room's creator changed the room's info (the app's host does so when the live ends). */
    public static void updateInfo(String roomId, String creator) {
        Message m = new Message(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.notification, System.currentTimeMillis());
        m.setAttachment(new ChatRoomNotificationAttachment(NotificationType.ChatRoomInfoUpdated, creator, creator,
                Collections.singletonList(creator), Collections.singletonList(creator)));
        NIMClient.getService(ChatRoomServiceObserver.class).fireMessages(Collections.singletonList(m));
    }
}
