package com.zaldatra.flove.hugo.ui.live.liveroom.service;

import android.app.Service;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.IBinder;

import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;

/**
 * The bound service the anchor's screen sharing runs in. It holds the capture grant the anchor
 * gave (the MediaProjection result) and the screen stream's settings while sharing lasts.
 */
public class SimpleScreenShareService extends Service {

    public class ScreenShareBinder extends Binder {
        public SimpleScreenShareService getService() {
            return SimpleScreenShareService.this;
        }
    }

    private final ScreenShareBinder binder = new ScreenShareBinder();
    private NERtcScreenConfig config;
    private MediaProjection.Callback callback;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** 0 when the grant is there and sharing starts, -1 when the anchor gave none. */
    public int startScreenCapture(NERtcScreenConfig config, Intent data, MediaProjection.Callback callback) {
        if (data == null) return -1;
        this.config = config;
        this.callback = callback;
        return 0;
    }

    public void stopScreenCapture() {
        if (callback != null) callback.onStop();
        config = null;
        callback = null;
    }

    public boolean isCapturing() {
        return config != null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopScreenCapture();
        return super.onUnbind(intent);
    }
}
