/*
 * Opens a moment's more menu for moment 7 through the companion's Go, either as the author or not.
 * For someone else's moment, the report item starts the report screen with the moment id. For
 * one's own moment, the test writes a DELETE answer file into a temporary folder, starts ApiServer
 * on it and points NetWorkApi.URL at it. It then taps delete and waits for a RefreshDynamicEvent
 * on the default EventBus. The finally block unregisters and stops the server even when an
 * assertion fails.
 */
package com.zaldatra.flove.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.event.RefreshDynamicEvent;
import com.zaldatra.flove.hugo.ui.report.dynamic.DynamicReportActivity;

import backend.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicMoreOperateFragmentTest {
    /**
     * Holds ApiServer's answer files and is removed after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Collects the events onRefresh receives while this instance is registered; the delete test
     * expects exactly one.
     */
    private final List<RefreshDynamicEvent> refreshed = new ArrayList<>();

    @Subscribe
    public void onRefresh(RefreshDynamicEvent event) {
        refreshed.add(event);
    }

    /**
     * Go adds the fragment under its tag. Idling the main looper commits the transaction, so
     * findFragmentByTag finds it with its view created.
     */
    private static DynamicMoreOperateFragment open(AppCompatActivity host, boolean isSelf) {
        DynamicMoreOperateFragment.Companion.Go(host.getSupportFragmentManager(), isSelf, "7");
        shadowOf(Looper.getMainLooper()).idle();
        return (DynamicMoreOperateFragment) host.getSupportFragmentManager().findFragmentByTag("DynamicMoreOperateFragment");
    }

    /** On someone else's moment the menu offers a report, which opens the report screen for that moment. */
    @Test
    public void reportsSomeoneElsesMoment() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        View menu = open(host, false).getView();
        assertEquals(View.GONE, menu.findViewById(R.id.tv_delete).getVisibility());
        menu.findViewById(R.id.tv_report).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(DynamicReportActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("7", started.getStringExtra(DynamicReportActivity.KEY_DYNAMIC_ID));
    }

    /** On one's own moment the menu deletes it on the server and tells the lists to drop it. */
    @Test
    public void deletesOwnMoment() throws Exception {
        File api = tmp.newFolder("api");
        // The file name is the request path plus the method plus .json, so this file answers
        // DELETE /api/app/moments/7.
        File answer = new File(api, "api/app/moments/7.DELETE.json");
        answer.getParentFile().mkdirs();
        Files.writeString(answer.toPath(), "{\"code\":0,\"message\":\"ok\",\"data\":null}");
        ApiServer server = ApiServer.start(api);
        NetWorkApi.URL = server.url();
        EventBus.getDefault().register(this);
        try {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            View menu = open(host, true).getView();
            assertEquals(View.GONE, menu.findViewById(R.id.tv_report).getVisibility());
            menu.findViewById(R.id.tv_delete).performClick();
            // Each of up to 100 rounds advances the main looper clock by 50 ms so posted work
            // runs, then sleeps 50 ms so background work can progress. That is at most about 5 s
            // of real waiting.
            for (int i = 0; i < 100 && refreshed.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            assertEquals(1, refreshed.size());
            assertEquals(7, refreshed.get(0).getId());
            assertEquals(0, refreshed.get(0).getAction_type());
            assertEquals("DELETE", server.requests().get(0).method);
            // The menu counts as dismissed if the tag lookup returns null or a fragment that is no
            // longer added.
            assertTrue(host.getSupportFragmentManager().findFragmentByTag("DynamicMoreOperateFragment") == null
                    || !host.getSupportFragmentManager().findFragmentByTag("DynamicMoreOperateFragment").isAdded());
        } finally {
            EventBus.getDefault().unregister(this);
            server.stop();
        }
    }
}
