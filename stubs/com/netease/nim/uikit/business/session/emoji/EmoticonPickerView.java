package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Stand-in for the NIM UIKit's emoji picker: a panel (the emoji art is not served). */
public class EmoticonPickerView extends LinearLayout {
    private IEmoticonSelectedListener listener;

    public EmoticonPickerView(Context context) {
        super(context);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        setVisibility(VISIBLE);
    }
}
