// Stand-in for ShadowLayout (com.lihang; not served by any registry): only the members this app calls.
// A FrameLayout that paints a rounded background with a soft shadow around its children.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.zaldatra.flove.R;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius;
    private float shadowLimit;
    private float dx, dy;
    private int shadowColor = 0x2A000000;
    private int layoutBackground = 0xFFFFFFFF;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
            cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
            shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 0);
            dx = a.getDimension(R.styleable.ShadowLayout_hl_dx, 0);
            dy = a.getDimension(R.styleable.ShadowLayout_hl_dy, 0);
            shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, shadowColor);
            layoutBackground = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, layoutBackground);
            a.recycle();
        }
        int pad = (int) shadowLimit;
        setPadding(pad + Math.max(0, (int) -dx), pad + Math.max(0, (int) -dy), pad + Math.max(0, (int) dx), pad + Math.max(0, (int) dy));
    }

    /** Sets the colour painted inside the rounded shape. */
    public void setLayoutBackground(int color) {
        layoutBackground = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        paint.setColor(layoutBackground);
        if (shadowLimit > 0) paint.setShadowLayer(shadowLimit, dx, dy, shadowColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
