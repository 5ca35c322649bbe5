// Stand-in for MZBannerView (com.zhouwei.mzbanner), on ViewPager (not served by any registry): only the members this app calls.
package com.zhouwei.mzbanner;

public class MZBannerView<T> extends android.widget.FrameLayout {
    public MZBannerView(android.content.Context context) {
        this(context, null);
    }

    public MZBannerView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
