package com.netease.lava.nertc.sdk.video;

/** Stand-in for NERTC's remote stream qualities. */
public enum NERtcRemoteVideoStreamType {
    kNERtcRemoteVideoStreamTypeHigh, kNERtcRemoteVideoStreamTypeLow
}
