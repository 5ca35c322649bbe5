package com.netease.nim.chatroom.demo.entertainment.activity;

public class RoomLiveActivity {
}
