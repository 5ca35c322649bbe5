package com.netease.lava.nertc.sdk;

/** Stand-in for NERTC's (com.netease.lava, not served) engine callback: channel and user events. */
public interface NERtcCallback {
    void onClientRoleChange(int oldRole, int newRole);

    void onDisconnect(int reason);

    void onJoinChannel(int result, long channelId, long elapsed);

    void onLeaveChannel(int result);

    void onUserAudioStart(long uid);

    void onUserAudioStop(long uid);

    void onUserJoined(long uid);

    void onUserLeave(long uid, int reason);

    void onUserVideoStart(long uid, int maxProfile);

    void onUserVideoStop(long uid);
}
