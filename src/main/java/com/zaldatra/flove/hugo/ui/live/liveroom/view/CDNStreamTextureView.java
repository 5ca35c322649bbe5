package com.zaldatra.flove.hugo.ui.live.liveroom.view;

import android.content.Context;
import android.view.TextureView;

import com.netease.neliveplayer.sdk.NELivePlayer;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveInfo;

/**
 * Plays a live's CDN stream (its RTMP pull address) for a viewer who is not on the link-mic seat.
 */
public class CDNStreamTextureView extends TextureView {
    private NELivePlayer player;

    public CDNStreamTextureView(Context context) {
        super(context);
    }

    public void prepare(LiveInfo liveInfo) {
        release();
        if (liveInfo == null || liveInfo.liveConfig == null) return;
        player = NELivePlayer.create();
        player.setOnPreparedListener(NELivePlayer::start);
        player.setDataSource(liveInfo.liveConfig.rtmpPullUrl);
        player.prepareAsync();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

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
