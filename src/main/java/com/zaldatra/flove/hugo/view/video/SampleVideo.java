package com.zaldatra.flove.hugo.view.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

/**
 * A player that takes its video as a list of sources and plays the first.
 */
public class SampleVideo extends StandardGSYVideoPlayer {
    public SampleVideo(Context context) {
        super(context);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(List<SwitchVideoModel> url, boolean cacheWithPlay, String title) {
        return setUp(url.get(0).getUrl(), cacheWithPlay, null, title);
    }
}
