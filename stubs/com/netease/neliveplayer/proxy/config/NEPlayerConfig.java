package com.netease.neliveplayer.proxy.config;

/** Stand-in for the live player's (com.netease.neliveplayer, not served) private settings. */
public class NEPlayerConfig {
}
