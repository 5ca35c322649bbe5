/*
 * Tests the activity detail page against MineApi, which answers set request paths from a temporary
 * folder and records each request. login stores the signed-in user before any page is built. The
 * test hands the page an ActiveInfo whose theme differs from the server's copy, so seeing the
 * server's theme shows the page fetched the activity by the handed id. It then checks that signing
 * up opens the registration dialog.
 */
package com.zaldatra.flove.hugo.ui.mine.active.activity_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.hugo.ui.dialog.EventRegistrationDialog;
import com.zaldatra.flove.hugo.ui.mine.MineApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityDetailsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own MineApi rooted in a new temporary folder; tearDown stops it.
        api = new MineApi(folder.getRoot());
        // Sets the user with id 5 and token t5 before the activity is built, so its requests are
        // made as that user.
        MineApi.login("{\"id\":5,\"access_token\":\"t5\"}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Opened from the list with the activity handed on, the page shows what the server holds for
     * its id; signing up opens the registration.
     */
    @Test
    public void showsTheActivityAndOpensTheRegistration() throws Exception {
        // Server copy for id 8, with the full theme "Lake hike at dawn", one sku priced 20 with
        // two places, and is_member 0.
        api.answer("api/app/activities/8", "{\"id\":8,\"theme\":\"Lake hike at dawn\",\"activity_status\":1,\"is_member\":0,"
                + "\"price_range\":\"20\",\"start_time\":\"2099-05-01 09:00:00\",\"end_time\":\"2099-05-01 17:30:00\",\"content\":\"<p>walk</p>\","
                + "\"skus\":[{\"sku_id\":\"1\",\"name\":\"Adult\",\"price\":\"20\",\"num\":\"2\"}]}");
        // The handed copy has the shorter theme "Lake hike" and empty content, so the shown name
        // changes only once the server answers.
        ActiveInfo handed = new Gson().fromJson("{\"id\":8,\"theme\":\"Lake hike\",\"activity_status\":1,\"content\":\"\",\"start_time\":\"2099-05-01 09:00:00\",\"end_time\":\"2099-05-01 17:30:00\"}", ActiveInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailsActivity.class)
                .putExtra(ActivityDetailsActivity.KEY_INFO, handed);
        ActivityDetailsActivity activity = Robolectric.buildActivity(ActivityDetailsActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        // Waits until the fetched theme replaces the handed one in tv_name.
        MineApi.await(() -> "Lake hike at dawn".equals(name.getText().toString()));
        // The first recorded request is the detail fetch, built from the handed id 8.
        assertEquals("/api/app/activities/8", api.server.requests().get(0).path);

        View root = activity.getWindow().getDecorView();
        // With activity_status 1 and is_member 0, the sign-up button must be enabled before it is
        // clicked.
        assertTrue(MineApi.withText(root, "立即报名").isEnabled());
        MineApi.withText(root, "立即报名").performClick();
        // The registration is a dialog, so the wait ends when the latest dialog is an
        // EventRegistrationDialog.
        MineApi.await(() -> ShadowDialog.getLatestDialog() instanceof EventRegistrationDialog);
    }
}
