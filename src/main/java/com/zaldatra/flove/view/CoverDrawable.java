package com.zaldatra.flove.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Draws a drawable with a see-through window cut out of it: the rectangle left, top, right,
 * bottom with corners rounded by rx, ry (the video under a live room's cover shows through it).
 */
public class CoverDrawable extends Drawable {
    private final Drawable drawable;
    private final RectF hole;
    private final float rx;
    private final float ry;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CoverDrawable(Drawable drawable, int left, int top, int right, int bottom, int rx, int ry) {
        this.drawable = drawable;
        this.hole = new RectF(left, top, right, bottom);
        this.rx = rx;
        this.ry = ry;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.saveLayer(0, 0, getBounds().width(), getBounds().height(), null);
        drawable.setBounds(getBounds());
        drawable.draw(canvas);
        canvas.drawRoundRect(hole, rx, ry, clearPaint);
        canvas.restoreToCount(save);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
