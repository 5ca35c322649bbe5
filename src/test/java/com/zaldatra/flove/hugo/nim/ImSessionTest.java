/*
 * Drives one-to-one chat end to end under Robolectric. Each test logs in through NimUIKit and lets
 * SessionHelper fire the chat intent. It then builds the chat activity from that captured intent
 * and checks either the recent-contacts list or the chat's own message list. After each step that
 * posts callbacks, idle() flushes the main looper, so the assertions see the results of login,
 * sending and list loading. Neither test relies on the other's login, because each logs in itself
 * before opening any screen.
 */
package com.zaldatra.flove.hugo.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.util.Message;
import com.zaldatra.flove.hugo.SessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImSessionTest {

    /**
     * Runs every task queued on the main looper. The login result, the send and the list updates
     * the tests check are delivered there, so without this the assertions would read state from
     * before the action.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first view of the given type. The root itself wins if it
     * matches; otherwise the children are searched in child order. It returns null when the tree
     * holds no such view, so with several EditTexts or Buttons the chat test gets whichever comes
     * first in that order.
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
     * Logs in with a token built from the account name, so account "abc" gets token "token-abc". A
     * failure code or an exception fails the test through an AssertionError, and idle() lets the
     * callback run before the method returns.
     */
    private static void login(String account) {
        NimUIKit.login(new LoginInfo(account, "token-" + account), new RequestCallback<LoginInfo>() {
            @Override public void onSuccess(LoginInfo param) { }
            @Override public void onFailed(int code) { throw new AssertionError("login failed " + code); }
            @Override public void onException(Throwable exception) { throw new AssertionError(exception); }
        });
        idle();
    }

    /** A text sent from the chat screen SessionHelper opens shows in the session list. */
    @Test
    public void messageSentInChatOpenedBySessionHelperAppearsInSessionList() {
        login("alice");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SessionHelper.startP2PSession(from, "bob");
        // startP2PSession only starts an intent from the plain activity. The test reads that
        // intent back and checks that it targets the P2P chat screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), intent.getComponent().getClassName());

        // Builds the chat from that same intent, so it sees whatever extras SessionHelper put
        // there.
        Activity chat = Robolectric.buildActivity(P2PMessageActivity.class, intent).setup().get();
        View root = chat.findViewById(android.R.id.content);
        find(root, EditText.class).setText("hello bob");
        find(root, Button.class).performClick();
        // Lets the send finish on the main looper before the session list is created and read.
        idle();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecentContactsFragment list = new RecentContactsFragment();
        // commitNow attaches the fragment synchronously, and idle() then delivers any posted list
        // loading before getDataItems is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        idle();
        List<RecentContact> items = list.getDataItems();
        RecentContact bob = null;
        // Keeps the last entry whose contact ID matches. If none matches, the variable stays null
        // and assertNotNull fails.
        for (RecentContact r : items) {
            if (r.getContactId().equals("bob")) {
                bob = r;
            }
        }
        assertNotNull(bob);
        assertEquals(SessionTypeEnum.P2P, bob.getSessionType());
        assertEquals("hello bob", bob.getContent());
        assertEquals("alice", bob.getFromAccount());
    }

    /** A message that arrives while its chat is open shows in the chat. */
    @Test
    public void messageReceivedWhileChatIsOpenShowsInIt() {
        login("alice");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SessionHelper.startP2PSession(from, "carol");
        Activity chat = Robolectric.buildActivity(P2PMessageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        RecyclerView list = find(chat.findViewById(android.R.id.content), RecyclerView.class);
        // The chat with this peer starts empty, so a later count of one is the single message
        // handed in below.
        assertEquals(0, list.getAdapter().getItemCount());

        // Builds a text message in this session and sets its sender to the peer account before
        // passing it to MsgService. The test then expects it to appear in the open chat's list.
        Message hi = (Message) MessageBuilder.createTextMessage("carol", SessionTypeEnum.P2P, "are you there?");
        hi.setFromAccount("carol");
        NIMClient.getService(MsgService.class).sendMessage(hi, false);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
