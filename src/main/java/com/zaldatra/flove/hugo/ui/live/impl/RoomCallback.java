/*
 * Receives room events from NERtcVoiceRoomImpl: entry results for the channel and chat room,
 * leaving, disconnects, connection changes, and remote users' video starting, stopping or leaving.
 */
package com.zaldatra.flove.hugo.ui.live.impl;

public interface RoomCallback {
    void onUserVideoStart(long uid);

    void onUserVideoStop(long uid);

    void onDisconnect(int reason);

    void onUserLeave(long uid, int reason); // 远端用户离开

    void onConnectionTypeChanged(int newType);

    void onEnterRoom(boolean success);

    void onEnterChatRoom(boolean success);

    void onMute(boolean on);

    void onOnlineUserCount(int count);

    void onLeaveRoom();

    void onAnchorMute(boolean mute);

    void onAnchorVolume(int volume);

    void onRoomDismiss();
}
