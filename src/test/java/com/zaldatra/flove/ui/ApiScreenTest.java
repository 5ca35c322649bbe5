/*
 * Base class that starts a local ApiServer on the test's temporary folder before each test and
 * points NetWorkApi.URL at it, restoring the earlier address afterwards. Subclasses supply their
 * own runner, use answer to serve data and use await to let the main looper and background work
 * move on.
 */
package com.zaldatra.flove.ui;

import backend.ApiAnswers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.ApiServer;

/**
 * For tests of the older screens: the API stand-in answering from the test's own files.
 */
public abstract class ApiScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected ApiServer server;
    /**
     * The address NetWorkApi.URL had before the test, put back in stopServer.
     */
    private String defaultUrl;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(folder.getRoot());
        defaultUrl = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
    }

    @After
    public void stopServer() {
        NetWorkApi.URL = defaultUrl;
        server.stop();
    }

    /** Answers path (with ".METHOD" when only one method) with code 0 and data. */
    protected void answer(String path, String data) throws Exception {
        ApiAnswers.write(folder.getRoot(), path, data);
    }

    /**
     * Each round advances the looper clock by 10 ms, so delayed posts also run, then sleeps 10 ms
     * for background threads. After up to 500 rounds it fails with "no answer".
     */
    protected void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("no answer", done.getAsBoolean());
    }
}
