package com.netease.nim.chatroom.demo.base.util;

public class ScreenUtil {
}
