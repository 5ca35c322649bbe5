/*
 * The overloads narrow down to the last one: a single key becomes a one-element list, one colour
 * becomes a map of that colour per key, and a null listener becomes a null map.
 */
package com.zaldatra.flove.common_base.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Colours each occurrence of key words in a text and, where a listener is given, makes them
 * tappable (the TextView needs LinkMovementMethod for taps to arrive).
 */
public class RichTextUtil {

    public static CharSequence getColorString(String content, String key, int color) {
        return getColorString(content, key, color, null);
    }

    public static CharSequence getColorString(String content, String key, int color, View.OnClickListener listener) {
        // With no listener the map stays null, so the key is only coloured.
        return getColorString(content, Collections.singletonList(key), color,
                listener == null ? null : Collections.singletonMap(key, listener));
    }

    /** listeners maps a key word to what a tap on it does; keys without one are only coloured. */
    public static CharSequence getColorString(String content, List<String> keys, int color, Map<String, View.OnClickListener> listeners) {
        // Duplicate keys collapse to one map entry but are still searched once per occurrence in
        // keys.
        Map<String, Integer> colors = new HashMap<>();
        for (String key : keys) {
            colors.put(key, color);
        }
        return getColorString(content, keys, colors, listeners);
    }

    /** As above, with a colour for each key word. */
    public static CharSequence getColorString(String content, List<String> keys, Map<String, Integer> colors, Map<String, View.OnClickListener> listeners) {
        SpannableString spannable = new SpannableString(content);
        for (String key : keys) {
            // An empty key is skipped because indexOf would match it at every position and
            // advancing by its length would never move the search. A key with no colour is skipped
            // entirely, even if it has a listener.
            if (key == null || key.isEmpty() || colors.get(key) == null) {
                continue;
            }
            int color = colors.get(key);
            View.OnClickListener listener = listeners == null ? null : listeners.get(key);
            // Matches don't overlap: the next search starts where the last match ended, so in
            // "aaa" the key "aa" is spanned only at 0.
            for (int start = content.indexOf(key); start >= 0; start = content.indexOf(key, start + key.length())) {
                int end = start + key.length();
                spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (listener != null) {
                    // The clickable span covers the same range as the colour span.
                    spannable.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            listener.onClick(widget);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // ClickableSpan's default draw state applies the link colour and an
                            // underline; this override keeps the key's colour and drops the
                            // underline.
                            ds.setColor(color);
                            ds.setUnderlineText(false);
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }
}
