package com.netease.neliveplayer.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.netease.neliveplayer.sdk.model.NESDKConfig;

/**
 * Stand-in for the live player (com.netease.neliveplayer, not served). Pulling and decoding a
 * stream needs a media server, so this is a plain stand-in: prepareAsync reports prepared on the
 * main looper and the other calls return.
 */
public class NELivePlayer {
    public interface OnPreparedListener {
        void onPrepared(NELivePlayer player);
    }

    public interface OnCompletionListener {
        void onCompletion(NELivePlayer player);
    }

    public interface OnErrorListener {
        boolean onError(NELivePlayer player, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(NELivePlayer player, int what, int extra);
    }

    private static NESDKConfig sdkConfig;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPrepared;
    private String dataSource;
    private Surface surface;
    private boolean playing;
    private boolean mute;

    public static void init(Context context, NESDKConfig config) {
        sdkConfig = config;
    }

    public static NELivePlayer create() {
        return new NELivePlayer();
    }

    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    /**
     * These three setters drop their listener, so completion, errors and info are never reported;
     * the real player calls them when the stream ends, fails or changes state.
     */
    public void setOnCompletionListener(OnCompletionListener l) { }
    public void setOnErrorListener(OnErrorListener l) { }
    public void setOnInfoListener(OnInfoListener l) { }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public void prepareAsync() {
        main.post(() -> {
            if (onPrepared != null) {
                onPrepared.onPrepared(this);
            }
        });
    }

    public void start() { playing = true; }
    public void pause() { playing = false; }
    public boolean isPlaying() { return playing; }
    public void setMute(boolean mute) { this.mute = mute; }
    public void reset() { playing = false; }
    public void release() { playing = false; onPrepared = null; }
}
