package com.netease.nimlib.sdk.avchat.constant;

public class AVChatType {
}
