package com.netease.nim.chatroom.demo.entertainment.model;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;

import java.util.Map;

/** Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) no-op AVChat state observer. */
public class SimpleAVChatStateObserver implements AVChatStateObserver {
    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile, int uid) {
    }

    @Override
    public void onUserJoined(String account) {
    }

    @Override
    public void onUserLeave(String account, int event) {
    }

    @Override
    public void onCallEstablished() {
    }

    @Override
    public void onFirstVideoFrameRendered(String account) {
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
    }
}
