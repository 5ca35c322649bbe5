// Stand-in for PhotoView (com.github.chrisbanes.photoview), on Android's ImageView (not served by any registry): only the members this app calls.
package com.github.chrisbanes.photoview;

public class PhotoView extends android.widget.ImageView {
    public PhotoView(android.content.Context context) {
        this(context, null);
    }

    public PhotoView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
