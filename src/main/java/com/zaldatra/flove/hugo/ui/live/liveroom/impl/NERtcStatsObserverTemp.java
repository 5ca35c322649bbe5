package com.zaldatra.flove.hugo.ui.live.liveroom.impl;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;

/**
 * A NERtcStatsObserver that ignores every report; subclasses override what they read.
 */
public class NERtcStatsObserverTemp implements NERtcStatsObserver {
    @Override
    public void onNetworkQuality(NERtcNetworkQualityInfo[] networkQuality) {
    }
}
