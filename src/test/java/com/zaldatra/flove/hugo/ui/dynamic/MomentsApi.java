package com.zaldatra.flove.hugo.ui.dynamic;

import backend.ApiAnswers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.ApiServer;

import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The moments and report tests' API stand-in: answers written as files, then the server started on them. */
public final class MomentsApi {
    private final File root;
    public ApiServer server;

    public MomentsApi(File root) {
        this.root = root;
    }

    /** Answers {@code path} (e.g. "api/app/moments" or "api/app/moments/5.DELETE") with the envelope around data. */
    public MomentsApi answer(String path, String data) throws Exception {
        ApiAnswers.write(root, path, data);
        return this;
    }

    public MomentsApi start() throws Exception {
        server = ApiServer.start(root);
        NetWorkApi.URL = server.url();
        return this;
    }

    /** The last request to path, or null. */
    public ApiServer.Request last(String path) {
        ApiServer.Request found = null;
        for (ApiServer.Request r : server.requests()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /** Whether the view lies inside the group (the group is one of its ancestors). */
    public static boolean isInside(android.view.View view, android.view.ViewGroup group) {
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == group) {
                return true;
            }
        }
        return false;
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lets answers already on their way land (about 300 ms), e.g. a detail fetch before a like that it would overwrite. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
