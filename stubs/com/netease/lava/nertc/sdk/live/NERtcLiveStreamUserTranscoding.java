package com.netease.lava.nertc.sdk.live;

/** Stand-in for NERTC's place of one user in the mixed live stream. */
public class NERtcLiveStreamUserTranscoding {
    public enum NERtcLiveStreamVideoScaleMode {
        kNERtcLsModeVideoScaleFit, kNERtcLsModeVideoScaleCropFill
    }

    public long uid;
    public boolean videoPush;
    public boolean audioPush;
    public int x;
    public int y;
    public int width;
    public int height;
    public NERtcLiveStreamVideoScaleMode adaption = NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleFit;
}
