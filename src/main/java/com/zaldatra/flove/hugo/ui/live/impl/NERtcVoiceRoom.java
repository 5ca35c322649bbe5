package com.zaldatra.flove.hugo.ui.live.impl;

import com.zaldatra.flove.hugo.ui.live.panel.bean.VoiceRoomInfo;

/**
 * A voice (and camera) live room: the RTC channel with its push task, and the IM chat room the
 * anchor and viewers meet in.
 */
public abstract class NERtcVoiceRoom {

    public abstract void init(String appKey, RoomCallback roomCallback);

    public abstract void initRoom(VoiceRoomInfo voiceRoomInfo);

    public abstract void enterRoom(boolean anchorMode);

    public abstract void startLocalAudio();

    public abstract void stopLocalAudio();

    public abstract void setSpeaker(boolean enable);

    public abstract void setAudioCaptureVolume(int volume);

    public abstract void enableEarback(boolean enable);

    public abstract void leaveRoom();

    public abstract void rePush();
}
