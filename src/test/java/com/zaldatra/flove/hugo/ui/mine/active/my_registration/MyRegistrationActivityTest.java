/*
 * Checks the screen that lists the activities the logged-in user signed up for. It runs under
 * Robolectric against a MineApi server rooted in a per-test temporary folder. setUp logs in user 5
 * before each test and tearDown stops the server, so every test starts signed in with its own
 * queued answers. The test queues one activity, waits for its theme to appear, then taps its row
 * and checks the web page that gets started.
 */
package com.zaldatra.flove.hugo.ui.mine.active.my_registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.active.web_activity.WebActivityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyRegistrationActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Created fresh over the temporary folder root for each test and stopped in tearDown; the test
     * reads the recorded requests through its server field.
     */
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
        // Logs in as user 5 with token t5 before any activity is built in a test.
        MineApi.login("{\"id\":5,\"access_token\":\"t5\"}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The activities I signed up for are listed from the first page, and a tapped one opens its page. */
    @Test
    public void listsMySignUpsAndOpensOne() throws Exception {
        api.answer("api/app/user/activities", "{\"data\":[{\"id\":21,\"theme\":\"Tea party\",\"cityDist\":\"Hangzhou\","
                + "\"start_time\":\"2026-12-20 14:00:00\",\"end_time\":\"2026-12-20 16:00:00\"}]}");
        MyRegistrationActivity activity = Robolectric.buildActivity(MyRegistrationActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The list fills asynchronously, so the test polls until some view shows the theme rather
        // than asserting right after setup.
        MineApi.await(() -> MineApi.withText(root, "Tea party") != null);
        // The first recorded request must ask for page=1, so paging starts at one.
        assertTrue(api.server.requests().get(0).query.contains("page=1"));

        ((View) MineApi.withText(root, "Tea party").getParent()).performClick();
        // The detail page may be started after the click returns, so the test waits until
        // Robolectric records a started activity.
        MineApi.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivityActivity.class.getName(), web.getComponent().getClassName());
        // The URL handed over must hold the detail route for id 21 followed by a query string.
        assertTrue(web.getStringExtra("web_url").contains("activityDetail/21?"));
    }
}
