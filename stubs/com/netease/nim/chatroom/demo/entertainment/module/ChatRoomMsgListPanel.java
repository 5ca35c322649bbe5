package com.netease.nim.chatroom.demo.entertainment.module;

public class ChatRoomMsgListPanel {
}
