/*
 * Runs AddressBookActivty against the local API server with a minimal logged-in user. Each test
 * answers the friends and my/teams paths before building the activity, which requests both when it
 * starts. The first test checks that the tab titles carry the server totals, that rows bind names,
 * city and member count, and that a friend's chat button or a group's row starts the matching IM
 * chat. The second checks that once a keyword is typed, load-more and pull-to-refresh both send
 * it; lastFriendsQuery reads it back from the recorded requests.
 */
package com.zaldatra.flove.hugo.ui.message.address_book;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.message.MessageApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AddressBookActivtyTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MessageApi api;

    @Before
    public void setUp() throws Exception {
        api = new MessageApi(folder.getRoot());
        MessageApi.login("{\"id\":1,\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The friends and groups tabs count the server's totals; a friend's chat button and a group's row open their chats. */
    @Test
    public void tabsCountFriendsAndGroupsAndRowsOpenTheirChats() throws Exception {
        // total 14 with one row: the friends tab title must use total, not the row count.
        api.answer("api/app/friends", "{\"total\":14,\"data\":[{\"id\":3,\"nickname\":\"Ann\",\"age\":25,\"sex\":2,"
                + "\"profile\":{\"city\":\"Hangzhou\",\"stature\":165}}]}");
        api.answer("api/app/my/teams", "{\"total\":1,\"data\":[{\"tid\":\"900\",\"tname\":\"Hikers\",\"members_count\":\"6\"}]}");

        AddressBookActivty activity = Robolectric.buildActivity(AddressBookActivty.class).setup().get();
        SlidingTabLayout tabs = activity.findViewById(R.id.slidingtablayout);
        // Tab 0 is friends and tab 1 groups, each titled with its total after a dot; both arrive
        // asynchronously.
        MessageApi.await(() -> "群聊·1".contentEquals(tabs.getTitleView(1).getText())
                && "好友·14".contentEquals(tabs.getTitleView(0).getText()));
        // The first recorded request is the friends load: page 1 with an empty keyword.
        assertEquals("page=1&keyword=", api.server.requests().get(0).query);

        View ann = MessageApi.row(activity.findViewById(R.id.rv_buddy), 0).itemView;
        assertEquals("Ann", ((TextView) ann.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Hangzhou", ((TextView) ann.findViewById(R.id.tv_city)).getText().toString());
        // The chat button opens a one-to-one chat whose account is the friend's id 3 as a string.
        ann.findViewById(R.id.tv_chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));

        RecyclerView groups = activity.findViewById(R.id.rv_group);
        View hikers = MessageApi.row(groups, 0).itemView;
        // members_count is sent as the string "6" and shown unchanged.
        assertEquals("6", ((TextView) hikers.findViewById(R.id.tv_people)).getText().toString());
        hikers.performClick();
        Intent team = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("900", team.getStringExtra(TeamMessageActivity.EXTRA_ACCOUNT));
    }

    /** With a keyword typed in the friends search, load-more and pull-to-refresh keep asking for that keyword. */
    @Test
    public void friendsLoadMoreAndRefreshKeepTheTypedKeyword() throws Exception {
        // One friend reused so each answer's row count is known: 1, then 2 per page.
        String ann = "{\"id\":3,\"nickname\":\"Ann\",\"profile\":{\"city\":\"Hangzhou\"}}";
        api.answer("api/app/friends", "{\"total\":1,\"data\":[" + ann + "]}");
        api.answer("api/app/my/teams", "{\"total\":0,\"data\":[]}");
        AddressBookActivty activity = Robolectric.buildActivity(AddressBookActivty.class).setup().get();
        RecyclerView friends = activity.findViewById(R.id.rv_buddy);
        SmartRefreshLayout layout = activity.findViewById(R.id.smartrefreshlayout);
        // The list's layout has no header or footer of its own to pull on.
        layout.setRefreshHeader(new ClassicsHeader(activity));
        layout.setRefreshFooter(new ClassicsFooter(activity));
        // Waiting for state None as well ensures no refresh or load is still running before the
        // next step.
        MessageApi.await(() -> friends.getAdapter().getItemCount() == 1 && layout.getState() == RefreshState.None);
        // The answer changes before typing so the keyword search returns two rows and is told
        // apart from the first load.
        api.answer("api/app/friends", "{\"total\":2,\"data\":[" + ann + "," + ann + "]}");
        ((EditText) ((View) layout.getParent()).findViewById(R.id.ed_search)).setText("An");
        MessageApi.await(() -> friends.getAdapter().getItemCount() == 2 && layout.getState() == RefreshState.None);

        layout.autoLoadMore();
        // Load-more appends a second page of two rows, giving 4, and must send page 2 with the
        // keyword.
        MessageApi.await(() -> friends.getAdapter().getItemCount() == 4 && layout.getState() == RefreshState.None);
        assertEquals("page=2&keyword=An", lastFriendsQuery());
        layout.autoRefresh();
        // Refresh replaces the list with page 1, back to 2 rows, still with the keyword.
        MessageApi.await(() -> friends.getAdapter().getItemCount() == 2 && layout.getState() == RefreshState.None);
        assertEquals("page=1&keyword=An", lastFriendsQuery());
    }

    /**
     * Keeps the query of the last friends request; null if none was recorded.
     */
    private String lastFriendsQuery() {
        String query = null;
        for (ApiServer.Request r : api.server.requests()) {
            if (r.path.equals("/api/app/friends")) query = r.query;
        }
        return query;
    }
}
