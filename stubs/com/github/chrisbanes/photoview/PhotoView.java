// Stand-in for PhotoView (com.github.chrisbanes.photoview; not served by any registry): only the members this app
// calls, on Android's ImageView. A pinch zooms the image (1x to 4x) around the fingers, a drag moves a zoomed
// image, a double tap goes back to 1x; taps still reach the click listener.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    /**
     * Zoom stops at 4x here, while the library's default maximum is 3x, with a middle step of
     * 1.75x.
     */
    private static final float MAX_SCALE = 4f;
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float scale = 1f;
    private ScaleType baseType = ScaleType.FIT_CENTER;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                float f = target / scale;
                scale = target;
                startZoom();
                zoom.postScale(f, f, d.getFocusX(), d.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            // A double tap always goes back to 1x, while in the library it steps through the
            // middle and maximum zoom before returning to 1x.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                reset();
                return true;
            }

            // A zoomed drag moves the image with no limit at its edges, while the library keeps
            // the image's edges within the view.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) return false;
                zoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) baseType = scaleType;
        super.setScaleType(scaleType);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    /** Switches to matrix mode, starting from what the base scale type shows. */
    private void startZoom() {
        if (getScaleType() != ScaleType.MATRIX) {
            zoom.set(getImageMatrix());
            super.setScaleType(ScaleType.MATRIX);
        }
    }

    private void apply() {
        setImageMatrix(zoom);
        invalidate();
    }

    private void reset() {
        scale = 1f;
        zoom.reset();
        if (baseType != null) super.setScaleType(baseType);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
