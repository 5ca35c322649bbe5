package com.netease.nimlib.sdk.avchat;

import java.util.Map;

/** Stand-in for the old NIM AVChat SDK's channel state observer. */
public interface AVChatStateObserver {
    void onJoinedChannel(int code, String audioFile, String videoFile, int uid);

    void onUserJoined(String account);

    void onUserLeave(String account, int event);

    void onCallEstablished();

    void onFirstVideoFrameRendered(String account);

    void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy);
}
