/*
 * A horizontal ProgressBar that draws the current percentage as text whose x position moves with
 * the progress edge. setProgress rebuilds the text before passing the value on. onDraw then
 * measures that text, centers it vertically, and places it at the left edge for small progress
 * values and just behind the progress edge otherwise.
 */
package com.zaldatra.flove.hugo.view.ProgressBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;

import java.math.BigDecimal;

/**
 * Progress bar that shows the current percentage as a text string over the
 * progress bar, and keeps that string following the progress edge.
 *
 */
public class TextFollowingProgressBar extends ProgressBar {

    private static final String TAG = "TextFollowingProgressBar";

    private Paint mTextPaint;

    private String text;

    public TextFollowingProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        mTextPaint = new Paint();
        //设置画笔颜色
        mTextPaint.setColor(Color.WHITE);
        //设置画笔字体大小
        mTextPaint.setTextSize(22);
        mTextPaint.setAntiAlias(true);
    }

    public TextFollowingProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    /**
     * The four-argument ProgressBar constructor only exists from API 21 (Lollipop).
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TextFollowingProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    @Override
    public synchronized void setProgress(int progressNumber) {
        // The text is set before super so that the redraw triggered by the new progress uses the
        // matching percentage.
        setText(progressNumber);
        super.setProgress(progressNumber);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //指定的提示文字
        //指定文本所在的矩形区域
        Rect rect = new Rect();
        mTextPaint.getTextBounds(text, 0, text.length(), rect);

        // Pixels per progress unit over the range 0 to getMax(). A width of 400 with a max of 100
        // gives 4.0.
        double progressNumber = getWidth() / (double) getMax();

        //计算文字偏移，让文字和进度条垂直居中显示
        int fontHeight = getHeight() / 2 - rect.centerY();

        // 判断进度大小，分三种情况处理
        if (getProgress() >= 0 && getProgress() <= 5) {

            canvas.drawText(text, 0, fontHeight, mTextPaint);

        } else {

            String progressNumberTemp = new BigDecimal(progressNumber * getProgress()).setScale(0, BigDecimal.ROUND_HALF_UP).toString();

            if (getProgress() > 5 && getProgress() <= 10) {

                int mProgressNumber = Integer.valueOf(progressNumberTemp) - (rect.centerX() * 2);
                canvas.drawText(text, mProgressNumber, fontHeight, mTextPaint);

            } else {

                // For example, a width of 400, a max of 100 and progress 50 give an edge at 200.
                // With "50%" having a centerX of 15, the text starts at 200 - 45 = 155.
                int mProgressNumber = Integer.valueOf(progressNumberTemp) - (rect.centerX() * text.length());
                canvas.drawText(text, mProgressNumber, fontHeight, mTextPaint);

            }
        }
    }

    /**
     * 设置进度
     */
    private void setText(int progress) {

        int max = getMax();
        // Integer percentage rounded down, for example progress 37 of 200 gives "18%". A max of 0
        // or less shows the raw progress instead.
        this.text = (max > 0 ? progress * 100 / max : progress) + "%";
    }
}
