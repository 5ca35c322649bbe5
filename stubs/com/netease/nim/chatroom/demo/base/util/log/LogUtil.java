package com.netease.nim.chatroom.demo.base.util.log;

public class LogUtil {
}
