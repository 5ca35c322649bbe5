package com.zaldatra.flove.hugo.ui.live.liveroom.impl;

/**
 * The RTC side of a live room. The anchor's room is the one the program runs.
 */
public abstract class NERTCLiveRoom {

    public static NERTCLiveRoom sharedInstance(boolean isAnchor) {
        return NERTCAnchorLiveRoomImpl.sharedInstance();
    }

    public static void destroySharedInstance(boolean isAnchor) {
        NERTCAnchorLiveRoomImpl.destroySharedInstance();
    }
}
