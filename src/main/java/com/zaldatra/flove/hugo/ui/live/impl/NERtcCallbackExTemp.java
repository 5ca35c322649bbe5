/*
 * Implements every NERtcCallbackEx callback with an empty body. An instance satisfies the
 * interface and drops every event it receives, and a subclass can override only the callbacks it
 * needs. There are no fields, so there is no shared state and no required call order.
 */
package com.zaldatra.flove.hugo.ui.live.impl;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;

public class NERtcCallbackExTemp implements NERtcCallbackEx {


    @Override
    public void onAudioDeviceChanged(int audioOutputDevice) {

    }

    @Override
    public void onAudioDeviceStateChange(int deviceType, int deviceState) {

    }

    @Override
    public void onAudioEffectFinished(int effectId) {

    }

    @Override
    public void onAudioMixingStateChanged(int reason) {

    }

    @Override
    public void onAudioMixingTimestampUpdate(long timestampMs) {

    }

    @Override
    public void onCameraExposureChanged(Rect exposureRect) {

    }

    @Override
    public void onCameraFocusChanged(Rect focusRect) {

    }

    @Override
    public void onClientRoleChange(int oldRole, int newRole) {

    }

    /**
     * Both the connection state and the reason are ignored, so nothing here reacts to a lost or
     * restored connection.
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {

    }

    @Override
    public void onConnectionTypeChanged(int newConnectionType) {

    }

    /**
     * The disconnect reason is discarded, so no teardown or UI update follows this event here.
     */
    @Override
    public void onDisconnect(int reason) {

    }

    /**
     * Error codes are neither logged nor surfaced; a subclass must override this to see SDK
     * failures.
     */
    @Override
    public void onError(int error) {

    }

    @Override
    public void onFirstAudioDataReceived(long uid) {

    }

    @Override
    public void onFirstAudioFrameDecoded(long uid) {

    }

    @Override
    public void onFirstVideoDataReceived(long uid) {

    }

    @Override
    public void onFirstVideoFrameDecoded(long uid, int width, int height) {

    }

    /**
     * The join result, channel ID and elapsed time are discarded, so a failed join goes unnoticed
     * unless this is overridden.
     */
    @Override
    public void onJoinChannel(int result, long channelId, long elapsed) {

    }

    @Override
    public void onLeaveChannel(int result) {

    }

    /**
     * The push-stream task ID, URL and state are not read.
     */
    @Override
    public void onLiveStreamState(String taskId, String url, int liveState) {

    }

    @Override
    public void onLocalAudioVolumeIndication(int volume) {

    }

    @Override
    public void onReJoinChannel(int result, long cost) {

    }

    @Override
    public void onReconnectingStart() {

    }

    @Override
    public void onRecvSEIMsg(long uid, String message) {

    }

    /**
     * The speakers array is never read, so a null or empty array causes no work here.
     */
    @Override
    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] speakers, int totalVolume) {

    }

    @Override
    public void onUserAudioMute(long uid, boolean muted) {

    }

    @Override
    public void onUserAudioStart(long uid) {

    }

    @Override
    public void onUserAudioStop(long uid) {

    }

    @Override
    public void onUserJoined(long uid) {

    }

    @Override
    public void onUserLeave(long uid, int reason) {

    }

    @Override
    public void onUserSubStreamVideoStart(long uid, int maxProfile) {

    }

    @Override
    public void onUserSubStreamVideoStop(long uid) {

    }

    @Override
    public void onUserVideoMute(long uid, boolean muted) {

    }

    @Override
    public void onUserVideoProfileUpdate(long uid, int profile) {

    }

    @Override
    public void onUserVideoStart(long uid, int maxProfile) {

    }

    @Override
    public void onUserVideoStop(long uid) {

    }

    @Override
    public void onVideoDeviceStageChange(int deviceStage) {

    }

    /**
     * Warnings are dropped like every other event in this class.
     */
    @Override
    public void onWarning(int warn) {

    }
}
