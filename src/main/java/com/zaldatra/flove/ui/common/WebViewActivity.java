/*
 * Hosts a WebViewFragment under a back button and a title bar. start puts the URL in the intent
 * under "KEY_TEXT", and initData reads it back and attaches the fragment to
 * R.id.visi_container_layout, tagged "WebViewActivity".
 */
package com.zaldatra.flove.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.ui.personal.help.WebViewFragment;

import org.greenrobot.eventbus.Subscribe;

public class WebViewActivity extends BaseActivity {
    ImageView backBtn;
    TextView titleTv;


    WebViewFragment fragment;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("KEY_TEXT", url);
        context.startActivity(intent);
    }

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("KEY_TEXT");
        backBtn = (ImageView) findViewById(R.id.back_btn);
        titleTv = (TextView) findViewById(R.id.title_tv);
        backBtn.setOnClickListener(this::onViewClicked);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager has already restored the tagged
        // fragment. Reusing it and skipping the add below avoids stacking a second copy, and the
        // saved URL wins over the intent's.
        fragment = (WebViewFragment) fragmentManager.findFragmentByTag("WebViewActivity");
        boolean restored = fragment != null;
        if (!restored) {
            fragment = WebViewFragment.getInstance(url);
        }
        // Runs in both cases because the title TextView is a new object each time the activity is
        // created, so a restored fragment must be handed the current one.
        fragment.setTitle(titleTv);
        if (!restored) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(R.id.visi_container_layout, fragment, "WebViewActivity").commit();
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back button closes the whole activity rather than navigating back inside the web
            // page.
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_visit;
    }
}
