package com.netease.neliveplayer.sdk.model;

import com.netease.neliveplayer.proxy.config.NEPlayerConfig;

/** Stand-in for the live player's SDK settings. */
public class NESDKConfig {
    public NEPlayerConfig privateConfig;
}
