/*
 * A link movement method that ignores link taps whose press lasts over 500ms. It is a shared lazy
 * singleton that records the ACTION_DOWN time and checks it on ACTION_UP.
 */
package com.zaldatra.flove.common_base.view;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementClickMethod extends LinkMovementMethod {
    private static LinkMovementClickMethod sInstance;

    /**
     * One field is shared by every TextView that uses the singleton.
     */
    private long mLastDownTime;


    public static LinkMovementClickMethod getInstance() {
        if (sInstance == null) {
            sInstance = new LinkMovementClickMethod();
        }
        return sInstance;
    }


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_UP:
                // 长按（超过 500ms）不触发链接点击
                long upTime = System.currentTimeMillis();
                // For a down at 1000ms and an up at 1600ms, the gap is 600 > 500, so false is
                // returned and super never sees the up. A gap of exactly 500 still clicks.
                if (upTime - mLastDownTime > 500) {
                    return false;
                }
                break;
        }

        return super.onTouchEvent(widget, buffer, event);
    }
}
