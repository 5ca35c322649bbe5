// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), on Android's VideoView (not served by any registry): only the members this app calls.
package com.shuyu.gsyvideoplayer.video;

public class StandardGSYVideoPlayer extends com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer {
    public StandardGSYVideoPlayer(android.content.Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
