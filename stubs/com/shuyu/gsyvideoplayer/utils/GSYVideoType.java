// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served by any registry): only the members this app
// calls, playing through Android's VideoView.
package com.shuyu.gsyvideoplayer.utils;

/** How every player fits the video into its view (shared by all players). */
public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    private static int showType = SCREEN_TYPE_DEFAULT;

    public static void setShowType(int type) {
        showType = type;
    }

    public static int getShowType() {
        return showType;
    }
}
