package com.netease.lava.nertc.sdk.stats;

/** Stand-in for NERTC's volume of one speaker. */
public class NERtcAudioVolumeInfo {
    public long uid;
    public int volume;
}
