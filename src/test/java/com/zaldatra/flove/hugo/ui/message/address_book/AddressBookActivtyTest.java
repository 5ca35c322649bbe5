package com.zaldatra.flove.hugo.ui.message.address_book;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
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
        api.answer("api/app/friends", "{\"total\":14,\"data\":[{\"id\":3,\"nickname\":\"Ann\",\"age\":25,\"sex\":2,"
                + "\"profile\":{\"city\":\"Hangzhou\",\"stature\":165}}]}");
        api.answer("api/app/my/teams", "{\"total\":1,\"data\":[{\"tid\":\"900\",\"tname\":\"Hikers\",\"members_count\":\"6\"}]}");

        AddressBookActivty activity = Robolectric.buildActivity(AddressBookActivty.class).setup().get();
        SlidingTabLayout tabs = activity.findViewById(R.id.slidingtablayout);
        MessageApi.await(() -> "群聊·1".contentEquals(tabs.getTitleView(1).getText())
                && "好友·14".contentEquals(tabs.getTitleView(0).getText()));
        assertEquals("page=1&keyword=", api.server.requests().get(0).query);

        View ann = MessageApi.row(activity.findViewById(R.id.rv_buddy), 0).itemView;
        assertEquals("Ann", ((TextView) ann.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Hangzhou", ((TextView) ann.findViewById(R.id.tv_city)).getText().toString());
        ann.findViewById(R.id.tv_chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));

        RecyclerView groups = activity.findViewById(R.id.rv_group);
        View hikers = MessageApi.row(groups, 0).itemView;
        assertEquals("6", ((TextView) hikers.findViewById(R.id.tv_people)).getText().toString());
        hikers.performClick();
        Intent team = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("900", team.getStringExtra(TeamMessageActivity.EXTRA_ACCOUNT));
    }
}
