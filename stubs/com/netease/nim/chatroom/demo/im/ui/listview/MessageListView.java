package com.netease.nim.chatroom.demo.im.ui.listview;

public class MessageListView {
}
