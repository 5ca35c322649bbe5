/*
 * Drives MainActivity's message tab against the local API server and the IM service. setUp answers
 * the user info path and logs in with the same JSON, so the app user and IM account exist before
 * MainActivity is built; tearDown stops the server and logs out. Each test seeds IM state first (a
 * team message, and for leaving also a team), switches the pager to the message tab and waits
 * until that fragment has a view. messageTab, findList and rows look up the fragment, the session
 * ListView and a copy of its items.
 */
package com.zaldatra.flove.hugo.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.hugo.ui.message.friend_request.FriendRequestActivity;
import com.zaldatra.flove.hugo.ui.message.group.GroupDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageListFragmentTest {
    /**
     * The wyy_user accid and token feed the IM login; the same string is the server's user info
     * answer.
     */
    private static final String USER = "{\"id\":1,\"nickname\":\"Me\",\"frozen_state\":0,\"complete_base_info\":1,"
            + "\"complete_other_info\":1,\"has_password\":\"1\",\"has_mobile\":1,\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}";
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MessageApi api;

    @Before
    public void setUp() throws Exception {
        api = new MessageApi(folder.getRoot());
        api.answer("api/app/user/info", USER);
        MessageApi.login(USER);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Returns null while the pager has not yet created the fragment, which is why the awaits test
     * for null before asking for its view.
     */
    private static Fragment messageTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageListFragment) {
                return f;
            }
        }
        return null;
    }

    /** The message tab shows the new notices' counts (99+ above 99) and the IM sessions; a tapped session opens its chat. */
    @Test
    public void messageTabShowsNoticeCountsAndSessions() throws Exception {
        // system_count 120 is above 99 and so shows as "99+"; friend_count 2 lands in the
        // application count and preview_count 4 in the visit count, as the asserts read them.
        api.answer("api/app/notice/home/v2", "{\"preview_count\":4,\"system_count\":120,\"friend_count\":2,\"follow_count\":0}");
        // Sending a text to team t300 creates the IM session the tab lists as "t300: see you at
        // nine".
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("t300", SessionTypeEnum.Team, "see you at nine"), false);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        MessageApi.await(() -> messageTab(main) != null && messageTab(main).getView() != null);
        Fragment tab = messageTab(main);
        TextView system = tab.requireView().findViewById(R.id.tv_system_number);
        // The counts arrive asynchronously from the network, so the test waits on the text rather
        // than reading it at once.
        MessageApi.await(() -> "99+".contentEquals(system.getText()));
        assertEquals("2", ((TextView) tab.requireView().findViewById(R.id.tv_application_number)).getText().toString());
        assertEquals("4", ((TextView) tab.requireView().findViewById(R.id.tv_visit_number)).getText().toString());
        // the row's icon, name and count sit side by side
        TextView name = tab.requireView().findViewById(R.id.tv_system_notification);
        // Each left edge is at or past the previous view's right edge, so icon, name and count do
        // not overlap.
        assertTrue(name.getLeft() >= tab.requireView().findViewById(R.id.iv_system_notification).getRight());
        assertTrue(system.getLeft() >= name.getRight());

        ListView sessions = findList(tab);
        assertEquals("t300: see you at nine", sessions.getAdapter().getItem(0));
        // Clicks session row 0 with a null view and id 0; the tab's click handling must start the
        // team chat from the position alone.
        sessions.performItemClick(null, 0, 0);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), chat.getComponent().getClassName());

        // The friend-application row opens FriendRequestActivity.
        tab.requireView().findViewById(R.id.cl_content_application).performClick();
        assertEquals(FriendRequestActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Leaving a group in its details removes its session from the message tab. */
    @Test
    public void leavingAGroupRemovesItsSession() throws Exception {
        // Details for t301 list the user (id 1) as a non-owner member; the drop path answers
        // "null" for the leave request.
        api.answer("api/app/team/t301", "{\"tname\":\"Hikers\",\"members_count\":2,\"is_owner\":0,\"members\":[{\"id\":1},{\"id\":2}]}");
        api.answer("api/app/team/drop/t301", "null");
        // The team is created before the message so the session belongs to a team known to
        // TeamService.
        NIMClient.getService(TeamService.class).createTeam("t301", "Hikers", "2", Arrays.asList("1", "2"));
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("t301", SessionTypeEnum.Team, "hello group"), false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        MessageApi.await(() -> messageTab(main) != null && messageTab(main).getView() != null);
        ListView sessions = findList(messageTab(main));
        assertTrue(rows(sessions).contains("t301: hello group"));

        GroupDetailActivity details = Robolectric.buildActivity(GroupDetailActivity.class,
                new Intent().putExtra("team_id", "t301")).setup().get();
        // Leaving needs the button and then the dialog's yes button; only after the server's drop
        // answer does the details screen finish.
        details.findViewById(R.id.tuichu_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        MessageApi.await(details::isFinishing);
        // The same ListView read before leaving is checked again, so the tab must update its
        // sessions in place.
        assertFalse(rows(sessions).contains("t301: hello group"));
    }

    /**
     * Copies the adapter items so contains() can search them.
     */
    private static List<Object> rows(ListView list) {
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getItem(i));
        }
        return rows;
    }

    /**
     * Takes the first direct ListView child of ll_message_content; null when there is none, which
     * makes callers throw.
     */
    private static ListView findList(Fragment tab) {
        android.view.ViewGroup content = tab.requireView().findViewById(R.id.ll_message_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ListView) {
                return (ListView) content.getChildAt(i);
            }
        }
        return null;
    }
}
