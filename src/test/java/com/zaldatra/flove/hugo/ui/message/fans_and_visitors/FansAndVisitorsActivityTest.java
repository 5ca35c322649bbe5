/*
 * Checks the screens listing the user's fans and visitors against the local API server. setUp logs
 * in a non-VIP user (isSuperRank 0) and answers fans and previews with the same four users, the
 * visitors' first renamed Eve so the lists differ. Tests build FansAndVisitorsActivity,
 * FansActivity or VisitActivity; list() finds the fragment by type and waits for its four rows,
 * and name() lays rows out and reads a name. Positions 0 to 2 open UserDetailsActivity with the
 * user's id, while position 3 brings up NeedVipDialog and starts nothing.
 */
package com.zaldatra.flove.hugo.ui.message.fans_and_visitors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.dialog.NeedVipDialog;
import com.zaldatra.flove.hugo.ui.message.MessageApi;
import com.zaldatra.flove.hugo.ui.message.fans.FansActivity;
import com.zaldatra.flove.hugo.ui.message.visit.VisitActivity;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.fans.FansFragment;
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
import org.robolectric.shadows.ShadowDialog;

/** The screens that list who follows or visited the user: fans and visitors tabs, and each one alone. */
@RunWith(RobolectricTestRunner.class)
public class FansAndVisitorsActivityTest {
    /**
     * Four users, ids 31 to 34, so position n holds id 31 + n.
     */
    private static final String USERS = "{\"data\":[{\"id\":31,\"nickname\":\"Ada\"},{\"id\":32,\"nickname\":\"Ben\"},"
            + "{\"id\":33,\"nickname\":\"Cal\"},{\"id\":34,\"nickname\":\"Dee\"}]}";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MessageApi api;

    @Before
    public void setUp() throws Exception {
        api = new MessageApi(folder.getRoot());
        MessageApi.login("{\"id\":1,\"isSuperRank\":0,\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}");
        api.answer("api/app/fans", USERS);
        // Only "Ada" is replaced, so visitors read Eve, Ben, Cal, Dee with the same ids.
        api.answer("api/app/previews", USERS.replace("Ada", "Eve"));
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Keeps the last fragment of the type if several exist; none found makes requireView throw.
     * Returns only once the list shows four rows.
     */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> type) throws Exception {
        Fragment found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found = f;
            }
        }
        // Fans and visitors fragments both keep their list under rv_data.
        RecyclerView list = found.requireView().findViewById(R.id.rv_data);
        MessageApi.await(() -> list.getAdapter().getItemCount() == 4);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) MessageApi.row(list, position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    /** Both tabs list their users; the first three open their profiles, a later one asks a non-member to join VIP. */
    @Test
    public void tabsListFansAndVisitorsAndLaterRowsNeedVip() throws Exception {
        FansAndVisitorsActivity activity = Robolectric.buildActivity(FansAndVisitorsActivity.class).setup().get();
        RecyclerView fans = list(activity, FansFragment.class);
        RecyclerView visitors = list(activity, VisitorsFragment.class);
        assertEquals("Ada", name(fans, 0));
        assertEquals("Eve", name(visitors, 0));

        // Row 1 is Ben, so the profile opens with user_id "32".
        MessageApi.row(fans, 1).itemView.performClick();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("32", profile.getStringExtra("user_id"));

        MessageApi.row(visitors, 3).itemView.performClick();
        MessageApi.await(() -> ShadowDialog.getLatestDialog() instanceof NeedVipDialog);
        // Null because the profile intent was already taken off the queue, and tapping row 3
        // started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The fans screen alone lists the fans, a non-member seeing only the first three names and asked to join VIP for the rest. */
    @Test
    public void fansScreenListsFans() throws Exception {
        FansActivity activity = Robolectric.buildActivity(FansActivity.class).setup().get();
        RecyclerView fans = list(activity, FansFragment.class);
        // Beyond the first three a non-member sees only the first letter and three stars: Dee
        // becomes "D***".
        assertEquals("D***", name(fans, 3));
        MessageApi.row(fans, 0).itemView.performClick();
        assertEquals("31", shadowOf(activity).getNextStartedActivity().getStringExtra("user_id"));
        MessageApi.row(fans, 3).itemView.performClick();
        MessageApi.await(() -> ShadowDialog.getLatestDialog() instanceof NeedVipDialog);
        activity.findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    /** The visitors screen alone lists the visitors, opens one's profile, and asks a non-member to join VIP for the fourth. */
    @Test
    public void visitScreenListsVisitors() throws Exception {
        VisitActivity activity = Robolectric.buildActivity(VisitActivity.class).setup().get();
        RecyclerView visitors = list(activity, VisitorsFragment.class);
        assertEquals("Eve", name(visitors, 0));
        // Row 2 is Cal, id 33.
        MessageApi.row(visitors, 2).itemView.performClick();
        assertEquals("33", shadowOf(activity).getNextStartedActivity().getStringExtra("user_id"));
        MessageApi.row(visitors, 3).itemView.performClick();
        MessageApi.await(() -> ShadowDialog.getLatestDialog() instanceof NeedVipDialog);
        // The first previews request asks for page 1 only, with no keyword.
        assertEquals("page=1", api.server.requests().stream().filter(r -> r.path.equals("/api/app/previews"))
                .findFirst().get().query);
    }
}
