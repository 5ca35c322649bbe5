package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Stand-in for the NIM SDK's chat room message. */
public interface ChatRoomMessage extends IMMessage {
}
