package com.zaldatra.flove.hugo.ui.home;

import backend.ApiAnswers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.ApiServer;

/** The API stand-in for the home area's tests, answering from files the test writes. */
public class HomeApi {
    public final File root;
    public final ApiServer server;
    private final String defaultUrl = NetWorkApi.URL;

    public HomeApi(File root) throws Exception {
        this.root = root;
        server = ApiServer.start(root);
        NetWorkApi.URL = server.url();
    }

    /** Answers every method of path with data in the app's envelope. */
    public void answer(String path, String data) throws Exception {
        ApiAnswers.write(root, path, data);
    }

    /** The first request made to path, or null. */
    public ApiServer.Request request(String path) {
        for (ApiServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                return r;
            }
        }
        return null;
    }

    /** Logs in as the login screens do: the server's user answer goes to UserManager. */
    public static void login(String userJson) {
        UserManager.get().setUserInfo(new Gson().fromJson(userJson, UserInfoBean.class));
    }

    /** Runs the main looper, its clock moving, until done holds (at most 10 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    public void stop() {
        NetWorkApi.URL = defaultUrl;
        server.stop();
    }
}
