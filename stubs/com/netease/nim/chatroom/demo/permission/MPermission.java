package com.netease.nim.chatroom.demo.permission;

public class MPermission {
}
