package com.zaldatra.flove.hugo.nim.video;

import android.app.Activity;
import android.view.View;

import com.netease.neliveplayer.sdk.NELivePlayer;

/**
 * Plays a live stream's pull url in an NEVideoView and tells the screen (its proxy) how it goes.
 */
public class VideoPlayer {
    public interface VideoPlayerProxy {
        boolean isDisconnected();

        void onError(NELivePlayer player, int what, int extra);

        void onCompletion();

        void onPrepared();

        void onInfo(NELivePlayer player, int what, int extra);
    }

    private final Activity activity;
    private final NEVideoView videoView;
    private final View mediaController;
    private final String videoPath;
    private final int decodeType;
    private final VideoPlayerProxy proxy;
    private final int scaleMode;
    private boolean paused;

    public VideoPlayer(Activity activity, NEVideoView videoView, View mediaController, String videoPath,
                       int decodeType, VideoPlayerProxy proxy, int scaleMode) {
        this.activity = activity;
        this.videoView = videoView;
        this.mediaController = mediaController;
        this.videoPath = videoPath;
        this.decodeType = decodeType;
        this.proxy = proxy;
        this.scaleMode = scaleMode;
    }

    public void openVideo() {
        videoView.open(videoPath, scaleMode, proxy);
    }

    /** Back in front: the stream goes on, or is opened again if it was dropped. */
    public void onActivityResume() {
        if (paused) {
            paused = false;
            if (proxy.isDisconnected()) {
                openVideo();
            } else {
                videoView.resume();
            }
        }
    }

    public void onActivityPause() {
        paused = true;
        videoView.pause();
    }

    public void resetVideo() {
        videoView.release();
    }

    /** Drops the stream, ready for postReopenVideoTask to open it again. */
    public void resetResource() {
        videoView.release();
    }

    /** Opens the stream again after delayMillis (the screen's retry after a mic ends). */
    public void postReopenVideoTask(long delayMillis) {
        videoView.postDelayed(this::openVideo, delayMillis);
    }
}
