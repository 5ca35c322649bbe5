package com.netease.nim.chatroom.demo.entertainment.constant;

public class PushType {
}
