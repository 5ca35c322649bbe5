// Stand-in for FlowLayout (com.zhy.view.flowlayout), on Android's ViewGroup (not served by any registry): only the members this app calls.
package com.zhy.view.flowlayout;

public class FlowLayout extends android.view.ViewGroup {
    public FlowLayout(android.content.Context context) {
        this(context, null);
    }

    public FlowLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
