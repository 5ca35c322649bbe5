// Stand-in for SVGAPlayer (com.opensource.svgaplayer), on Android's ImageView (not served by any registry): only the members this app calls.
package com.opensource.svgaplayer;

public class SVGAImageView extends android.widget.ImageView {
    public SVGAImageView(android.content.Context context) {
        this(context, null);
    }

    public SVGAImageView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
