/*
 * Loads the favourites screen against a MineApi server. A logged-in user is set up before each
 * test and the server is stopped after it. The test fixes how an activity's time span is formatted
 * in the list, the page and type parameters of the first request, and that tapping a row opens a
 * web page for that activity's id.
 */
package com.zaldatra.flove.hugo.ui.mine.my_collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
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
public class MyCollectActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server rooted in its own temporary folder.
        api = new MineApi(folder.getRoot());
        // Logs in user 5 before any activity is built.
        MineApi.login("{\"id\":5,\"access_token\":\"t5\"}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * The collected activities are listed with their time span (a one-day activity by its hours,
     * a longer one by its days), and a tapped one opens its page.
     */
    @Test
    public void listsCollectedActivitiesAndOpensOne() throws Exception {
        api.answer("api/app/favorites", "{\"data\":[{\"id\":12,\"theme\":\"Lake hike\",\"start_time\":\"2026-12-20 09:00:00\",\"end_time\":\"2026-12-20 12:30:00\"},"
                + "{\"id\":13,\"theme\":\"Ski trip\",\"start_time\":\"2026-12-24 09:00:00\",\"end_time\":\"2026-12-26 18:00:00\"}]}");
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The second item's theme appearing means the list has been bound.
        MineApi.await(() -> MineApi.withText(root, "Ski trip") != null);
        // Same-day item: the date, two spaces, then the start and end hours, as in 09:00 ~ 12:30.
        assertNotNull(MineApi.withText(root, "2026-12-20  09:00 ~ 12:30"));
        // Multi-day item: only the start and end dates, joined by 至.
        assertNotNull(MineApi.withText(root, "2026-12-24 至 2026-12-26"));
        // The first request must ask for page one of the activity-type favourites.
        String query = api.server.requests().get(0).query;
        assertTrue(query, query.contains("page=1") && query.contains("type=activity"));

        RecyclerView list = activity.findViewById(R.id.rv_activity);
        // Row 0 is the item with id 12, so that id is expected in the opened address.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Awaited because the tap may start the next activity only after the main looper runs.
        MineApi.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivityActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_url"), web.getStringExtra("web_url").contains("activityDetail/12?"));
    }
}
