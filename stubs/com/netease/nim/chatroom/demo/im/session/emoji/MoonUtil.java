package com.netease.nim.chatroom.demo.im.session.emoji;

public class MoonUtil {
}
