package com.netease.nimlib.sdk.avchat.video;

/** Stand-in for the old NIM AVChat SDK's capturer factory. */
public class AVChatVideoCapturerFactory {
    public static AVChatCameraCapturer createCameraCapturer(boolean frontCamera) {
        return new AVChatCameraCapturer();
    }
}
