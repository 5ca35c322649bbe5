package com.netease.lava.nertc.sdk;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;

/** Stand-in for NERTC's extended engine callback: media, device and stream events. */
public interface NERtcCallbackEx extends NERtcCallback {
    void onAudioDeviceChanged(int selectedDevice);

    void onAudioDeviceStateChange(int deviceType, int deviceState);

    void onAudioEffectFinished(int effectId);

    void onAudioMixingStateChanged(int reason);

    void onAudioMixingTimestampUpdate(long timestampMs);

    void onCameraExposureChanged(Rect rectArray);

    void onCameraFocusChanged(Rect rectArray);

    void onConnectionStateChanged(int state, int reason);

    void onConnectionTypeChanged(int type);

    void onError(int error);

    void onFirstAudioDataReceived(long uid);

    void onFirstAudioFrameDecoded(long uid);

    void onFirstVideoDataReceived(long uid);

    void onFirstVideoFrameDecoded(long uid, int width, int height);

    void onLiveStreamState(String taskId, String url, int state);

    void onLocalAudioVolumeIndication(int volume);

    void onReJoinChannel(int reason, long cost);

    void onReconnectingStart();

    void onRecvSEIMsg(long uid, String message);

    void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] speakers, int totalVolume);

    void onUserAudioMute(long uid, boolean mute);

    void onUserSubStreamVideoStart(long uid, int maxProfile);

    void onUserSubStreamVideoStop(long uid);

    void onUserVideoMute(long uid, boolean video);

    void onUserVideoProfileUpdate(long uid, int videoProfile);

    void onVideoDeviceStageChange(int stage);

    void onWarning(int warning);
}
