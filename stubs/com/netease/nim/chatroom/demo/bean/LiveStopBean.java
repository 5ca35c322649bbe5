package com.netease.nim.chatroom.demo.bean;

public class LiveStopBean {
}
