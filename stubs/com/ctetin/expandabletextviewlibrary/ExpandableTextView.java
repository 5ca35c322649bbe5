// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary; not served by any registry): only the
// members this app calls, on Android's TextView. setContent() shows the text with its web addresses and
// "#topic" words as links; text longer than the maximum lines (attribute ep_max_line, 4 by default) is cut
// with "展开", which opens it in full, ending in "收起".
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ctetin.expandabletextviewlibrary.app.LinkType;
import com.zaldatra.flove.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpandableTextView extends TextView {
    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    private static final Pattern TOPIC = Pattern.compile("#[^\\s#]+");
    private static final String EXPAND = "展开", CONTRACT = "收起";
    private final int maxLine;
    private String content = "";
    private boolean expanded;
    private OnLinkClickListener linkClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int lines = 4;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
            lines = a.getInt(R.styleable.ExpandableTextView_ep_max_line, lines);
            a.recycle();
        }
        maxLine = lines;
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        this.linkClickListener = listener;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        setText(linked(this.content));
        post(this::fit);
    }

    /** Cuts the text to maxLine lines with the expand link, or adds the contract link, once laid out. */
    private void fit() {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() <= maxLine) return;
        SpannableStringBuilder text;
        String toggle;
        if (expanded) {
            text = linked(content).append(' ');
            toggle = CONTRACT;
        } else {
            int end = Math.max(0, layout.getLineEnd(maxLine - 1) - EXPAND.length() - 2);
            text = linked(content.substring(0, end)).append('…');
            toggle = EXPAND;
        }
        int start = text.length();
        text.append(toggle);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                expanded = !expanded;
                setText(linked(ExpandableTextView.this.content));
                post(ExpandableTextView.this::fit);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }

    private SpannableStringBuilder linked(String s) {
        SpannableStringBuilder text = new SpannableStringBuilder(s);
        // Web addresses stay as written here, while the library by default shows each one as a
        // "网页链接" label.
        link(text, Patterns.WEB_URL.matcher(s), LinkType.LINK_TYPE);
        link(text, TOPIC.matcher(s), LinkType.SELF);
        return text;
    }

    private void link(SpannableStringBuilder text, Matcher m, LinkType type) {
        while (m.find()) {
            final String found = m.group();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // The matched text is passed as both content and selfContent. In the library,
                    // SELF links come from its "[text](link)" form, with the hidden link given as
                    // selfContent, not from "#topic" words.
                    if (linkClickListener != null) linkClickListener.onLinkClickListener(type, found, found);
                }
            }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
