package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

/**
 * Stand-in for NERTC's engine (com.netease.lava, not served). Real-time audio and video need
 * devices and media servers, so this is a plain stand-in: every call returns 0 (success) and the
 * callbacks report success on the main looper.
 */
public class NERtcEx {
    /** Answer of an add / update / remove of a live stream task. */
    public interface LiveTaskCallback {
        void onResult(String taskId, int errCode);
    }

    private static NERtcEx instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private NERtcCallback callback;
    private long channelId;

    public static synchronized NERtcEx getInstance() {
        if (instance == null) {
            instance = new NERtcEx();
        }
        return instance;
    }

    public void init(Context context, String appKey, NERtcCallback callback, NERtcOption option) {
        this.callback = callback;
    }

    public void release() {
        callback = null;
    }

    public int joinChannel(String token, String channelName, long uid) {
        final NERtcCallback cb = callback;
        final long id = ++channelId;
        if (cb != null) {
            // The channel id passed to onJoinChannel is only a counter that starts at 1 in this
            // process, and the result is always 0, whatever the token or channel name; the real
            // engine takes the id from its server and can report a failure code.
            main.post(() -> cb.onJoinChannel(0, id, 0));
        }
        return 0;
    }

    public int leaveChannel() {
        final NERtcCallback cb = callback;
        if (cb != null) {
            main.post(() -> cb.onLeaveChannel(0));
        }
        return 0;
    }

    private int answer(NERtcLiveStreamTaskInfo task, LiveTaskCallback cb) {
        return answer(task == null ? null : task.taskId, cb);
    }

    private int answer(String taskId, LiveTaskCallback cb) {
        if (cb != null) {
            main.post(() -> cb.onResult(taskId, 0));
        }
        return 0;
    }

    public int addLiveStreamTask(NERtcLiveStreamTaskInfo task, LiveTaskCallback cb) {
        return answer(task, cb);
    }

    public int updateLiveStreamTask(NERtcLiveStreamTaskInfo task, LiveTaskCallback cb) {
        return answer(task, cb);
    }

    public int removeLiveStreamTask(String taskId, LiveTaskCallback cb) {
        return answer(taskId, cb);
    }

    public int setParameters(NERtcParameters parameters) { return 0; }
    public int setLocalVideoConfig(NERtcVideoConfig config) { return 0; }
    public int setAudioProfile(int profile, int scenario) { return 0; }
    public int setChannelProfile(int profile) { return 0; }
    public int setClientRole(int role) { return 0; }
    public int setStatsObserver(NERtcStatsObserver observer) { return 0; }
    public int setVideoCallback(NERtcVideoCallback callback, boolean textureWithI420) { return 0; }
    /**
     * Each canvas call ignores its view, so nothing is ever drawn into it; the real engine renders
     * the local or remote video into the view it is given.
     */
    public int setupLocalVideoCanvas(NERtcVideoView view) { return 0; }
    public int setupLocalSubStreamVideoCanvas(NERtcVideoView view) { return 0; }
    public int setupRemoteVideoCanvas(NERtcVideoView view, long uid) { return 0; }
    public int startVideoPreview() { return 0; }
    public int stopVideoPreview() { return 0; }
    public int enableLocalAudio(boolean enable) { return 0; }
    public int enableLocalVideo(boolean enable) { return 0; }
    public int setRecordDeviceMute(boolean mute) { return 0; }
    public int setPlayoutDeviceMute(boolean mute) { return 0; }
    public int setSpeakerphoneOn(boolean on) { return 0; }
    public int switchCamera() { return 0; }
    public int adjustRecordingSignalVolume(int volume) { return 0; }
    public int enableEarback(boolean enable, int volume) { return 0; }
    public int enableAudioVolumeIndication(boolean enable, int interval) { return 0; }
    public int subscribeRemoteAudioStream(long uid, boolean subscribe) { return 0; }
    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType type, boolean subscribe) { return 0; }
}
