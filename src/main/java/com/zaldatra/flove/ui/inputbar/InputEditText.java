/*
 * Edit text that reports the back key to a BackListener before the input method sees it, so the
 * host can react when the user presses back while typing.
 */
package com.zaldatra.flove.ui.inputbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class InputEditText extends AppCompatEditText {


    public InputEditText(Context context) {
        super(context);
    }

    public InputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of back is reported, so one press gives one callback rather than one
        // for down and one for up.
        if (keyCode == KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_UP) {
            if (listener != null) {
                listener.back(this);
            }
        }
        // Returning false lets the event continue to the input method and normal handling, so back
        // still closes the keyboard.
        return false;
    }

    private BackListener listener;

    public void setBackListener(BackListener listener) {
        this.listener = listener;
    }

    public interface BackListener {
        void back(InputEditText editText);
    }
}
