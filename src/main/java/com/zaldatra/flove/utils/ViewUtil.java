/*
 * Builds styled, tappable text for a TextView from one span range.
 */
package com.zaldatra.flove.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class ViewUtil {

    /**
     * Shows content in textView with the characters from start (inclusive) to end (exclusive) in
     * color, underlined if asked, and running listener when tapped (when it is not null).
     */
    public static void setTextViewStyleAndOnClick(Context context, TextView textView, String content, int start, int end,
                                                  int color, boolean underline, View.OnClickListener listener) {
        SpannableString text = new SpannableString(content);
        // Clamps the range into the text: with length 10, start -3 and end 20 become 0 and 10;
        // start 8 and end 5 become 8 and 8, an empty span.
        start = Math.max(0, Math.min(start, content.length()));
        end = Math.max(start, Math.min(end, content.length()));
        text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces ClickableSpan's default link colour and underline with the given colour
                // and choice.
                ds.setColor(color);
                ds.setUnderlineText(underline);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        // A ClickableSpan gets no taps unless the view uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
