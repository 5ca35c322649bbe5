/*
 * Runs a local API server that answers from files under a test folder, points the app's network
 * layer at it, and offers helpers the message tests share. The constructor swaps the static
 * NetWorkApi.URL to the server's address before re-initializing RxHttpManager. stop() restores the
 * URL and logs out both the IM and app users, so tests pair the two in setUp and tearDown. login,
 * await and row are static because they touch only the main looper and views.
 */
package com.zaldatra.flove.hugo.ui.message;

import backend.ApiAnswers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;
import com.zaldatra.flove.hugo.nim.im.ICallBack;
import com.zaldatra.flove.hugo.nim.im.IMManager;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.ApiServer;

/** The API stand-in for the message screens' tests, answering from files the test writes. */
public class MessageApi {
    public final ApiServer server;
    private final File root;
    private final String defaultUrl = NetWorkApi.URL;

    public MessageApi(File root) throws Exception {
        this.root = root;
        server = ApiServer.start(root);
        NetWorkApi.URL = server.url();
        RxHttpManager.getInstance().init();
    }

    /** Answers path (or only its METHOD requests, when given as "path.METHOD") with data. */
    public void answer(String path, String data) throws Exception {
        ApiAnswers.write(root, path, data);
    }

    /** Signs the user in as LoginManager.imLogin does: the app user, then its IM account. */
    public static void login(String userJson) {
        UserManager.get().setUserInfo(new Gson().fromJson(userJson, UserInfoBean.class));
        IMManager.get().login(new ICallBack() {
            @Override public void onSuccess(Object o) { }
            @Override public void onFailure(int code, String msg) { throw new AssertionError("IM login " + code); }
        });
        // Runs whatever login posted to the main looper before returning. A failed IM login throws
        // from onFailure and so fails the test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds, each advancing the Robolectric clock 10 ms so delayed posts run, and
        // sleeping 10 ms of real time so background network threads can answer: about 5 s at most.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Checking again after the loop makes a timeout fail with "no answer" rather than return
        // quietly.
        assertTrue("no answer", done.getAsBoolean());
    }

    /** Lays the list out so that its rows exist. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Exact 1080x4000 measure and layout make the list create and bind view holders; a
        // position whose row falls outside that height still returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    public void stop() {
        IMManager.logout();
        UserManager.get().logout();
        NetWorkApi.URL = defaultUrl;
        server.stop();
    }
}
