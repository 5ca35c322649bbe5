/*
 * Runs the close-account screen under Robolectric against a local JSON server that accepts the
 * close request. It checks that the button sends nothing while no reason is ticked. It then ticks
 * two boxes, unticks one again, and checks that exactly one request carries the expected reason
 * before the screen finishes.
 */
package com.zaldatra.flove.hugo.ui.mine.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;

import backend.ApiServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloseUserInfoActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /** Closing the profile needs a reason; the last reason checked is sent, and the screen closes once the server accepts. */
    @Test
    public void closesTheProfileWithTheLastReasonChecked() throws Exception {
        File api = tmp.newFolder("api");
        // The reply is code 0 with null data, which the screen treats as accepted and then
        // finishes.
        File answer = new File(api, "api/app/close/account.json");
        answer.getParentFile().mkdirs();
        Files.writeString(answer.toPath(), "{\"code\":0,\"message\":\"ok\",\"data\":null}");
        ApiServer server = ApiServer.start(api);
        NetWorkApi.URL = server.url();
        try {
            CloseUserInfoActivity activity = Robolectric.buildActivity(CloseUserInfoActivity.class).setup().get();
            activity.findViewById(R.id.close_info_btn).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            // With no reason ticked, the click sends no request and the screen stays open.
            assertTrue(server.requests().isEmpty());
            assertFalse(activity.isFinishing());

            ((CheckBox) activity.findViewById(R.id.check_view2)).setChecked(true);
            ((CheckBox) activity.findViewById(R.id.check_view5)).setChecked(true);
            ((CheckBox) activity.findViewById(R.id.check_view5)).setChecked(false);
            // Boxes 2 and 5 were ticked and 5 was unticked again, so the request must carry the
            // reason text checked below.
            activity.findViewById(R.id.close_info_btn).performClick();
            // This is the same bounded poll as elsewhere, ending early once the activity is
            // finishing.
            for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            // There is exactly one request, since the first click sent none.
            assertEquals(1, server.requests().size());
            assertTrue(server.requests().get(0).body, server.requests().get(0).body.contains("想要找的意中人太少"));
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }
}
