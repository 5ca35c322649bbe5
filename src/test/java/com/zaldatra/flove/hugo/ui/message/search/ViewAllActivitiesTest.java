/*
 * Checks the two "view all" screens of the search, for friends and for groups. openFirstRow opens
 * a screen with a keyword extra, waits for a single row, checks the request and the row's name,
 * taps the row and returns the intent that was started. Each test first writes the answer for its
 * screen's path, then checks which chat class the intent targets and which account it carries.
 * MessageApi owns the server and must be stopped after each test.
 */
package com.zaldatra.flove.hugo.ui.message.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.MessageApi;
import com.zaldatra.flove.hugo.ui.message.search.view_all_friends.ViewAllFriendsActivity;
import com.zaldatra.flove.hugo.ui.message.search.view_all_team.ViewAllTeamsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search's "view all" lists of friends and of groups for the typed keyword. */
@RunWith(RobolectricTestRunner.class)
public class ViewAllActivitiesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Created per test over the temp folder; tearDown stops it.
     */
    private MessageApi api;

    @Before
    public void setUp() throws Exception {
        api = new MessageApi(folder.getRoot());
        // Saves user id 1 with a chat account before any screen is built.
        MessageApi.login("{\"id\":1,\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Returns the intent started by tapping row 0, or null if the tap started nothing, in which
     * case the callers' getComponent call throws.
     */
    private Intent openFirstRow(Class<? extends Activity> screen, String keyword, String shown) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("keyword", keyword);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_buddy);
        // Waits for exactly one row, which is why each answer holds a single entry.
        MessageApi.await(() -> list.getAdapter().getItemCount() == 1);
        // For keyword "an" the first request must be exactly "page=1&keyword=an": the screen asks
        // for the first page with the keyword and nothing else.
        assertEquals("page=1&keyword=" + keyword, api.server.requests().get(0).query);
        RecyclerView.ViewHolder row = MessageApi.row(list, 0);
        // shown is compared with the row's tv_name, such as the nickname Ann or the team name
        // Hikers.
        assertEquals(shown, ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        row.itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** All friends matching the keyword are listed; a row opens the chat with that friend. */
    @Test
    public void allFriendsForTheKeywordOpenTheirChats() throws Exception {
        // The friend's numeric id 3 must reach the chat as the string account "3".
        api.answer("api/app/friends", "{\"total\":1,\"data\":[{\"id\":3,\"nickname\":\"Ann\"}]}");
        Intent chat = openFirstRow(ViewAllFriendsActivity.class, "an", "Ann");
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3", chat.getStringExtra(BaseMessageActivity.EXTRA_ACCOUNT));
    }

    /** All groups matching the keyword are listed; a row opens the group's chat. */
    @Test
    public void allGroupsForTheKeywordOpenTheirChats() throws Exception {
        // For groups the team's tid "900" is what the chat gets as its account.
        api.answer("api/app/my/teams", "{\"total\":1,\"data\":[{\"tid\":\"900\",\"tname\":\"Hikers\"}]}");
        Intent chat = openFirstRow(ViewAllTeamsActivity.class, "hik", "Hikers");
        assertEquals(TeamMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("900", chat.getStringExtra(BaseMessageActivity.EXTRA_ACCOUNT));
    }
}
