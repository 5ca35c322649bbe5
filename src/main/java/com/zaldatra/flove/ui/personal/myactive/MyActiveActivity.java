/*
 * Screen showing the user's registrations, which hosts a MyActiveFragment in registration mode
 * (getInstance) inside visi_container_layout while the fragment does the loading and listing.
 * start launches it from a Context, and the back button finishes it.
 */
package com.zaldatra.flove.ui.personal.myactive;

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

public class MyActiveActivity extends BaseActivity {
    private final static String TAG = "MyActiveActivity";

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;

    public static void start(Context context) {

        Intent intent = new Intent(context, MyActiveActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_visit;
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("我的报名");
        // On recreation the fragment manager restores the earlier fragment by itself, so adding
        // one only when there is no saved state avoids a second copy stacked in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.visi_container_layout, MyActiveFragment.getInstance(), "MyApply")
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen view each time the activity comes to the front, not only when it is
        // created.
        googleScreenView(getString(R.string.my_registration));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick(R.id.back_btn)
    public void onViewClicked(View view) {
        // Only back_btn is bound to this handler, and the id check keeps other views from
        // finishing the screen.
        if (view.getId() == R.id.back_btn) {
            finish();
        }
    }

}
