package com.netease.nimlib.sdk.avchat.model;

public class AVChatParameters {
}
