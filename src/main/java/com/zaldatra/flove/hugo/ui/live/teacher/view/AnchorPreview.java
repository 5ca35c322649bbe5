/*
 * Inflates the pre-broadcast overlay with cancel, flip and start-live controls and passes each tap
 * to one OnAnchorPreviewClick listener. Every constructor runs initView, so the child views and
 * their click handlers exist as soon as the view is created. This also means setCreateEnable can
 * be called right away. A tap that arrives before a listener is set does nothing. Once start-live
 * is forwarded, the button stays disabled until setCreateEnable(true) is called.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldatra.flove.R;

public class AnchorPreview extends FrameLayout {
    private TextView tvStartLive;
    private View ivFlip;
    private View ivCancel;

    /**
     * The handlers read this at tap time rather than capturing it, so the listener can be set or
     * replaced after inflation and the current one is used.
     */
    private OnAnchorPreviewClick onAnchorPreviewClick;

    public void setOnAnchorPreviewClick(OnAnchorPreviewClick onAnchorPreviewClick) {
        this.onAnchorPreviewClick = onAnchorPreviewClick;
    }

    public AnchorPreview(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AnchorPreview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AnchorPreview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AnchorPreview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The context argument is not used; inflation goes through getContext(), which is the context
     * handed to the superclass. Inflating with this view as root attaches the layout's views as
     * children, which is why findViewById finds them straight after.
     */
    private void initView(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_preview_layout, this);
        ivCancel = findViewById(R.id.iv_cancel);
        ivFlip = findViewById(R.id.iv_flip);
        tvStartLive = findViewById(R.id.tv_start_live);

        ivCancel.setOnClickListener(view -> {
            if (onAnchorPreviewClick != null) {
                onAnchorPreviewClick.onCancel();
            }
        });
        ivFlip.setOnClickListener(view -> {
            if (onAnchorPreviewClick != null) {
                onAnchorPreviewClick.onFlip();
            }
        });
        tvStartLive.setOnClickListener(view -> {
            if (onAnchorPreviewClick != null) {
                onAnchorPreviewClick.onStartLive();
                // The button is disabled only after the listener has been called, and only when a
                // listener is set. A disabled button takes no further taps, so repeated start
                // requests are blocked until setCreateEnable(true).
                setCreateEnable(false);
            }
        });
    }

    public void setCreateEnable(boolean enable) {
        tvStartLive.setEnabled(enable);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (isInEditMode()) {
            return;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (isInEditMode()) {
            return;
        }
    }

    /**
     * All three callbacks are called from the click handlers set up in initView, on the main
     * thread. onStartLive is the only one after which this view changes its own state.
     */
    public interface OnAnchorPreviewClick {

        void onFlip();

        void onCancel();

        void onStartLive();
    }
}
