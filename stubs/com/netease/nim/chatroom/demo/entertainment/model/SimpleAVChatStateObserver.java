package com.netease.nim.chatroom.demo.entertainment.model;

public class SimpleAVChatStateObserver {
}
