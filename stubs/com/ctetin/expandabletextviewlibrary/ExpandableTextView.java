// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary), on Android's TextView (not served by any registry): only the members this app calls.
package com.ctetin.expandabletextviewlibrary;

public class ExpandableTextView extends android.widget.TextView {
    public ExpandableTextView(android.content.Context context) {
        this(context, null);
    }

    public ExpandableTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
