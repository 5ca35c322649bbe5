/*
 * Tests LiveToreportActivity, which shows the server's reasons in fixed text views and posts the
 * one picked. Each test writes JSON envelopes under a temporary folder, serves them with
 * ApiServer, and points NetWorkApi.URL at that server before the activity is built. The first test
 * checks that nothing is sent before a reason is picked, and that a picked reason and text are
 * posted before the screen closes. The second gives the report a code 1 answer and checks that the
 * screen stays open with submit enabled and shows a toast. waitFor polls a condition while running
 * the main looper.
 */
package com.zaldatra.flove.hugo.ui.report.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

import backend.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveToreportActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Runs up to 100 rounds of 50 ms looper time plus a 50 ms real sleep, about 10 s at most. The
     * sleep lets the network thread answer, and the idle lets its main-thread callbacks run. The
     * final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The live room's report shows the server's reasons, sends the one picked with the text, and closes. */
    @Test
    public void reportsTheAnchorWithThePickedReason() throws Exception {
        File api = tmp.newFolder("api");
        // Each file sits at the request path with .json added, so the labels path maps to
        // api/app/interact/lives/complaint/labels.json.
        File labels = new File(api, "api/app/interact/lives/complaint/labels.json");
        labels.getParentFile().mkdirs();
        // code 0 with three labels; the second, Abuse, is shown in toreport2.
        Files.writeString(labels.toPath(), "{\"code\":0,\"message\":\"ok\",\"data\":[\"Spam\",\"Abuse\",\"Fraud\"]}");
        File sent = new File(api, "api/app/interact/live/complaint/users/88.json");
        sent.getParentFile().mkdirs();
        Files.writeString(sent.toPath(), "{\"code\":0,\"message\":\"ok\",\"data\":null}");
        ApiServer server = ApiServer.start(api);
        // NetWorkApi.URL is a static field set before the activity is built, so the activity's
        // requests go to this server; each test sets it again.
        NetWorkApi.URL = server.url();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveToreportActivity.class)
                    .putExtra("type", "live").putExtra("user_id", "88");
            LiveToreportActivity activity = Robolectric.buildActivity(LiveToreportActivity.class, intent).setup().get();
            TextView second = activity.findViewById(R.id.toreport2);
            // The labels have arrived once toreport2 shows Abuse.
            waitFor(() -> "Abuse".contentEquals(second.getText()));
            // The first request is the labels one, and its whole query is type=live.
            assertEquals("type=live", server.requests().get(0).query);

            // Nothing is sent until a reason is picked.
            activity.findViewById(R.id.tijaio).performClick();
            // Still only the labels request.
            assertEquals(1, server.requests().size());
            assertFalse(activity.isFinishing());

            // Tapping the text view picks its reason.
            second.performClick();
            ((EditText) activity.findViewById(R.id.ed_j)).setText("Rude words");
            activity.findViewById(R.id.tijaio).performClick();
            // Waits for both the report request and the close.
            waitFor(() -> server.requests().size() == 2 && activity.isFinishing());
            ApiServer.Request report = server.requests().get(1);
            assertEquals("/api/app/interact/live/complaint/users/88", report.path);
            assertTrue(report.body, report.body.contains("\"label\":\"Abuse\""));
            assertTrue(report.body, report.body.contains("\"content\":\"Rude words\""));
        } finally {
            server.stop();
        }
    }

    /** A report the server refuses keeps the screen open, says so, and can be sent again. */
    @Test
    public void aRefusedReportKeepsTheScreenOpen() throws Exception {
        // Only the report answer is written here, and the labels request still counts as request
        // 0.
        File api = tmp.newFolder("api");
        File sent = new File(api, "api/app/interact/live/complaint/users/88.json");
        sent.getParentFile().mkdirs();
        // code 1 marks the report as refused.
        Files.writeString(sent.toPath(), "{\"code\":1,\"message\":\"busy\",\"data\":null}");
        ApiServer server = ApiServer.start(api);
        NetWorkApi.URL = server.url();
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveToreportActivity.class)
                    .putExtra("type", "live").putExtra("user_id", "88");
            LiveToreportActivity activity = Robolectric.buildActivity(LiveToreportActivity.class, intent).setup().get();
            TextView submit = activity.findViewById(R.id.tijaio);
            // toreport2 is tapped without waiting for the labels.
            activity.findViewById(R.id.toreport2).performClick();
            submit.performClick();
            // Two requests, labels and report, and submit is enabled again after the refusal.
            waitFor(() -> server.requests().size() == 2 && submit.isEnabled());
            // 1.5 s of looper time, so that a delayed close or toast would have run before the
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertFalse(activity.isFinishing());
            assertEquals("举报失败，请重试", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }
}
