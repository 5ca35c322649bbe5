// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served by any registry): only the members this app
// calls, playing through Android's VideoView.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    /** progress and secProgress in percent, positions in milliseconds. */
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
