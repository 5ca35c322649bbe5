package com.zaldatra.flove.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldatra.flove.R;

/**
 * A filter button that opens a pull-down list: its label (android:text in the layout) with a
 * down arrow. setTextView shows the chosen option; setTextColor marks the button as chosen.
 */
public class PullDownBtn extends LinearLayout {
    private final TextView textView;

    public PullDownBtn(Context context) {
        this(context, null);
    }

    public PullDownBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        textView = new TextView(context);
        textView.setSingleLine();
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_666));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        textView.setText(a.getText(0));
        a.recycle();
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        TextView arrow = new TextView(context);
        arrow.setText("\u25BE");
        arrow.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        addView(arrow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTextView(String text) {
        textView.setText(text);
    }

    /** Shows the label in the chosen colour once an option is picked. */
    public void setTextColor() {
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }
}
