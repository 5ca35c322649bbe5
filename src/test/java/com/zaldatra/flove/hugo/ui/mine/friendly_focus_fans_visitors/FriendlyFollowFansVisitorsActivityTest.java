/*
 * Exercises the friends, followings, fans and visitors page against the test server, opening each
 * tab through an intent extra. setUp starts a fresh server and logs in as user 5 without
 * membership, and tearDown stops the server after every test. The member test logs in again with
 * isSuperRank 1 before opening the page. Each test answers only the list endpoints its tab loads
 * and waits for rows to appear by their text. It then clicks rows and checks the started activity,
 * the dialog shown or the request recorded.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.dialog.NeedVipDialog;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog2;
import com.zaldatra.flove.hugo.ui.mine.MineApi;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors.VisitorsFragment;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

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
public class FriendlyFollowFansVisitorsActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MineApi api;

    @Before
    public void setUp() throws Exception {
        api = new MineApi(folder.getRoot());
        // isSuperRank 0 is the non-member case the visitors test relies on.
        MineApi.login("{\"id\":5,\"access_token\":\"t5\",\"isSuperRank\":0}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Builds the page with the intent extra that picks the opening tab, as another screen would
     * start it.
     */
    private FriendlyFollowFansVisitorsActivity open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendlyFollowFansVisitorsActivity.class)
                .putExtra(FriendlyFollowFansVisitorsActivity.KEY_CURRENT, tab);
        return Robolectric.buildActivity(FriendlyFollowFansVisitorsActivity.class, intent).setup().get();
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order. It
     * returns the first instance of the type, or null when there is none. Given a decor view, it
     * returns the first EditText in layout order.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opened on the visitors tab, a non-member sees the first three visitors in full and the rest
     * masked; a masked one asks for membership, an open one shows the user, and a long press
     * deletes a visit at the server before it leaves the list.
     */
    @Test
    public void visitorsPastTheThirdAskForMembership() throws Exception {
        StringBuilder visitors = new StringBuilder("{\"data\":[");
        // Ids run 41 to 44 and names Visitor1 to Visitor4, so position 0 is id 41 and position 1
        // is id 42.
        for (int i = 1; i <= 4; i++) {
            visitors.append(i > 1 ? "," : "").append("{\"id\":").append(40 + i).append(",\"nickname\":\"Visitor").append(i).append("\",\"city\":\"Hangzhou市\"}");
        }
        api.answer("api/app/previews", visitors.append("]}").toString());
        api.answer("api/app/remove/preview", "\"ok\"");
        FriendlyFollowFansVisitorsActivity activity = open(3);
        View root = activity.getWindow().getDecorView();
        // Waiting for a masked name shows the list has loaded past the first three visitors.
        MineApi.await(() -> MineApi.withText(root, "V**") != null);
        TextView third = MineApi.withText(root, "Visitor3");
        // the grid cell shows the whole name and the city
        assertTrue(third.getWidth() >= third.getPaint().measureText("Visitor3"));
        // The name's grandparent is the grid cell, which also holds the address view.
        assertTrue(((View) third.getParent().getParent()).findViewById(R.id.tv_address).getWidth() > 0);
        assertNull(MineApi.withText(root, "Visitor4"));

        VisitorsFragment fragment = null;
        // The loop keeps the last VisitorsFragment it finds. If there is none, fragment stays null
        // and the next line throws.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VisitorsFragment) {
                fragment = (VisitorsFragment) f;
            }
        }
        RecyclerView list = fragment.getView().findViewById(R.id.rv_data);
        // Position 3 is the fourth visitor, the masked one.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        MineApi.await(() -> ShadowDialog.getLatestDialog() instanceof NeedVipDialog);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        MineApi.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Position 0 carries id 41, passed on as a string extra.
        assertEquals("41", details.getStringExtra("user_id"));

        // The long press on position 1, id 42, asks for confirmation before deleting.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        PromptDialog2 confirm = (PromptDialog2) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // The row leaves the list only after the server delete, so four rows become three.
        MineApi.await(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(api.server.requests().stream().anyMatch(r -> r.method.equals("DELETE")
                && r.path.equals("/api/app/remove/preview") && r.body.contains("42")));
    }

    /** Typing in the search box searches friends and followings by the text and lists the friends found. */
    @Test
    public void searchListsTheFriendsFound() throws Exception {
        // The friends tab loads its own list first; Bo is the only friend before the search.
        api.answer("api/app/friends", "{\"data\":[{\"id\":7,\"nickname\":\"Bo\",\"age\":30,\"created_at\":\"2026-12-14 10:00:00\"}]}");
        api.answer("api/app/search/friends", "{\"friends\":[{\"id\":8,\"nickname\":\"Annie\"}],\"followings\":[],"
                + "\"num_arr\":{\"friend_count\":1,\"following_count\":0}}");
        FriendlyFollowFansVisitorsActivity activity = open(0);
        View root = activity.getWindow().getDecorView();
        MineApi.await(() -> MineApi.withText(root, "Bo") != null);

        // The first EditText in layout order is taken as the search box.
        find(root, EditText.class).setText("Ann");
        RecyclerView found = activity.findViewById(R.id.rv_friend);
        MineApi.await(() -> found.getAdapter().getItemCount() == 1);
        assertTrue(api.server.requests().stream().anyMatch(r -> r.path.equals("/api/app/search/friends") && r.query.contains("keyword=Ann")));
        // Measuring with zero specs and laying out at 1000 by 1000 makes the list create its row
        // views, so the name can be found.
        found.measure(0, 0);
        found.layout(0, 0, 1000, 1000);
        assertEquals("Annie", MineApi.withText(found, "Annie").getText().toString());
    }

    /**
     * A member opened on the fans tab sees every fan in full and opens any of them; the
     * followings beside it list too.
     */
    @Test
    public void aMemberOpensEveryFan() throws Exception {
        // Logging in again replaces the non-member user from setUp.
        MineApi.login("{\"id\":5,\"access_token\":\"t5\",\"isSuperRank\":1}");
        StringBuilder fans = new StringBuilder("{\"data\":[");
        for (int i = 1; i <= 4; i++) {
            fans.append(i > 1 ? "," : "").append("{\"id\":").append(60 + i).append(",\"nickname\":\"Fan").append(i).append("\"}");
        }
        api.answer("api/app/fans", fans.append("]}").toString());
        api.answer("api/app/followings", "{\"data\":[{\"id\":70,\"nickname\":\"Followed\",\"created_at\":\"2026-12-14 10:00:00\"}]}");
        FriendlyFollowFansVisitorsActivity activity = open(2);
        View root = activity.getWindow().getDecorView();
        // Both the fans and the followings lists must have loaded before any click.
        MineApi.await(() -> MineApi.withText(root, "Fan4") != null && MineApi.withText(root, "Followed") != null);

        ((View) MineApi.withText(root, "Fan4").getParent().getParent()).performClick();
        MineApi.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Fan4 is id 60 + 4 = 64, and it opens even though it is past the third fan.
        assertEquals("64", details.getStringExtra("user_id"));
    }
}
