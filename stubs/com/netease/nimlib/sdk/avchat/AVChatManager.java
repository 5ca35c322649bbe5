package com.netease.nimlib.sdk.avchat;

public class AVChatManager {
}
