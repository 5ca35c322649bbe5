/*
 * Checks that QualitySinglesViewModel reports the user ids it has seen when it is paused, and that
 * it does so only once. A second pause with nothing new must send no second browse request.
 */
package com.zaldatra.flove.hugo.ui.home.quality_singles;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonParser;
import com.zaldatra.flove.hugo.ui.home.HomeApi;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QualitySinglesViewModelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private HomeApi api;

    @After
    public void tearDown() {
        api.stop();
    }

    /** Pausing reports the users seen, once: ids joined with commas; a second pause with none seen sends nothing. */
    @Test
    public void pauseReportsSeenUsersOnce() throws Exception {
        api = new HomeApi(tmp.getRoot());
        api.answer("api/app/users/browse", "\"ok\"");
        QualitySinglesViewModel viewModel = new QualitySinglesViewModel(RuntimeEnvironment.getApplication());
        viewModel.injectLifecycleOwner(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // Fills the seen-id set directly, with no list needed.
        viewModel.mHashSet_ID.add(31);
        viewModel.onPause();
        HomeApi.await(() -> api.request("/api/app/users/browse") != null);
        // Expected body: each id followed by a comma, so a single id 31 gives "31,".
        assertEquals("31,", JsonParser.parseString(api.request("/api/app/users/browse").body).getAsJsonObject().get("user_ids").getAsString());
        viewModel.onPause();
        // No request is expected, so there is nothing to await; a short sleep gives a stray
        // request time to arrive.
        Thread.sleep(200);
        // Exactly one request overall, the first browse report.
        assertEquals(1, api.server.requests().size());
    }
}
