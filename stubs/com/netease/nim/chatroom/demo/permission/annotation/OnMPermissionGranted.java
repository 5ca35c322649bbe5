package com.netease.nim.chatroom.demo.permission.annotation;

public class OnMPermissionGranted {
}
