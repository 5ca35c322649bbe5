package com.zaldatra.flove.common_base.view.expandable_textview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's copy of the expandable text view library, which the hugo screens name: long text is
 * cut to its maximum lines (ep_max_line) with 展开/收起, and links show as links. The work is done
 * by the library class the other version's screens use.
 */
public class ExpandableTextView extends com.ctetin.expandabletextviewlibrary.ExpandableTextView {

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
