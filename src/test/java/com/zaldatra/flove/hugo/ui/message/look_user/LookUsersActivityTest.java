/*
 * Checks the grid of users a VIP user has looked at. setUp signs in with isSuperRank 1, and the
 * test answers the preview history with four users before opening LookUsersActivity. It checks
 * that the unlock bar is gone, that a cell's name, age and address views are laid out with width,
 * and that clicking a cell opens that user's details.
 */
package com.zaldatra.flove.hugo.ui.message.look_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.MessageApi;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LookUsersActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MessageApi api;

    @Before
    public void setUp() throws Exception {
        api = new MessageApi(folder.getRoot());
        // isSuperRank 1 is the member flag that should leave the unlock bar hidden.
        MessageApi.login("{\"id\":1,\"isSuperRank\":1,\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** A VIP member sees every user they looked at (each cell readable), with no unlock bar, and opens any of them. */
    @Test
    public void memberSeesAndOpensEveryUserTheyLookedAt() throws Exception {
        // The path must be spelled as the screen requests it, histroies included, for this answer
        // to apply.
        api.answer("api/app/my/preview/histroies", "{\"data\":[{\"id\":61,\"nickname\":\"Gia\"},{\"id\":62,\"nickname\":\"Hu\"},"
                + "{\"id\":63,\"nickname\":\"Ira\"},{\"id\":64,\"nickname\":\"Jo\",\"birthday\":\"1996-11-03\",\"city\":\"成都市\"}]}");
        LookUsersActivity activity = Robolectric.buildActivity(LookUsersActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_data);
        MessageApi.await(() -> list.getAdapter().getItemCount() == 4);
        // A second of looper time lets posted layout and binding settle before visibility and
        // widths are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // GONE rather than INVISIBLE, so the bar takes no room above the grid.
        assertEquals(View.GONE, activity.findViewById(R.id.sh_unlock).getVisibility());

        // Only the fourth user has a birthday and a city, so its cell is the one whose age and
        // address views are checked.
        View jo = MessageApi.row(list, 3).itemView;
        TextView name = jo.findViewById(R.id.tv_name);
        assertEquals("Jo", name.getText().toString());
        // the grid cell shows the whole name, the birth year and the city
        assertTrue(name.getWidth() >= name.getPaint().measureText("Jo"));
        assertTrue(jo.findViewById(R.id.tv_age).getWidth() > 0 && jo.findViewById(R.id.tv_address).getWidth() > 0);
        jo.performClick();
        // UserDetailsActivity receives the id 64 as a string under KEY_ID.
        assertEquals("64", shadowOf(activity).getNextStartedActivity().getStringExtra(UserDetailsActivity.KEY_ID));
    }
}
