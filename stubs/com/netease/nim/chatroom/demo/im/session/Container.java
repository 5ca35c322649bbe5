package com.netease.nim.chatroom.demo.im.session;

public class Container {
}
