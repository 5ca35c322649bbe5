/*
 * Builds the row in code, not from a layout file: a title view with weight 1 takes the spare
 * width, which pushes the value text and arrow to the right edge. The title is read once from the
 * android:text attribute; only the value can change afterwards.
 */
package com.zaldatra.flove.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldatra.flove.R;

/**
 * A menu row: its title (android:text) on the left, an optional value and an arrow on the right.
 */
public class HorizontalCommonMenu extends LinearLayout {
    private final TextView rightText;

    public HorizontalCommonMenu(Context context) {
        this(context, null);
    }

    public HorizontalCommonMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // A one-entry attribute array, so the title is read at index 0; recycle releases the
        // TypedArray after reading.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.color_333));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Width 0 with weight 1 makes the title fill whatever the value and arrow leave.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // Empty until setRightText is called.
        rightText = new TextView(context);
        rightText.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView arrow = new TextView(context);
        arrow.setText("›");
        arrow.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // 8dp of space before the arrow, e.g. 24 pixels at density 3.
        arrow.setPadding((int) (8 * getResources().getDisplayMetrics().density), 0, 0, 0);
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }
}
