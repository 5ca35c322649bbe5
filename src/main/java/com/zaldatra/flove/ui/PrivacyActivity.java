/*
 * Shows a web page in a full-screen WebView under a title bar, with the URL and title taken from
 * the launching Intent. start() packs both values as extras, and initData() reads them back, fills
 * the title, wires the back button and loads the page. onResume passes the same title field to
 * googleScreenView each time the screen resumes.
 */
package com.zaldatra.flove.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.privacy_webview)
    WebView agreement;

    @BindView(R.id.iv_back)
    ImageView ivback;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    private String url;

    private String title;

    /**
     * Stores the values under the keys "url" and "title", the keys initData reads; a null value is
     * passed through as a null extra.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // title is filled only by initData, so if this runs before initData, googleScreenView
        // receives null.
        googleScreenView(title);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);

        ivback.setOnClickListener(view -> finish());

        agreement.getSettings().setJavaScriptEnabled(true);
        agreement.setWebChromeClient(new WebChromeClient());

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        agreement.setWebViewClient(new WebViewClient());
        WebSettings settings = agreement.getSettings();
        // Overview mode with a wide viewport lays the page out at its declared width and then
        // zooms out to fit the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        agreement.loadUrl(url);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_privacy;
    }

}
