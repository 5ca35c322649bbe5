package com.netease.nim.chatroom.demo.base.ui;

public class TActivity {
}
