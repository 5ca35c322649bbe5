/*
 * Declares, without implementing, what an anchor's RTC room must offer. This covers engine setup,
 * joining the channel, creating the room from a LiveInfo with video and audio settings, and
 * starting and pausing the stream push task. It also covers binding local and remote video views,
 * screen capture, removing a link-mic user, stopping the live and the local audio, and controlling
 * the camera preview and frame callbacks.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.impl;

import android.content.Context;
import android.content.ServiceConnection;

import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.zaldatra.flove.hugo.ui.live.liveroom.LiveRoomCallback;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveInfo;

/**
 * The anchor's RTC room: preview, the channel, the push task and the link-mic seat.
 */
public abstract class NERTCAnchorLiveRoom extends NERTCLiveRoom {

    public abstract void init(Context context, String appKey, NERtcOption option);

    public abstract void joinRtcChannel(String checkSum, String channelName, long uid);

    public abstract void createRoom(LiveInfo liveInfo, int videoProfile, NERtcEncodeConfig.NERtcVideoFrameRate videoFrameRate,
                                    int audioScenario, boolean defaultFrontCamera, LiveRoomCallback callback);

    /**
     * Both task methods report through an int result code rather than an exception, so a caller
     * has to inspect the returned value to tell success from failure.
     */
    public abstract int updateLiveStreamTask();

    public abstract int pauseUpdateLiveStreamTask();

    public abstract void setupLocalView(NERtcVideoView localSurfaceView);

    public abstract void setupRemoteView(NERtcVideoView remoteSurfaceView, long remoteUid, boolean isOnTop);

    public abstract void startScreenCapture(ServiceConnection conn, NERtcVideoView screenShreShow);

    public abstract void kickOutTheLianmai(long uuid);

    public abstract void stopLive();

    public abstract void stopLocalAudio();

    public abstract void startVideoPreview();

    public abstract void stopVideoPreview();

    public abstract void setVideoCallback(NERtcVideoCallback callback, boolean enabled);
}
