/*
 * Builds one chat room line piece by piece, giving each appended string its own foreground colour.
 * The finished styled text is then wrapped in a holder that exposes it read-only through
 * getMessageInfo.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * A chat room line built from coloured pieces.
 */
public class ChatMessageSpannableStr {
    private final CharSequence messageInfo;

    private ChatMessageSpannableStr(CharSequence messageInfo) {
        this.messageInfo = messageInfo;
    }

    public CharSequence getMessageInfo() {
        return messageInfo;
    }

    public static class Builder {
        private final SpannableStringBuilder text = new SpannableStringBuilder();

        /**
         * The span covers exactly the characters just appended, from the old length to the new
         * one. EXCLUSIVE_EXCLUSIVE keeps text appended later from taking on this colour.
         */
        public Builder append(String piece, int color) {
            int start = text.length();
            text.append(piece);
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public ChatMessageSpannableStr build() {
            // Passes the builder's own SpannableStringBuilder rather than a copy, so appending to
            // this Builder after build also changes the built message.
            return new ChatMessageSpannableStr(text);
        }
    }
}
