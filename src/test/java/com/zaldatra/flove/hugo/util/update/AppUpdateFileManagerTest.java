/*
 * Checks when AppUpdateFileManager decides to show an update, using version answers served from a
 * temporary folder. answer rewrites the version file with a chosen code and forced and check
 * flags, so one test can change the answer between checks. check starts the manual or the
 * background lookup and waits for exactly one new request. It then polls isShowUpdate for about a
 * second, so a false result means no dialog came up within that time.
 */
package com.zaldatra.flove.hugo.util.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.utils.SPfUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateFileManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiServer server;
    private String url;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(folder.getRoot());
        url = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        NetWorkApi.URL = url;
        server.stop();
    }

    /**
     * code, forced and check fill and_app_code, and_forced_updating and and_check_updating, and
     * the download address points back at the same server; for example, answer(99, 0, 1) serves
     * version 99, not forced, with prompting allowed.
     */
    private void answer(int code, int forced, int check) throws Exception {
        File file = new File(folder.getRoot(), "api/app/version.json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"code\":0,\"message\":\"ok\",\"data\":{\"and_app_code\":" + code
                + ",\"and_app_version\":\"2.0\",\"and_content\":\"新功能\",\"and_forced_updating\":" + forced
                + ",\"and_check_updating\":" + check + ",\"and_download_url\":\"" + server.url() + "/flove.apk\"}}").getBytes());
    }

    private AppUpdateFileManager check(boolean manual) {
        // Counting the requests before the call lets check run several times in one test.
        int asked = server.requests().size();
        AppUpdateFileManager manager = new AppUpdateFileManager();
        if (manual) {
            manager.getUpdataInfoManual(activity);
        } else {
            manager.getUpdataInfo(activity);
        }
        long end = System.currentTimeMillis() + 5000;
        // Idles the looper until the version request lands, for up to five seconds.
        while (server.requests().size() == asked && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one new request is allowed per check.
        assertEquals(asked + 1, server.requests().size());
        // Up to 50 rounds of 20 ms; it stops early once the dialog is up and otherwise returns
        // with isShowUpdate false.
        for (int i = 0; i < 50 && !manager.isShowUpdate(); i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idle();
        }
        return manager;
    }

    /** As the settings screen checks by hand: a newer version on the server opens the update dialog. */
    @Test
    public void newerVersionOpensUpdateDialog() throws Exception {
        answer(99, 1, 1);
        AppUpdateFileManager manager = check(true);
        assertEquals("/api/app/version", server.requests().get(0).path);
        assertTrue(manager.isShowUpdate());
        assertTrue(manager.isForcedUpdating());
    }

    /** The background check stays quiet when the server says not to prompt, or for a version the user ignored. */
    @Test
    public void backgroundCheckHonoursNoPromptAndIgnoredVersion() throws Exception {
        answer(99, 0, 0);
        assertFalse(check(false).isShowUpdate());

        answer(99, 0, 1);
        // Stores 99 as the ignored version, the same code the server serves, so the background
        // check must skip it.
        SPfUtil.getInstance().setInt(CommonKeyUtil.IGNORE_VERSION_VERSION_CODE, 99);
        assertFalse(check(false).isShowUpdate());
        // A check by hand still offers it.
        assertTrue(check(true).isShowUpdate());
    }

    /** No dialog when the server's version is not newer than the app's. */
    @Test
    public void sameVersionShowsNothing() throws Exception {
        // A served code of 1 must not count as newer than the app under test.
        answer(1, 1, 1);
        assertFalse(check(true).isShowUpdate());
    }
}
