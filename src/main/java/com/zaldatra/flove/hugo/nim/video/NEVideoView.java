/*
 * Holds at most one live player: open releases any earlier one, creates a new one with the stored
 * mute flag, routes its callbacks to the proxy and prepares it in the background. pause, resume
 * and release do nothing when no player exists.
 */
package com.zaldatra.flove.hugo.nim.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.netease.neliveplayer.sdk.NELivePlayer;

/**
 * The view a live stream plays in: it owns the player of the url VideoPlayer gives it.
 */
public class NEVideoView extends View {
    private NELivePlayer player;
    /**
     * Kept apart from the player so a mute set before open, or between streams, applies to the
     * next player.
     */
    private boolean mute;
    private int scaleMode;

    public NEVideoView(Context context) {
        super(context);
    }

    public NEVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Opens url in a new player; proxy hears when it is prepared (and playback then starts). */
    void open(String url, int scaleMode, VideoPlayer.VideoPlayerProxy proxy) {
        // Releasing first means reopening never leaves an earlier stream playing.
        release();
        this.scaleMode = scaleMode;
        player = NELivePlayer.create();
        player.setMute(mute);
        player.setOnPreparedListener(p -> {
            p.start();
            proxy.onPrepared();
        });
        player.setOnCompletionListener(p -> proxy.onCompletion());
        player.setOnErrorListener((p, what, extra) -> {
            proxy.onError(p, what, extra);
            return true;
        });
        player.setOnInfoListener((p, what, extra) -> {
            proxy.onInfo(p, what, extra);
            return true;
        });
        player.setDataSource(url);
        // Returns at once; playback begins only in the prepared listener above.
        player.prepareAsync();
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (player != null) {
            player.setMute(mute);
        }
    }

    public boolean isPlaying() {
        // False while no player exists.
        return player != null && player.isPlaying();
    }

    void pause() {
        if (player != null) {
            player.pause();
        }
    }

    void resume() {
        if (player != null) {
            player.start();
        }
    }

    void release() {
        if (player != null) {
            player.release();
            // Nulling makes later calls no-ops until open creates a fresh player.
            player = null;
        }
    }
}
