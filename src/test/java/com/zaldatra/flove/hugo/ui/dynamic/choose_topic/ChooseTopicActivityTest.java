/*
 * Follows the topic choice from ReleaseDynamicActivity into ChooseTopicActivity and back, against
 * the local server that MomentsApi starts. The chooser's hot-topic load and its keyword search are
 * checked through the requests the server recorded. The tapped tag is then checked on the
 * publishing screen, where it can also be cancelled.
 */
package com.zaldatra.flove.hugo.ui.dynamic.choose_topic;

import static com.zaldatra.flove.hugo.ui.dynamic.MomentsApi.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.dynamic.MomentsApi;
import com.zaldatra.flove.hugo.ui.dynamic.release.ReleaseDynamicActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChooseTopicActivityTest {
    /**
     * Each test gets a new folder for its answer files, which the rule deletes after the test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MomentsApi api;

    @After
    public void stop() {
        api.server.stop();
    }

    /**
     * From the publishing screen the topic chooser opens with the hot topics as tags; a search
     * lists matches, and the tag tapped goes back to the publishing screen, which shows it.
     */
    @Test
    public void picksATopicForThePost() throws Exception {
        // start() points NetWorkApi.URL at the server, so the app's requests reach it. Answer
        // paths carry no leading slash, while the paths passed to last() below do.
        api = new MomentsApi(tmp.newFolder()).start()
                .answer("api/app/moment/topics", "{\"data\":[{\"id\":9,\"name\":\"Travel\"},{\"id\":10,\"name\":\"Food\"}]}")
                .answer("api/app/moment/topic/10", "{\"id\":10,\"name\":\"Food\"}");
        ReleaseDynamicActivity release = Robolectric.buildActivity(ReleaseDynamicActivity.class).setup().get();
        release.findViewById(R.id.ll_check_topic).performClick();
        Intent open = shadowOf(release).getNextStartedActivity();
        assertEquals(ChooseTopicActivity.class.getName(), open.getComponent().getClassName());

        // Building the chooser from the captured intent gives it whatever extras the publishing
        // screen put there.
        ChooseTopicActivity chooser = Robolectric.buildActivity(ChooseTopicActivity.class, open).setup().get();
        ViewGroup tags = chooser.findViewById(R.id.tag_flowlayout);
        // waitFor runs up to 100 rounds of 50 ms looper idling plus a 50 ms sleep, about five
        // seconds, before its assertion fails. The two tags match the two topics in the answer.
        waitFor(() -> tags.getChildCount() == 2);
        // last() returns the newest request whose path matches exactly; at this point that is the
        // chooser's first topic load.
        assertTrue(api.last("/api/app/moment/topics").query.contains("is_hot=1"));

        RecyclerView found = chooser.findViewById(R.id.rv_search);
        assertFalse(found.isShown()); // no "nothing here" before a search
        ((EditText) chooser.findViewById(R.id.ed_search)).setText("Fo");
        // The search is served by the same topics answer, so both of its topics appear as matches
        // once the keyword request has been made.
        waitFor(() -> api.last("/api/app/moment/topics").query.contains("keyword=Fo") && found.getAdapter().getItemCount() == 2);
        assertTrue(found.isShown());

        // Index 1 is the second tag in the list, which holds the second answered topic.
        tags.getChildAt(1).performClick();
        assertTrue(chooser.isFinishing());
        // The chosen topic only appears on the publishing screen after the main looper has been
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        TextView chosen = release.findViewById(R.id.tv_check_topic);
        assertEquals("Food", chosen.getText().toString());
        assertTrue(chosen.isShown());
        // The cancel icon removes the chosen topic and hides its label again.
        release.findViewById(R.id.iv_cancel_topic).performClick();
        assertFalse(chosen.isShown());
    }
}
