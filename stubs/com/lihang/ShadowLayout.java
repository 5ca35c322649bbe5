// Stand-in for ShadowLayout (com.lihang), on Android's FrameLayout (not served by any registry): only the members this app calls.
package com.lihang;

public class ShadowLayout extends android.widget.FrameLayout {
    public ShadowLayout(android.content.Context context) {
        this(context, null);
    }

    public ShadowLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
