package com.netease.nimlib.sdk.avchat.video;

/** Stand-in for the old NIM AVChat SDK's camera capturer (a device: nothing is captured). */
public class AVChatCameraCapturer {
}
