/*
 * Shows a page in an AgentWeb view under a title bar. start packs the title and URL into the
 * intent, and initViewObservable reads them back, loads the page and wires the back button.
 * mAgentWeb is only created in initViewObservable, and the key and lifecycle overrides all use it,
 * so they rely on that method having run first.
 */
package com.zaldatra.flove.hugo.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityPublicWebBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * A web page with a fixed title: the extras "title" and "gotoUrl" name them.
 */
public class PublicWebActivity extends BaseMvActivity<ActivityPublicWebBinding, BaseViewModel> {
    private AgentWeb mAgentWeb;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, PublicWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("gotoUrl", url);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_public_web;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        Bundle extras = getIntent().getExtras();
        // A missing extra falls back to an empty title or URL, but getExtras returns null when the
        // intent carries no extras at all.
        binding.titleTv.setText(extras.getString("title", ""));
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.llWeb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(extras.getString("gotoUrl", ""));
        binding.backBtn.setOnClickListener(v -> {
            // back() is false when the page has no history left, and only then does the button
            // close the screen.
            if (!mAgentWeb.back()) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view sees each key first, so back can step to the previous page. Only keys it
        // does not handle reach the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs.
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
        mAgentWeb.getWebLifeCycle().onDestroy();
        // The disk cache is cleared on every exit, so nothing cached by the page outlives the
        // screen.
        AgentWebConfig.clearDiskCache(this);
        super.onDestroy();
    }
}
