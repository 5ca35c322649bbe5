/*
 * Opens the hall live end screen with intent extras and reads its views through the data binding
 * attached to the content view's first child. For a viewer (is_anchor false), the host block is
 * hidden and a follow button shows. Tapping it POSTs a follow for user 91 and hides the button
 * once the answer arrives. For the anchor, the host block shows the viewer, fan and duration
 * numbers taken from the extras.
 */
package com.zaldatra.flove.hugo.ui.live.hall.live_end;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.zaldatra.flove.databinding.ActivityHallLiveEndBinding;
import com.zaldatra.flove.hugo.ui.live.LiveApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A hall live's end screen: a viewer sees the anchor and can follow them; the anchor sees the live's numbers. */
@RunWith(RobolectricTestRunner.class)
public class HallLiveEndActivityTest {
    @Rule public LiveApi api = new LiveApi();

    private ActivityHallLiveEndBinding open(Intent extras) {
        HallLiveEndActivity end = api.open(HallLiveEndActivity.class, extras).get();
        // getBinding returns the binding already attached to the activity's inflated root, so the
        // test reads the same views the activity filled.
        return DataBindingUtil.getBinding(((ViewGroup) end.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void viewerFollowsTheAnchor() throws Exception {
        LiveApi.login(92, "Viv");
        api.answer("api/app/follow/users/91", "{\"is_followed\":true}");
        ActivityHallLiveEndBinding b = open(new Intent().putExtra("is_anchor", false).putExtra("user_id", "91")
                .putExtra("user_name", "Mia").putExtra("is_followed", 0));
        assertEquals("Mia", b.tvName.getText().toString());
        assertEquals(View.GONE, b.llHost.getVisibility());
        // A viewer with is_followed 0 sees the follow button.
        assertEquals(View.VISIBLE, b.tvFollow.getVisibility());

        b.tvFollow.performClick();
        // The button hides only after the server's is_followed true arrives, so the wait covers
        // the round trip.
        LiveApi.await(() -> b.tvFollow.getVisibility() == View.GONE);
        assertEquals("POST", api.request("follow/users/91").method);
    }

    @Test
    public void anchorSeesViewersFansAndDuration() {
        ActivityHallLiveEndBinding b = open(new Intent().putExtra("is_anchor", true).putExtra("user_id", "61")
                .putExtra("user_name", "Ann").putExtra("click_num", 4).putExtra("fans_count", 2).putExtra("live_duration", 3725L));
        assertEquals(View.VISIBLE, b.llHost.getVisibility());
        assertEquals(View.GONE, b.llAudience.getVisibility());
        assertEquals("4", b.tvViewers.getText().toString());
        assertEquals("2", b.tvFans.getText().toString());
        // live_duration is a long in seconds: 3725 is 3600 + 120 + 5, i.e. 1 hour, 2 minutes and 5
        // seconds, so the text must contain 1:02:05, and a failure message shows the actual text.
        assertTrue(b.tvDuration.getText().toString(), b.tvDuration.getText().toString().contains("1:02:05"));
    }
}
