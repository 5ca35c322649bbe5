package com.netease.lava.nertc.sdk.stats;

/** Stand-in for NERTC's network quality of one user (0 unknown ... 5 very bad). */
public class NERtcNetworkQualityInfo {
    public long userId;
    public int upStatus;
    public int downStatus;
}
