package com.netease.lava.nertc.sdk.live;

import java.util.ArrayList;

/** Stand-in for NERTC's mixed live stream canvas. */
public class NERtcLiveStreamLayout {
    public int width;
    public int height;
    public int backgroundColor;
    public ArrayList<NERtcLiveStreamUserTranscoding> userTranscodingList = new ArrayList<>();
}
