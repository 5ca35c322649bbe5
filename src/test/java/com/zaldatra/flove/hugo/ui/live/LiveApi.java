package com.zaldatra.flove.hugo.ui.live;

import backend.ApiAnswers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.nim.im.IMManager;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.ApiServer;

/** Test rule: the API stand-in answering from the test's own JSON, and a user logged in as the app does it. */
public class LiveApi extends ExternalResource {
    private final TemporaryFolder folder = new TemporaryFolder();
    public ApiServer server;
    private String defaultUrl;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Override
    protected void before() throws Throwable {
        folder.create();
        server = ApiServer.start(folder.getRoot());
        defaultUrl = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
    }

    @Override
    protected void after() {
        // Rooms are singletons: each screen leaves its room as the app does when it goes away.
        for (ActivityController<?> c : opened) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        NetWorkApi.URL = defaultUrl;
        server.stop();
        folder.delete();
    }

    /** Opens the screen with these extras (null: none), as the app starts it; it is destroyed after the test. */
    public <T extends Activity> ActivityController<T> open(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c;
    }

    /** Answers {@code path} (no leading slash; ".POST" etc. for one method) with code 0 and this data. */
    public LiveApi answer(String path, String data) throws Exception {
        ApiAnswers.write(folder.getRoot(), path, data);
        return this;
    }

    /** The last request for a path ending so, or null. */
    public ApiServer.Request request(String pathEnd) {
        ApiServer.Request found = null;
        for (ApiServer.Request r : server.requests()) {
            if (r.path.endsWith(pathEnd)) {
                found = r;
            }
        }
        return found;
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("condition not met", done.getAsBoolean());
    }

    /** Stores the login answer's user and logs in to IM with its account, as LoginManager.imLogin does. */
    public static void login(int id, String nickname) throws InterruptedException {
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":" + id + ",\"nickname\":\"" + nickname
                + "\",\"access_token\":\"t" + id + "\",\"wyy_user\":{\"accid\":\"" + id + "\",\"token\":\"w\"}}", UserInfoBean.class));
        boolean[] done = {false};
        IMManager.get().login(new com.zaldatra.flove.hugo.nim.im.ICallBack() {
            @Override public void onSuccess(Object o) { done[0] = true; }
            @Override public void onFailure(int code, String error) { throw new AssertionError(error); }
        });
        await(() -> done[0]);
    }

    /** Whether the list's last row is laid out with a size inside the window, where the user sees it. */
    public static boolean lastRowShown(RecyclerView list) {
        View row = list.getChildCount() == 0 ? null : list.getChildAt(list.getChildCount() - 1);
        return row != null && row.getHeight() > 0 && row.getGlobalVisibleRect(new Rect());
    }

    /** Lays the view out on a phone-sized screen and returns every text it shows. */
    public static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
