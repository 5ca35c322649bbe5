package com.netease.lava.nertc.sdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for NERTC's video canvas: a plain view (no media is rendered on this machine). */
public class NERtcVideoView extends View {
    private int scalingType;
    private boolean mirror;

    public NERtcVideoView(Context context) {
        super(context);
    }

    public NERtcVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScalingType(int scalingType) {
        this.scalingType = scalingType;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setZOrderMediaOverlay(boolean overlay) {
    }
}
