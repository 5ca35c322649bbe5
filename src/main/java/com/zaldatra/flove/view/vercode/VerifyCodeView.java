/*
 * A hidden EditText holds the real digits and the six TextView boxes only mirror it; a tap on the
 * row focuses that EditText, and its watcher redraws every box after each change and compares the
 * lengths before and after to pick the callback. getEditContent reads the EditText, not the boxes.
 */
package com.zaldatra.flove.view.vercode;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Entry of a 6-digit code, one box a digit: typing fills the boxes from the left; the sixth digit
 * reports inputComplete, and deleting from a full code reports invalidContent.
 */
public class VerifyCodeView extends LinearLayout {
    private static final int LENGTH = 6;
    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];
    private InputCompleteListener inputCompleteListener;

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            boxes[i].setBackgroundResource(android.R.drawable.edit_text);
            addView(boxes[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        // Alpha 0 hides it while it stays VISIBLE in the view sense, so it can still take focus
        // and keyboard input, which GONE or INVISIBLE would prevent.
        editText.setAlpha(0f);
        // A fixed 1-pixel width with no weight leaves the rest of the row to the six weighted
        // boxes.
        addView(editText, new LayoutParams(1, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> editText.requestFocus());
        editText.addTextChangedListener(new TextWatcher() {
            private int lengthBefore;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                lengthBefore = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Boxes past the text's length are cleared, so a deleted digit disappears from
                    // its box.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener == null) {
                    return;
                }
                // Typing the sixth digit (5 to 6) fires inputComplete; deleting one from a full
                // code (6 to 5) fires invalidContent; deleting further (5 to 4) fires nothing.
                if (s.length() == LENGTH) {
                    inputCompleteListener.inputComplete();
                } else if (lengthBefore == LENGTH) {
                    inputCompleteListener.invalidContent();
                }
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }
}
