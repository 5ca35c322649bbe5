/*
 * Exercises the main screen for a user who is already logged in. setUp stores a complete profile
 * in UserManager, as the login would, and logs into IM; each test then writes the user-info answer
 * that the screen's refresh will fetch. open builds the activity and waits for that refresh before
 * idling the main looper, so the tab, online, freeze and badge checks see the refreshed state.
 * Incoming chat messages are fed through the IM SDK's message service, and the badge and session
 * list are found by their place in the view tree.
 */
package com.zaldatra.flove.hugo.ui.main;

import backend.ApiAnswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import backend.ApiServer;

import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.util.Message;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.nim.im.IMManager;
import com.zaldatra.flove.hugo.ui.main.thaw.ThawActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen of a logged-in user: its tabs and the account check on each refresh. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * USER is deliberately left without its closing brace so that extra fields can be appended
     * before closing it; setUp closes it with nothing added.
     */
    private static final String USER = "{\"id\":7,\"access_token\":\"t7\",\"complete_base_info\":1,\"complete_other_info\":1,\"hidden_profile\":\"NONE\","
            + "\"wyy_user\":{\"accid\":\"u7\",\"token\":\"k7\"}";
    @Rule
    public TemporaryFolder api = new TemporaryFolder();
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(api.getRoot());
        NetWorkApi.URL = server.url();
        // As LoginManager does after the server's login answer.
        UserManager.get().setUserInfo(new Gson().fromJson(USER + "}", UserInfoBean.class));
        // The IM login runs before any screen is built, and the idle that follows lets anything it
        // posted to the main looper run.
        IMManager.get().login(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void answerUser(String more) throws Exception {
        // The text in more goes inside the same JSON object; for example ",\"frozen_state\":1"
        // makes the refreshed user frozen.
        ApiAnswers.write(api.getRoot(), "api/app/user/info", USER + more + "}");
    }

    private MainActivity open() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits at most 50 rounds of 20 ms (about 1 s) for a request to /api/app/user/info, then
        // 100 ms more for its answer before idling. Other requests, such as the online PUT, do not
        // end the wait.
        for (int i = 0; i < 50 && !server.requests().stream().anyMatch(r -> r.path.equals("/api/app/user/info")); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Four pages behind the tab bar; a tap on a tab shows its page; the user is marked online. */
    @Test
    public void tabsSwitchPages() throws Exception {
        answerUser("");
        MainActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        ViewGroup tabs = activity.findViewById(R.id.navigationView);
        // Clicking child 2 of the tab bar selects page 2, so the tab children and the pages are
        // indexed alike.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // The online PUT is searched for among all recorded requests by method, path and body,
        // whatever its position in the list.
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("PUT") && r.path.equals("/api/app/users/online")
                && r.body.contains("\"app_online\":1")));
    }

    /** A notification's switch_page extra opens that tab. */
    @Test
    public void switchPageExtraOpensTab() throws Exception {
        answerUser("");
        // KEY_SWITCH_PAGE 3 selects the last of the four pages as soon as setup returns, with no
        // wait for the refresh.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.KEY_SWITCH_PAGE, 3);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** An account frozen since login is sent to the thaw screen when the main screen refreshes it. */
    @Test
    public void frozenOnRefreshGoesToThaw() throws Exception {
        answerUser(",\"frozen_state\":1");
        MainActivity activity = open();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThawActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /**
     * A chat message from another account shows 1 on the message tab; opening that chat (from the
     * session list) reads it, and the count is gone when the user comes back.
     */
    @Test
    public void unreadBadgeFollowsReceivedMessages() throws Exception {
        answerUser("");
        MainActivity activity = open();
        // The message is addressed to u9 and then marked as sent from u9, so it reaches the app as
        // a P2P message from an account other than u7.
        Message hi = (Message) MessageBuilder.createTextMessage("u9", SessionTypeEnum.P2P, "hi");
        hi.setFromAccount("u9");
        NIMClient.getService(MsgService.class).sendMessage(hi, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The message tab is child 2 of the tab bar, a FrameLayout whose second child is the badge
        // TextView.
        TextView badge = (TextView) ((FrameLayout) ((ViewGroup) activity.findViewById(R.id.navigationView)).getChildAt(2)).getChildAt(1);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());

        // The session list is found by type, searching inside the message content view, rather
        // than by an id.
        ListView sessions = findList(activity.findViewById(R.id.ll_message_content));
        shadowOf(sessions).performItemClick(0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // Building the chat activity through setup and then pausing it covers opening and leaving
        // the chat; after the idle the badge is expected to be gone.
        Robolectric.buildActivity(P2PMessageActivity.class, chat).setup().pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, badge.getVisibility());
    }

    /**
     * Depth-first search: returns the view itself if it is a ListView, otherwise the first
     * ListView found among its children in order, otherwise null.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
