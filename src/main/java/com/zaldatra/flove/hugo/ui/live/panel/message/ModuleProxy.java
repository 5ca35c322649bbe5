/*
 * Callback the chat panel uses to send a chat room message, where true tells it to clear the
 * input, and to pass on room notifications.
 */
package com.zaldatra.flove.hugo.ui.live.panel.message;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;

public interface ModuleProxy {
    boolean sendMessage(ChatRoomMessage message);
    void notification(ChatRoomNotificationAttachment attachment);
}
