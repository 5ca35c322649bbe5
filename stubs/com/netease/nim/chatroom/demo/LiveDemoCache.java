package com.netease.nim.chatroom.demo;

public class LiveDemoCache {
}
