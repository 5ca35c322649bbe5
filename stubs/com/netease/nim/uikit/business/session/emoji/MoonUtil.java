package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for the NIM UIKit's emoji text helper. The emoji art is not served, so "[smile]"-style
 * tags stay as text.
 */
public class MoonUtil {
    public static void identifyFaceExpression(Context context, View textView, CharSequence value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }

    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }
}
