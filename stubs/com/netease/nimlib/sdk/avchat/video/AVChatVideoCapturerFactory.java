package com.netease.nimlib.sdk.avchat.video;

public class AVChatVideoCapturerFactory {
}
