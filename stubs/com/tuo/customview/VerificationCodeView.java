// Stand-in for VerificationCodeView (com.tuo.customview), on Android's own views (not served by any registry): only the members this app calls.
package com.tuo.customview;

public class VerificationCodeView extends android.widget.LinearLayout {
    public VerificationCodeView(android.content.Context context) {
        this(context, null);
    }

    public VerificationCodeView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
