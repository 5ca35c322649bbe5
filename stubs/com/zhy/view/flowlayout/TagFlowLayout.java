// Stand-in for FlowLayout (com.zhy.view.flowlayout), on Android's ViewGroup (not served by any registry): only the members this app calls.
package com.zhy.view.flowlayout;

public class TagFlowLayout extends com.zhy.view.flowlayout.FlowLayout {
    public TagFlowLayout(android.content.Context context) {
        this(context, null);
    }

    public TagFlowLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
