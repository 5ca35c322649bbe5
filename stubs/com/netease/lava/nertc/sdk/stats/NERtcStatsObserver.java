package com.netease.lava.nertc.sdk.stats;

/** Stand-in for NERTC's statistics observer. */
public interface NERtcStatsObserver {
    void onNetworkQuality(NERtcNetworkQualityInfo[] networkQuality);
}
