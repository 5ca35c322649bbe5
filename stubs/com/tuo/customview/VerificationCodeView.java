// Stand-in for VerificationCodeView (com.tuo.customview; not served by any registry): only the members this app
// calls, on Android's own views. A row of one-character boxes; typing moves on to the next box, deleting in an
// empty box goes back, and getInputContent() gives what the boxes hold.
package com.tuo.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.zaldatra.flove.R;

public class VerificationCodeView extends LinearLayout {
    private final EditText[] boxes;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int number = 4;
        int width = (int) (42 * getResources().getDisplayMetrics().density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView);
            number = a.getInteger(R.styleable.VerificationCodeView_icv_et_number, number);
            width = a.getDimensionPixelSize(R.styleable.VerificationCodeView_icv_et_width, width);
            a.recycle();
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        boxes = new EditText[number];
        for (int i = 0; i < number; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index + 1 < boxes.length) boxes[index + 1].requestFocus();
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.getText().length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            boxes[i] = box;
            addView(box, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        }
    }

    public String getInputContent() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) sb.append(box.getText());
        return sb.toString();
    }
}
