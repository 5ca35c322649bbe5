// Stand-in for SVGAPlayer (com.opensource.svgaplayer; not served by any registry): only the members this app calls.
package com.opensource.svgaplayer;

public class SVGADrawable extends android.graphics.drawable.Drawable {
    @Override public void draw(android.graphics.Canvas canvas) {}
    @Override public void setAlpha(int alpha) {}
    @Override public void setColorFilter(android.graphics.ColorFilter colorFilter) {}
    @Override public int getOpacity() { return android.graphics.PixelFormat.TRANSLUCENT; }
}
