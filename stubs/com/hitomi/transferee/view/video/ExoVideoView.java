// Stand-in for Transferee (com.hitomi.transferee; not served by any registry): only the members this app calls,
// on Android's own views.
package com.hitomi.transferee.view.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/** The browser's video view: Android's VideoView. */
public class ExoVideoView extends VideoView {
    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
