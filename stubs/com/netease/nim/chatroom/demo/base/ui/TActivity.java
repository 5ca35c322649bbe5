package com.netease.nim.chatroom.demo.base.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) base activity:
 * view lookups, a main-thread handler and the delayed keyboard.
 */
public abstract class TActivity extends AppCompatActivity {
    private static Handler handler;

    protected final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    protected <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    protected <T extends View> T findViewById(View parent, int resId) {
        return parent.findViewById(resId);
    }

    protected void showKeyboardDelayed(View focus) {
        final View view = focus;
        getHandler().postDelayed(() -> {
            view.requestFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }, 200);
    }
}
