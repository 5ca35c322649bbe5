package com.netease.lava.nertc.sdk.video;

/** Stand-in for NERTC's screen sharing settings. */
public class NERtcScreenConfig extends NERtcEncodeConfig {
}
