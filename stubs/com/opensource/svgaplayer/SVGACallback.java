// Stand-in for SVGAPlayer (com.opensource.svgaplayer; not served by any registry): only the members this app calls,
// on Android's ImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
