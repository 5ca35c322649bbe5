/*
 * Hosts an AgentWeb page for the URL passed as "web_url", sets the title bar from the page title,
 * and exposes ActivityInterface to the page as "activity". The back button and hardware back step
 * through web history first and close the screen only when there is none. A RefreshActivityEvent
 * also steps the page back. The web view's lifecycle follows the activity's; onDestroy also clears
 * the web disk cache and unregisters from EventBus.
 */
package com.zaldatra.flove.hugo.ui.mine.active.web_activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.event.RefreshActivityEvent;
import com.zaldatra.flove.databinding.ActivityWebActivityBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动主页
 */
public class WebActivityActivity extends BaseMvActivity<ActivityWebActivityBinding, WebActivityViewModel> {
    private AgentWeb mAgentWeb;
    private String webUrl;
    /**
     * Mirrors each page title into the title bar; it is called again after in-page navigation.
     */
    private final WebChromeClient webChromeClient=new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            if (binding.titleTv != null) {
                binding.titleTv.setText(s);
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_activity;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // The intent must carry extras; a missing "web_url" key falls back to an empty string.
        webUrl = extras.getString("web_url", "");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // EventBus throws on a second registration of the same subscriber, so the guard makes this
        // step safe to repeat.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .go( webUrl);
        // The interface keeps this AgentWeb instance to read the current page URL when JavaScript
        // asks for the token.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("activity", new ActivityInterface(mAgentWeb, WebActivityActivity.this));
        binding.backBtn.setOnClickListener(v -> {
            // back() returns false when the web view has no history, and only then is the screen
            // closed.
            if (!mAgentWeb.back()) {
                finish();
            }
        });



    }

    /**
     * 收到刷新事件时网页返回上一页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshActivityEvent refreshActivityEvent) {
        // Steps the web history back one page; it does not reload.
        mAgentWeb.back();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb consumes back presses it can handle in web history; otherwise the default key
        // handling runs.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Relies on mAgentWeb, which initViewObservable creates.
        mAgentWeb.getWebLifeCycle().onDestroy();
        AgentWebConfig.clearDiskCache(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
