/*
 * WebView subclass that applies one fixed setup from every constructor: JavaScript off, both
 * scrollbars hidden and single-column layout. onDestory tears the view down by destroying it and
 * then removing its child views.
 */
package com.zaldatra.flove.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class FWebView extends WebView {
    public FWebView(Context context) {
        super(context);
        initData();
    }

    public FWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public FWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initData() {
        getSettings().setJavaScriptEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        // SINGLE_COLUMN narrows the page content into one column sized to the view's width.
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    public void onDestory() {
        destroy();
        removeAllViews();
    }
}
