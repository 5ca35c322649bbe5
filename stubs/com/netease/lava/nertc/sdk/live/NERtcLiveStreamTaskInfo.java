package com.netease.lava.nertc.sdk.live;

/** Stand-in for NERTC's push (live stream) task. */
public class NERtcLiveStreamTaskInfo {
    public enum NERtcLiveStreamMode {
        kNERtcLsModeVideo, kNERtcLsModeAudio
    }

    public String taskId;
    public String url;
    public boolean serverRecordEnabled;
    public NERtcLiveStreamMode liveMode = NERtcLiveStreamMode.kNERtcLsModeVideo;
    public NERtcLiveStreamLayout layout;
}
