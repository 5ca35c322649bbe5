/*
 * Opens QualitySinglesActivity with a title and an area id and lets the stub serve two users. It
 * checks the title, the page-1 area query, the rendered name and city, and that tapping a card
 * starts UserDetailsActivity with that user's id.
 */
package com.zaldatra.flove.hugo.ui.home.quality_singles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.home.HomeApi;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QualitySinglesActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;

    @After
    public void tearDown() {
        api.stop();
    }

    /** The zone screen shows its title, asks page 1 of its area's users and opens a user's details on a tap. */
    @Test
    public void listsTheAreaUsersAndOpensOne() throws Exception {
        api = new HomeApi(tmp.getRoot());
        // The second user has an empty city string and no birthday; only the first user's name and
        // city are checked on screen.
        api.answer("api/app/area/only/users", "{\"data\":["
                + "{\"user_id\":31,\"user\":{\"nickname\":\"Ann\",\"city\":\"杭州市\",\"birthday\":\"1995-03-08\"}},"
                + "{\"user_id\":32,\"user\":{\"nickname\":\"Bo\",\"city\":\"\"}}]}");
        // Area id 9 must appear as area_id=9 in the request query.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QualitySinglesActivity.class)
                .putExtra(QualitySinglesActivity.KEY_TITLE, "Golden singles")
                .putExtra(QualitySinglesActivity.KEY_AREA_ID, 9);
        QualitySinglesActivity activity = Robolectric.buildActivity(QualitySinglesActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_user);
        // The load is asynchronous, so the test waits for both users to reach the adapter.
        HomeApi.await(() -> list.getAdapter().getItemCount() == 2);

        assertEquals("Golden singles", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The first recorded request is the initial list load.
        String query = api.server.requests().get(0).query;
        assertTrue(query, query.contains("area_id=9") && query.contains("page=1"));
        // A RecyclerView adds no child views until it is measured and laid out, so without these
        // calls getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("Ann", name.getText().toString());
        // 杭州市 is shown without its 市 suffix.
        assertEquals("杭州", ((TextView) list.getChildAt(0).findViewById(R.id.tv_address)).getText().toString());

        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The numeric user_id 32 is passed as a string extra.
        assertEquals("32", next.getStringExtra(UserDetailsActivity.KEY_ID));
    }
}
