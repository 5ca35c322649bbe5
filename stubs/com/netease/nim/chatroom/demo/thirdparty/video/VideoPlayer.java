package com.netease.nim.chatroom.demo.thirdparty.video;

public class VideoPlayer {
}
