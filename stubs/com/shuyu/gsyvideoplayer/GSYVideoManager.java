// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served by any registry): only the members this app
// calls, playing through Android's VideoView.
// Keeps the one player that plays now, so that screens can pause, resume or release it and leave its fullscreen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.io.File;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYBaseVideoPlayer current;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Makes player the one that plays, stopping the one before. */
    public void setCurrent(GSYBaseVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (current != null) current.applyMute();
    }

    /** Deletes the players' cache folder (the app's cache/video). */
    public void clearAllDefaultCache(Context context) {
        delete(new File(context.getCacheDir(), "video"));
    }

    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
            INSTANCE.current = null;
        }
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }

    /** Leaves fullscreen if the playing player is in it; answers whether it was. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer p = INSTANCE.current;
        if (p != null && p.isIfCurrentIsFullscreen()) {
            p.quitWindowFullscreen();
            return true;
        }
        return false;
    }
}
