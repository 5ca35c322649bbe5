/*
 * Drives the friend-request screen under Robolectric against the test server held by MessageApi.
 * setUp builds the api on the rule's fresh folder and signs in user 1, and tearDown stops the api
 * after each test. The test answers the request-log and deal paths, then opens the screen with a
 * message id. It follows the flow through the dialog, the request sent on accept, the chat that is
 * started and the row's updated text.
 */
package com.zaldatra.flove.hugo.ui.message.friend_request;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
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
import org.robolectric.RuntimeEnvironment;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class FriendRequestActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MessageApi api;

    @Before
    public void setUp() throws Exception {
        api = new MessageApi(folder.getRoot());
        // Signs in user 1 with IM account 1 and token t1 before any screen is built, so the
        // screen's calls run as that user.
        MessageApi.login("{\"id\":1,\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Opened from a request's notification, the screen asks about that request; accepting it says so and opens the chat. */
    @Test
    public void requestFromNotificationIsAcceptedAndOpensTheChat() throws Exception {
        String user = "\"other_user\":{\"nickname\":\"Eve\",\"age\":30,\"sex\":2}";
        // Two logs: id 70 is already dealt with (status 1, deal_status 1), and id 71 is unread and
        // undealt (both 0). The message_id of 71 selects the second one, so the dialog, the deal
        // call and the chat all concern sender 6.
        api.answer("api/app/friend/request/logs", "{\"data\":["
                + "{\"id\":70,\"send_user_id\":5,\"status\":1,\"deal_status\":1,\"message\":\"hi\",\"created_at\":\"2026-12-01 10:00:00\"," + user + "},"
                + "{\"id\":71,\"send_user_id\":6,\"status\":0,\"deal_status\":0,\"message\":\"Hiking on Sunday?\",\"created_at\":\"2026-12-01 10:00:00\"," + user + "}]}");
        api.answer("api/app/deal/friend/request/notices/71", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendRequestActivity.class).putExtra("message_id", 71);
        FriendRequestActivity activity = Robolectric.buildActivity(FriendRequestActivity.class, intent).setup().get();
        MessageApi.await(() -> activity.getSupportFragmentManager().findFragmentByTag("RequestFriendDialog") != null);
        // The first recorded request is the log page, page 1 of type friend, made before the
        // dialog is shown.
        assertEquals("page=1&type=friend", api.server.requests().get(0).query);

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RequestFriendDialog");
        dialog.requireDialog().findViewById(R.id.tv_accept).performClick();
        // Accept sends the deal for id 71 with status 1. Waiting for two recorded requests keeps
        // the test from reading the log before the deal is sent.
        MessageApi.await(() -> api.server.requests().size() == 2);
        ApiServer.Request sent = api.server.requests().get(1);
        assertEquals("/api/app/deal/friend/request/notices/71", sent.path);
        assertEquals("{\"status\":1}", sent.body);

        MessageApi.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        // The chat's account is the sender id of request 71, 6, passed as a string.
        assertEquals("6", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 1 holds request 71. Once it is accepted, its comment view shows the accepted wording
        // in place of its own message.
        TextView state = MessageApi.row(list, 1).itemView.findViewById(R.id.ed_comment);
        assertEquals("已接受Ta的好友申请", state.getText().toString());
    }
}
