package com.netease.nim.chatroom.demo.entertainment.helper;

public class MicHelper {
}
