/*
 * Checks the team chat's live action. A helper logs in, creates a team whose ext-server JSON holds
 * the live state, opens the team chat through SessionHelper and clicks each button whose text
 * equals the live label. The tests then look at what the chat started next. When another anchor is
 * live it starts nothing. When the live is the user's own it starts the anchor screen with the
 * team ID.
 */
package com.zaldatra.flove.hugo.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.SessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ImTeamLiveTest {

    /**
     * Drains the main looper, so posted callbacks such as the login result run before the next
     * step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the team's chat through SessionHelper and taps its "live" action. */
    private static Activity tapLiveInTeamChat(String me, String tid, String extServer) {
        // A failed or thrown login becomes an AssertionError from the callback, so the test cannot
        // go on as if logged in.
        NimUIKit.login(new LoginInfo(me, "token"), new RequestCallback<LoginInfo>() {
            @Override public void onSuccess(LoginInfo param) { }
            @Override public void onFailed(int code) { throw new AssertionError(code); }
            @Override public void onException(Throwable exception) { throw new AssertionError(exception); }
        });
        idle();
        // The app's server creates the group's team on the IM side.
        Team team = NIMClient.getService(TeamService.class).createTeam(tid, "group " + tid, "owner",
                Collections.singletonList(me));
        // Sets the team's ext-server JSON to the live state passed in. The two tests differ only
        // in this string and the IDs.
        team.setExtServer(extServer);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SessionHelper.startTeamSession(from, tid);
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(TeamMessageActivity.class.getName(), open.getComponent().getClassName());
        Activity chat = Robolectric.buildActivity(TeamMessageActivity.class, open).setup().get();
        // Buttons are matched by the text of the live label, not by ID. Every match is clicked; if
        // none matches, nothing is clicked and no activity is started.
        String title = chat.getString(R.string.input_panel_live);
        for (Button b : chat.findViewById(android.R.id.content).getTouchables().stream()
                .filter(v -> v instanceof Button).map(v -> (Button) v).toArray(Button[]::new)) {
            if (title.contentEquals(b.getText())) {
                b.performClick();
            }
        }
        return chat;
    }

    /** The team the app queries says another anchor is live: no anchor screen opens. */
    @Test
    public void liveActionStopsWhenAnotherAnchorIsLiveInTheTeam() {
        Activity chat = tapLiveInTeamChat("me1", "t100", "{\"in_live\":1,\"anchor_id\":\"other\"}");

        // A null next intent means the click opened no screen.
        assertNull(shadowOf(chat).getNextStartedActivity());
    }

    /** When the live in the team is this user's own (or none), the anchor screen opens for the team. */
    @Test
    public void liveActionOpensAnchorScreenForOwnLive() {
        Activity chat = tapLiveInTeamChat("me2", "t200", "{\"in_live\":1,\"anchor_id\":\"me2\"}");

        Intent next = shadowOf(chat).getNextStartedActivity();
        // The anchor screen is checked by its class name string, and it must receive the team ID
        // under the extra key team_id.
        assertEquals("com.zaldatra.flove.hugo.ui.live.team.anchor.AnchorActivity", next.getComponent().getClassName());
        assertEquals("t200", next.getStringExtra("team_id"));
        assertEquals(2, NIMClient.getService(TeamService.class).queryTeamBlock("t200").getMemberCount());
    }
}
