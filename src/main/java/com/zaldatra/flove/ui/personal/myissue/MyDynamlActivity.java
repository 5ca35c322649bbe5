/*
 * Shows the user's own posts: a titled screen whose container receives a MyDynamFragment in its
 * own-posts mode. initData sets the title and adds the fragment, and the back button finishes the
 * activity.
 */
package com.zaldatra.flove.ui.personal.myissue;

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

//我的发布
public class MyDynamlActivity extends BaseActivity {
    private static final String TAG = "MyDynamlActivity";
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Takes no extras; the fragment's mode is fixed by getInstance.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyDynamlActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_visit;
    }

    /**
     * 初始化所有view的数据
     *
     * @param savedInstanceState
     */
    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("我的发布");

        // The layout must contain visi_container_layout; the tag "MyDynam" lets the fragment be
        // found again through the fragment manager.
        getSupportFragmentManager().beginTransaction().add(R.id.visi_container_layout
                , MyDynamFragment.getInstance(), "MyDynam").commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.back_btn})
    public void onViewClicked(View view) {
        // Only the back button is bound, so this branch handles every click that arrives.
        if (view.getId() == R.id.back_btn) {
            this.finish();
        }
    }
}
