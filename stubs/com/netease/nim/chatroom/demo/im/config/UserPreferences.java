package com.netease.nim.chatroom.demo.im.config;

public class UserPreferences {
}
