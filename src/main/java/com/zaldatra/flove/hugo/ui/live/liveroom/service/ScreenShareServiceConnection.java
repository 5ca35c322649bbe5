/*
 * Passes a bound screen-share service to one registered callback. When the binder delivered on
 * connect is the screen-share service's binder, the service it wraps goes to the listener. On
 * disconnect the listener gets null. The listener must be set before binding completes, or the
 * connect event is only logged.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

/**
 * 作用于绑定截屏录屏前台服务
 */
public class ScreenShareServiceConnection implements ServiceConnection {
    /**
     * Only one listener is held, and setting another replaces it; it may be null.
     */
    private OnScreenService onScreenService;

    public void setOnScreenService(OnScreenService onScreenService) {
        this.onScreenService = onScreenService;
    }

    public static interface OnScreenService {
        void onScreenService(@Nullable SimpleScreenShareService service);
    }


    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Binders of any other type are ignored and nothing is reported or logged.
        if (service instanceof SimpleScreenShareService.ScreenShareBinder) {
            SimpleScreenShareService simpleScreenShareService = ((SimpleScreenShareService.ScreenShareBinder) service).getService();
            if (onScreenService != null) {
                this.onScreenService.onScreenService(simpleScreenShareService);
            }
            Log.i("ScreenShareServiceConnection", "onServiceConnect");
        }
    }

    /**
     * 当与服务断开连接时调用
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (onScreenService != null) {
            // Null tells the listener that the service it holds is no longer connected.
            this.onScreenService.onScreenService(null);
        }
    }


}
