// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), on Android's VideoView (not served by any registry): only the members this app calls.
package com.shuyu.gsyvideoplayer.video.base;

public class GSYBaseVideoPlayer extends android.widget.FrameLayout {
    public GSYBaseVideoPlayer(android.content.Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
