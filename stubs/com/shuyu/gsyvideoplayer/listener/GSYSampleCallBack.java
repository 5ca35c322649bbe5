// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), on Android's VideoView (not served by any registry): only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
}
