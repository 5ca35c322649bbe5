// Stand-in for Transferee image viewer (com.hitomi.transferee), on Android's own views (not served by any registry): only the members this app calls.
package com.hitomi.transferee.view.video;

public class ExoVideoView extends android.widget.VideoView {
    public ExoVideoView(android.content.Context context) {
        this(context, null);
    }

    public ExoVideoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
