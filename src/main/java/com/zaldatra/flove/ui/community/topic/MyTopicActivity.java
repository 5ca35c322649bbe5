/*
 * Screen that only inflates the activity_my_topic layout; it loads no data and sets up no
 * listeners.
 */
package com.zaldatra.flove.ui.community.topic;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

public class MyTopicActivity extends BaseActivity {
    private static final String TAG = "CommunityTopicActivity";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_topic;
    }

    /**
     * Left empty, so nothing beyond the static layout is shown.
     */
    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
