/*
 * Splash screen that shows a three-second countdown on a skip button, then opens MainActivity and
 * closes itself. Tapping the button opens MainActivity at once, but the splash stays until the
 * timer ends, because only onFinish calls finish. The mFirst flag lets the tap and the timer's end
 * start MainActivity just one time between them. onDestroy cancels the timer, so the countdown
 * cannot start MainActivity once the splash is gone.
 */
package com.zaldatra.flove;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.utils.SPfUtil;
import com.zaldatra.flove.utils.StatusCompat;

/**
 * desc：此类用于欢迎页
 */
public class LauncherActivity extends Activity {

    private CountDownTimer mTimer;
    Button btn_back;
    /**
     * Set false after the first startMainActivity call, so a tap followed by the timer's end does
     * not open a second MainActivity.
     */
    private Boolean mFirst = true;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusCompat.setStatusBarColor(this,false, Color.TRANSPARENT);
        setContentView(R.layout.activity_launcher);
        btn_back=findViewById(R.id.btn_back);
        initView();
    }

    private void initView() {
        if (mTimer == null) {
            // Runs for 3000 ms with a tick every 1000 ms; the first tick comes right at start with
            // about 3000 ms left, so the label counts down from about 3.
            mTimer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millis) {
                    // Skips label updates once the activity is finishing, which can happen before
                    // the timer is cancelled in onDestroy.
                    if (!isFinishing()) {
                        // Integer division truncates, so 2999 ms left shows 2 and 999 ms shows 0.
                        int sec = (int) (millis / 1000);
                        btn_back.setText(sec+"秒跳过");
                    }
                }

                @Override
                public void onFinish() {
                    // This is the only place the splash finishes itself, whether or not the button
                    // was tapped earlier.
                    startMainActivity();
                    finish();
                }
            };

            mTimer.start();
        }
        //点击按钮直接进入主页
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Neither cancels the timer nor finishes the splash; onFinish still runs later,
                // and mFirst stops it from starting MainActivity again.
                startMainActivity();
            }
        });
    }

    private void startMainActivity() {
        if (mFirst) {
            startActivity(new Intent(LauncherActivity.this, MainActivity.class));
            mFirst = false;
        }
    }

    /**
     * The stored "isFirst" flag means launched before: on the first call it is false, gets set to
     * true and the method returns true; every later call returns false.
     */
    private boolean isFirst() {
        boolean launchedBefore = SPfUtil.getInstance().getBoolean("isFirst");
        if (!launchedBefore) {
            SPfUtil.getInstance().setBoolean("isFirst", true);
            return true;

        }
        return false;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps onFinish from starting MainActivity after the splash is destroyed,
        // and nulling lets initView create a fresh timer if needed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

}
