package com.netease.nimlib.sdk.avchat;

import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer;

/**
 * Stand-in for the old NIM AVChat SDK's AVChatManager (a media server and the camera: not
 * rebuilt). Calls are accepted and do nothing; no channel is joined, so no state is reported.
 */
public class AVChatManager {
    private static final AVChatManager INSTANCE = new AVChatManager();

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    public void observeAVChatState(AVChatStateObserver observer, boolean register) {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void setSpeaker(boolean on) {
    }

    public void enableAudienceRole(boolean enable) {
    }

    public void enableRtc() {
    }

    public void enableVideo() {
    }

    public void startVideoPreview() {
    }

    public void setupVideoCapturer(AVChatCameraCapturer capturer) {
    }

    public void setParameter(String key, Object value) {
    }

    public void setParameters(AVChatParameters parameters) {
    }

    public void setupRemoteVideoRender(String account, AVChatTextureViewRenderer render, boolean mirror, int scalingType) {
    }

    public void setupLocalVideoRender(AVChatTextureViewRenderer render, boolean mirror, int scalingType) {
    }
}
