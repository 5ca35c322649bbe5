// Stand-in for GeneralRoundConstraintLayout (com.minminaya.widget), on ConstraintLayout (not served by any registry): only the members this app calls.
package com.minminaya.widget;

public class GeneralRoundConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    public GeneralRoundConstraintLayout(android.content.Context context) {
        this(context, null);
    }

    public GeneralRoundConstraintLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
