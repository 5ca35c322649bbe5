// Stand-in for RangeSeekBar (com.jaygoo.widget), drawn on Android's own View (not served by any registry): only the members this app calls.
package com.jaygoo.widget;

public class RangeSeekBar extends android.view.View {
    public RangeSeekBar(android.content.Context context) {
        this(context, null);
    }

    public RangeSeekBar(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
