// Stand-in for GeneralRoundConstraintLayout (com.minminaya.widget; not served by any registry): only the members
// this app calls. A ConstraintLayout whose content is clipped to rounded corners (attribute
// general_round_radius).
package com.minminaya.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zaldatra.flove.R;

public class GeneralRoundConstraintLayout extends ConstraintLayout {
    public GeneralRoundConstraintLayout(Context context) {
        this(context, null);
    }

    public GeneralRoundConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float radius = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GeneralRoundConstraintLayout);
            radius = a.getDimension(R.styleable.GeneralRoundConstraintLayout_general_round_radius, 0);
            a.recycle();
        }
        final float r = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
            }
        });
        setClipToOutline(r > 0);
    }
}
