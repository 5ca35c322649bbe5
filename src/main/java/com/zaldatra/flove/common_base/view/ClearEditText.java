/*
 * Shows an end-side clear icon only while the field has focus and is non-empty. Focus changes and
 * every text change both recompute the icon, and each recomputation also reports the current text
 * and visibility to an optional listener. A tap on the icon's area empties the field, which in
 * turn triggers the text watcher and hides the icon.
 */
package com.zaldatra.flove.common_base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear button at its end, shown while it has focus and text; a tap on the
 * button empties the field. Each text or focus change is reported with the text and whether the
 * button shows.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private OnClearIconVisibleListener onClearIconVisible;

    public interface OnClearIconVisibleListener {
        void onClearIconVisible(String text, boolean visible);
    }

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the relative end drawable, so one set in XML is used. Otherwise the
        // platform's clear icon is used.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon is a square 1.2 times the text size; 40 px text gives 48 px. Bounds must be set
        // because setCompoundDrawablesRelative draws drawables with the bounds they already have.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        // A later setOnFocusChangeListener call on this view replaces this listener, and the icon
        // then no longer follows focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // No listener can be set yet, so this first call only sets the icon.
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawablesRelative();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // The start, top and bottom drawables are passed back unchanged; only the end slot
        // changes.
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
        // This fires on every recomputation, even when visibility did not change.
        if (onClearIconVisible != null) {
            onClearIconVisible.onClearIconVisible(getText() == null ? "" : getText().toString(), show);
        }
    }

    /**
     * Setting the listener reports nothing at once; the first call comes at the next text or focus
     * change.
     */
    public void setOnClearIconVisible(OnClearIconVisibleListener listener) {
        this.onClearIconVisible = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The end drawable is non-null only while the icon shows, so taps while it is hidden pass
        // through.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // Measured from the right edge: width 600, right padding 20 and a 48 px icon make any
            // tap at x ≥ 532 clear the field.
            int iconStart = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= iconStart) {
                setText("");
                // Consuming the up keeps the superclass from handling it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
