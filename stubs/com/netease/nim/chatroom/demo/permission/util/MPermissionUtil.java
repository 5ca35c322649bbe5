package com.netease.nim.chatroom.demo.permission.util;

public class MPermissionUtil {
}
