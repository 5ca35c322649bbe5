package com.zaldatra.flove.hugo.ui.mine;

import backend.ApiAnswers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldatra.flove.Touch;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;

import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.ApiServer;

/** The API stand-in for the personal area's tests, answering from files the test writes. */
public class MineApi {
    public final File root;
    public final ApiServer server;
    private final String defaultUrl = NetWorkApi.URL;

    public MineApi(File root) throws Exception {
        this.root = root;
        server = ApiServer.start(root);
        NetWorkApi.URL = server.url();
        RxHttpManager.getInstance().init();
    }

    public void answer(String path, String data) throws Exception {
        ApiAnswers.write(root, path, data);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /** Signs a user in the way the login screens do: the server's user saved by UserManager. */
    public static void login(String userJson) {
        UserManager.get().setUserInfo(new Gson().fromJson(userJson, UserInfoBean.class));
    }

    /** Taps the view as a finger does, at its centre, through its window's root: a view with no size is missed. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Touch.tap((ViewGroup) view.getRootView(), view);
    }

    /** The first shown view under root whose text is the given one, or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void stop() {
        // Runs what the last taps posted (ButterKnife re-arms its clicks that way) before the test's looper is cleared.
        shadowOf(Looper.getMainLooper()).idle();
        NetWorkApi.URL = defaultUrl;
        server.stop();
    }
}
