/*
 * Shows a web page inside an FWebView, taking its URL from the fragment arguments that getInstance
 * stores under "KEY_TEXT". initView loads that URL, turns on JavaScript and DOM storage, keeps
 * link navigation inside the same view and forwards page titles to a TextView given through
 * setTitle. A title that arrives while no TextView is set is dropped. onResume reports a screen
 * view each time the fragment comes back to the front.
 */
package com.zaldatra.flove.ui.personal.help;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.ui.common.FWebView;

public class WebViewFragment extends BaseFragment {

    private TextView mTitleTv;
    FWebView mWebView;
    private String mUrl;

    /**
     * The URL travels in the arguments Bundle, so it is still there when the system recreates the
     * fragment.
     */
    public static WebViewFragment getInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TEXT", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.h_5_website));
    }

    @Override
    public View initView(View contentView, @Nullable Bundle bundle) {
        mWebView = contentView.findViewById(R.id.webview);
        // getArguments returns null when the fragment was not made by getInstance, so other
        // construction paths fail here.
        mUrl = getArguments().getString("KEY_TEXT");
        mWebView.loadUrl(mUrl);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient());
        //加载页面的适配
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);

        // Replaces the plain WebViewClient set above. Loading the URL in this view and returning
        // true keeps every clicked link inside this WebView rather than handing it to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Replaces the plain WebChromeClient set above, so titles reach the optional TextView.
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title containing "http", such as a bare page address, is not shown.
                if (!title.contains("http")) {
                    if (null!=mTitleTv){
                        mTitleTv.setText(title);
                    }
                }
            }
        });
        return contentView;
    }

    public void setTitle(TextView titleTv) {
        mTitleTv = titleTv;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_webview;
    }

}
