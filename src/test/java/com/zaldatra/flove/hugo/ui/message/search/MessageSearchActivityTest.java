/*
 * Drives the message search end to end against a local API server that answers from JSON files
 * under the temporary folder. Typing a keyword sends it as a query, the one matching group shows
 * as a row, tapping the row opens the group chat, and a message alice sends there appears in bob's
 * view of the same chat. setUp saves NetWorkApi.URL, points it at the server and only then
 * re-inits RxHttpManager; tearDown puts the saved URL back.
 */
package com.zaldatra.flove.hugo.ui.message.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MessageSearchActivityTest {
    /**
     * A fresh directory for each test; the server serves its answer files from here, so answers
     * never carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiServer server;
    /**
     * NetWorkApi.URL is static and shared, so the original value is kept to be restored in
     * tearDown; otherwise later tests would call a stopped server.
     */
    private String defaultUrl;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(folder.getRoot());
        // Must be read before the next line overwrites it.
        defaultUrl = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
        RxHttpManager.getInstance().init();
    }

    @After
    public void tearDown() {
        NetWorkApi.URL = defaultUrl;
        server.stop();
    }

    /**
     * Logs in through the UI kit and idles the main looper so the callback has run before
     * returning. A failed or thrown login becomes an AssertionError, but only if the callback
     * arrives during that idle.
     */
    private static void login(String account) {
        NimUIKit.login(new LoginInfo(account, "token-" + account), new RequestCallback<LoginInfo>() {
            @Override public void onSuccess(LoginInfo param) { }
            @Override public void onFailed(int code) { throw new AssertionError("login failed " + code); }
            @Override public void onException(Throwable exception) { throw new AssertionError(exception); }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given type, checking v
     * itself first, or null if none matches. With one input and one button on the chat screen,
     * this picks the message field and the send button by type alone.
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

    /** A group found by typing in the search opens its chat; what is sent there reaches the other member. */
    @Test
    public void groupFoundBySearchOpensItsChatAndItsMembersGetTheMessage() throws Exception {
        // The request path api/app/my/groupFriendsChat maps to this .json file under the server
        // root. mkdirs is needed because the temporary folder starts empty.
        File answer = new File(folder.getRoot(), "api/app/my/groupFriendsChat.json");
        answer.getParentFile().mkdirs();
        // One group, tid 900 named Hikers, and no friends, so the team list should end up with
        // exactly one row.
        Files.write(answer.toPath(), ("{\"code\":0,\"message\":\"ok\",\"data\":{\"friendChatList\":{\"total\":0,\"data\":[]},"
                + "\"groupChatList\":{\"total\":1,\"data\":[{\"tid\":\"900\",\"tname\":\"Hikers\"}]}}}").getBytes(StandardCharsets.UTF_8));
        // Creates team 900 with alice as owner and alice and bob as members, so that bob can later
        // read what alice sends.
        NIMClient.getService(TeamService.class).createTeam("900", "Hikers", "alice", Arrays.asList("alice", "bob"));
        login("alice");

        MessageSearchActivity search = Robolectric.buildActivity(MessageSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.ed_search)).setText("hik");
        RecyclerView teams = search.findViewById(R.id.rv_team);
        // The answer arrives off the main thread, so this polls up to 500 rounds of idle plus a 10
        // ms sleep (about five seconds). It stops as soon as a row shows; if none ever does, the
        // asserts below fail.
        for (int i = 0; i < 500 && teams.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Setting the text alone triggered the search: the first request the server recorded
        // carries the keyword as typed.
        assertEquals("keyword=hik", server.requests().get(0).query);
        // teamNume on the screen's own view model counts the one group from the answer.
        assertEquals(1, (int) new ViewModelProvider(search).get(MessageSearchViewModel.class).teamNume.get());
        // Without a measure and layout pass the list has no bound rows, and
        // findViewHolderForAdapterPosition(0) would return null.
        teams.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        teams.layout(0, 0, 1080, 1920);
        teams.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The click only records the intent; the next line builds the chat screen from it.
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), intent.getComponent().getClassName());
        TeamMessageActivity chat = Robolectric.buildActivity(TeamMessageActivity.class, intent).setup().get();
        View root = chat.findViewById(android.R.id.content);
        find(root, EditText.class).setText("meet at nine");
        find(root, Button.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Rebuilding from the same intent after switching the account shows the team chat as the
        // other member sees it.
        login("bob");
        TeamMessageActivity bobs = Robolectric.buildActivity(TeamMessageActivity.class, intent).setup().get();
        RecyclerView messages = find(bobs.findViewById(android.R.id.content), RecyclerView.class);
        assertEquals(1, messages.getAdapter().getItemCount());
        // Layout alone gives the list its bounds, which is enough to bind row 0 for reading.
        messages.layout(0, 0, 1080, 1920);
        TextView row = messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.nim_message_item_text_body);
        // The row shows the sender's account before the text, separated by a colon.
        assertEquals("alice: meet at nine", row.getText().toString());
    }
}
