package com.netease.nim.chatroom.demo.im.session.input;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.chatroom.demo.im.session.Container;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) input panel. The
 * room's own layout holds the text box and send button; this sends the typed text as a chat room
 * text message through the host and clears the box when the host accepts it. No emoji or action
 * panels.
 */
public class InputPanel {
    private Container container;

    public InputPanel(Container container, View view, List<BaseAction> actions, InputConfig inputConfig) {
        this.container = container;
    }

    public void reload(Container container, InputConfig inputConfig) {
        this.container = container;
    }

    public void onTextMessageSendButtonPressed(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, text);
        if (container.proxy.sendMessage(message) && container.mInputEdit != null) {
            container.mInputEdit.setText("");
        }
    }

    public boolean collapse(boolean immediately) {
        return false;
    }

    public void hideInputPanel() {
    }

    public void toggleEmojiLayout() {
    }

    public void toggleActionPanelLayout() {
    }
}
