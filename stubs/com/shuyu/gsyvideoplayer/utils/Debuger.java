// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served by any registry): only the members this app
// calls, playing through Android's VideoView.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static boolean enabled;

    public static void enable() {
        enabled = true;
    }

    public static void printfLog(String log) {
        if (enabled && log != null) Log.i("GSYVideoPlayer", log);
    }
}
