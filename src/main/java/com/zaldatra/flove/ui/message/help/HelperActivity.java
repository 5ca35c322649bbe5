/*
 * Shows the helper screen: a title bar with a back button, plus a container into which
 * HelperFragment is added to load and list notices. initView supplies the layout id, annotated
 * fields receive the views, and initData sets the title and adds the fragment.
 */
package com.zaldatra.flove.ui.message.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;

public class HelperActivity extends BaseActivity {
    private static final String TAG = "HelperActivity";

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Callers should pass an Activity; starting an activity from a non-Activity context without
     * FLAG_ACTIVITY_NEW_TASK can throw on Android.
     */
    public static void start(Context activity) {
        Intent intent = new Intent(activity, HelperActivity.class);
        activity.startActivity(intent);
    }

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("福恋小助手");

        // Adds the fragment under tag "helper" into visi_container_layout; each call adds a new
        // instance.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.visi_container_layout, HelperFragment.getInstance(), "helper").commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
