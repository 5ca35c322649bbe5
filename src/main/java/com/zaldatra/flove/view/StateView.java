/*
 * Each visible state goes through the private show, which makes the whole view visible and then
 * sets the spinner, the message text and its clickability together, so no state keeps parts of the
 * previous one; showContent only hides the whole view and leaves the children as they were until
 * the next show call.
 */
package com.zaldatra.flove.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldatra.flove.R;

/**
 * Covers a screen's content while it loads: a progress spinner, a failure text that retries on
 * a tap, or a no-data text; showContent hides it.
 */
public class StateView extends FrameLayout {
    private final ProgressBar progress;
    private final TextView text;
    private OnClickListener onRetryClickListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(ContextCompat.getColor(context, R.color.color_999));
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        text.setOnClickListener(v -> {
            // Setting the listener made the text clickable, so show's setClickable is what limits
            // retry to the failure state; a click on the no-data text, or with no listener set,
            // does nothing.
            if (onRetryClickListener != null && text.isClickable()) {
                onRetryClickListener.onClick(v);
            }
        });
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        this.onRetryClickListener = listener;
    }

    public void showProgress() {
        show(true, null, false);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    /** The failure text; a tap on it retries. */
    public void showErrorText() {
        show(false, getContext().getString(R.string.core_load_failed), true);
    }

    public void showNoDataText() {
        show(false, getContext().getString(R.string.core_no_data), false);
    }

    /**
     * showProgress passes true, null, false: spinner shown, text hidden and not clickable;
     * showErrorText passes false, the failure string, true.
     */
    private void show(boolean loading, String message, boolean retry) {
        setVisibility(VISIBLE);
        progress.setVisibility(loading ? VISIBLE : GONE);
        text.setVisibility(message == null ? GONE : VISIBLE);
        text.setText(message);
        text.setClickable(retry);
    }
}
