/*
 * Builds the bar in code: each tab is a text view in its own frame cell, and the four cells share
 * the width equally. The message cell also holds the badge, made hidden. Selection only changes
 * the text colour and selected state; tab 0 starts selected without the listener being called.
 */
package com.zaldatra.flove.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zaldatra.flove.R;

/**
 * The main screen's tab bar: 首页, 动态, 消息, 我的. A tap selects a tab and tells the listener;
 * the message tab carries the unread count (hidden at 0, 99+ above 99).
 */
public class MainNavigationView extends LinearLayout {
    private static final String[] TABS = {"首页", "动态", "消息", "我的"};
    /**
     * Index into TABS of the tab that gets the badge.
     */
    private static final int MESSAGE_TAB = 2;
    private final TextView[] tabs = new TextView[TABS.length];
    private final TextView badge;
    private OnTabSelectListener onTabSelectListener;

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

    public MainNavigationView(Context context) {
        this(context, null);
    }

    public MainNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Stays null unless the loop reaches MESSAGE_TAB; with four tabs and index 2 it always
        // does.
        TextView messageBadge = null;
        for (int i = 0; i < TABS.length; i++) {
            FrameLayout cell = new FrameLayout(context);
            TextView tab = new TextView(context);
            tab.setText(TABS[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            cell.addView(tab, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (i == MESSAGE_TAB) {
                messageBadge = new TextView(context);
                messageBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                messageBadge.setTextColor(ContextCompat.getColor(context, R.color.white));
                messageBadge.setBackgroundColor(ContextCompat.getColor(context, R.color.color_D92553));
                // Padding is in raw pixels, not dp.
                messageBadge.setPadding(6, 0, 6, 0);
                messageBadge.setVisibility(GONE);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                // 24dp to the left of the top-centre position sets the badge off to the right of
                // the label's centre.
                lp.leftMargin = (int) (24 * getResources().getDisplayMetrics().density);
                lp.topMargin = (int) (4 * getResources().getDisplayMetrics().density);
                cell.addView(messageBadge, lp);
            }
            // Each click handler keeps its own index.
            final int position = i;
            cell.setOnClickListener(v -> {
                // The bar changes before the listener is told, so the listener sees the new tab
                // already marked.
                setCurrentTab(position);
                if (onTabSelectListener != null) {
                    onTabSelectListener.onTabSelect(position);
                }
            });
            tabs[i] = tab;
            // Width 0 with weight 1 gives each of the four cells a quarter of the bar.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        badge = messageBadge;
        // Selects the first tab without calling the listener, which has not been set yet.
        setCurrentTab(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    /** Marks the tab at position as the selected one. */
    public void setCurrentTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // A position outside 0 to 3 leaves every tab unselected and grey.
            tabs[i].setSelected(i == position);
            tabs[i].setTextColor(ContextCompat.getColor(getContext(), i == position ? R.color.color_D92553 : R.color.color_999));
        }
    }

    /** The unread count on the message tab. */
    public void setMesgNum(int num) {
        badge.setVisibility(num > 0 ? VISIBLE : GONE);
        // 150 shows as 99+, 7 as 7; 0 or less hides the badge.
        badge.setText(num > 99 ? "99+" : String.valueOf(num));
    }
}
