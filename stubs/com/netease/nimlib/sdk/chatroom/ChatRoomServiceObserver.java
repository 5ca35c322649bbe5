package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData;
import com.netease.nimlib.sdk.util.Observers;

import java.util.List;

/** Stand-in for the NIM SDK's ChatRoomServiceObserver. */
public class ChatRoomServiceObserver {
    private final Observers<List<ChatRoomMessage>> receive = new Observers<>();
    /**
     * No method here fires status changes, so chat room status observers are never called, unlike
     * the SDK, which reports the room's connection state.
     */
    private final Observers<ChatRoomStatusChangeData> status = new Observers<>();
    private final Observers<ChatRoomKickOutEvent> kickOut = new Observers<>();

    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        receive.observe(observer, register);
    }

    public void observeOnlineStatus(Observer<ChatRoomStatusChangeData> observer, boolean register) {
        status.observe(observer, register);
    }

    public void observeKickOutEvent(Observer<ChatRoomKickOutEvent> observer, boolean register) {
        kickOut.observe(observer, register);
    }

    void fireMessages(List<ChatRoomMessage> messages) {
        receive.fire(messages);
    }

    void fireKickOut(ChatRoomKickOutEvent event) {
        kickOut.fire(event);
    }
}
