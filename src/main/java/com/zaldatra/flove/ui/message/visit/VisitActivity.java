/*
 * Shows a screen titled with a fixed visit-record label and hosts one FriendVisitFragment, created
 * with argument 3, inside the visi_container_layout container. start opens it with no extras,
 * initData fills the title and attaches the fragment, and the bound back button finishes the
 * activity.
 */
package com.zaldatra.flove.ui.message.visit;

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
import com.zaldatra.flove.ui.personal.friendvisit.FriendVisitFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 来访记录  某人的访客记录
 */
public class VisitActivity extends BaseActivity {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;
    private static final String TAG = "VisitActivity";

    /**
     * 启动本类
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VisitActivity.class);
        context.startActivity(intent);
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("来访记录");

        // The argument 3 is passed through unchanged; this screen supplies no other input to the
        // list. It is added under the tag "Visit" unless one is already present.
        if (getSupportFragmentManager().findFragmentByTag("Visit") == null) {
            // commit schedules the add rather than running it at once. The tag check works because
            // the fragment manager restores a previously added "Visit" fragment when the activity
            // is recreated, so a second copy is not stacked on top of it.
            getSupportFragmentManager().beginTransaction().add(R.id.visi_container_layout, FriendVisitFragment.getInstance(3), "Visit").commit();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.back_btn)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_visit;
    }
}
