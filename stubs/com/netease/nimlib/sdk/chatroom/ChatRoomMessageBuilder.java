package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.util.Message;

/** Stand-in for the NIM SDK's ChatRoomMessageBuilder. */
public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        Message m = new Message(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.text, System.currentTimeMillis());
        m.setContent(text);
        return m;
    }

    public static ChatRoomMessage createTipMessage(String roomId) {
        return new Message(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.tip, System.currentTimeMillis());
    }
}
