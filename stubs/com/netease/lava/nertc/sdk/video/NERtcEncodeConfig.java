package com.netease.lava.nertc.sdk.video;

/** Stand-in for NERTC's encoding settings. */
public class NERtcEncodeConfig {
    public enum NERtcVideoFrameRate {
        FRAME_RATE_FPS_DEFAULT, FRAME_RATE_FPS_7, FRAME_RATE_FPS_10, FRAME_RATE_FPS_15, FRAME_RATE_FPS_24,
        FRAME_RATE_FPS_30
    }

    public int videoProfile;
    public NERtcVideoFrameRate frameRate = NERtcVideoFrameRate.FRAME_RATE_FPS_DEFAULT;
    public int bitrate;
}
