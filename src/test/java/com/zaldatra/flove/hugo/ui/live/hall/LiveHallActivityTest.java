/*
 * Drives the live hall screen under Robolectric against canned answers, with two lives from the
 * home/v2 path and one banner from the banner path. The test waits until the grid holds both cards
 * and the header layout holds one banner view, then checks that the first request asked for page
 * 1. It lays the list out by hand, taps the first card and reads the started intent. Finally it
 * taps start-live for a user who has not applied.
 */
package com.zaldatra.flove.hugo.ui.live.hall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.LiveApi;
import com.zaldatra.flove.hugo.ui.live.hall.apply_for_anchor.ApplyForAnchorActivity;
import com.zaldatra.flove.hugo.ui.live.teacher.student.StudentAudienceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live hall lists the server's lives under its banner; a card opens the student's room. */
@RunWith(RobolectricTestRunner.class)
public class LiveHallActivityTest {
    @Rule public LiveApi api = new LiveApi();

    @Test
    public void listsLivesAndOpensTheTappedOne() throws Exception {
        api.answer("api/app/interact/live/home/v2", "{\"lives\":{\"data\":[{\"id\":7,\"name\":\"Ann\",\"age\":25,\"city\":\"杭州市\"},"
                + "{\"id\":8,\"name\":\"Bo\",\"age\":30,\"city\":\"\"}]}}");
        api.answer("api/app/interact/live/banner", "[{\"url\":\"https://example.org/a\",\"photoUrl\":\"\"}]");
        LiveHallActivity hall = Robolectric.buildActivity(LiveHallActivity.class).setup().get();
        RecyclerView list = hall.findViewById(R.id.rv_live);

        // The lives and the banner arrive asynchronously, so one wait covers the card count and
        // the banner child together before anything is asserted.
        LiveApi.await(() -> list.getAdapter().getItemCount() == 2 && ((LinearLayout) hall.findViewById(R.id.ll_head)).getChildCount() == 1);
        assertEquals("page=1", api.request("home/v2").query);

        // A RecyclerView creates no child views until it is measured and laid out; the exact
        // 1080x1920 specs leave room for both cards, so child 0 is the card for id 7.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        Intent next = shadowOf(hall).getNextStartedActivity();
        assertEquals(StudentAudienceActivity.class.getName(), next.getComponent().getClassName());
        // The live id reaches the next screen as a string extra, so the JSON's numeric 7 is read
        // back as "7".
        assertEquals("7", next.getStringExtra("live_id"));

        // Not applied before: "start live" goes to the anchor application.
        hall.findViewById(R.id.tv_start_live).performClick();
        assertEquals(ApplyForAnchorActivity.class.getName(), shadowOf(hall).getNextStartedActivity().getComponent().getClassName());
    }
}
