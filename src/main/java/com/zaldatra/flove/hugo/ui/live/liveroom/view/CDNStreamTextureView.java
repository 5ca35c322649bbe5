/*
 * Plays a live's RTMP pull address through NELivePlayer onto this TextureView. The surface and the
 * player can appear in either order. The texture listener wraps the texture in a Surface and gives
 * it to any existing player, and prepare gives any existing surface to a new player. Playback
 * starts from the prepared callback, not from prepare itself.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.netease.neliveplayer.sdk.NELivePlayer;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveInfo;

/**
 * Plays a live's CDN stream (its RTMP pull address) for a viewer who is not on the link-mic seat.
 */
public class CDNStreamTextureView extends TextureView {
    private NELivePlayer player;
    private Surface surface;

    public CDNStreamTextureView(Context context) {
        super(context);
        // The player draws into this view's surface, given it once the texture is available.
        setSurfaceTextureListener(new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (player != null) player.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // The player is detached before the surface is released so it never draws into a
                // released surface. Returning true lets the TextureView free the texture right
                // away.
                if (player != null) player.setSurface(null);
                surface.release();
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public void prepare(LiveInfo liveInfo) {
        // Releasing first means calling prepare twice never leaves two players alive. A null
        // liveInfo or liveConfig then leaves the view with no player at all.
        release();
        if (liveInfo == null || liveInfo.liveConfig == null) return;
        player = NELivePlayer.create();
        if (surface != null) player.setSurface(surface);
        // start runs only once asynchronous preparation completes.
        player.setOnPreparedListener(NELivePlayer::start);
        player.setDataSource(liveInfo.liveConfig.rtmpPullUrl);
        player.prepareAsync();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * reset keeps the player object, so isPlaying and release still reach it; only release drops
     * the reference.
     */
    public void reset() {
        if (player != null) player.reset();
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
