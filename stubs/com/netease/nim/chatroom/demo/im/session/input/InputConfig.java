package com.netease.nim.chatroom.demo.im.session.input;

public class InputConfig {
}
