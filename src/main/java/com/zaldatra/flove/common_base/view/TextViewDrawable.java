package com.zaldatra.flove.common_base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose compound drawables are drawn at the height of its text, so that an icon
 * beside a line (an address pin, for example) matches the text size.
 */
public class TextViewDrawable extends AppCompatTextView {

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
        Drawable[] d = getCompoundDrawablesRelative();
        int size = (int) getTextSize();
        for (Drawable drawable : d) {
            if (drawable != null && drawable.getIntrinsicHeight() > 0) {
                drawable.setBounds(0, 0, size * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight(), size);
            }
        }
        setCompoundDrawablesRelative(d[0], d[1], d[2], d[3]);
    }
}
