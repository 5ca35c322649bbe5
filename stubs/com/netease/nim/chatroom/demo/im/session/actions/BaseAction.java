package com.netease.nim.chatroom.demo.im.session.actions;

public class BaseAction {
}
