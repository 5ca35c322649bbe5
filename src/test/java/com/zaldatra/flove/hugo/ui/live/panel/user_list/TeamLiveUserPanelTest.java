/*
 * Checks the live viewer strip against a chat room whose members the test creates itself. Accounts
 * are logged in and entered into a room, then a panel is inflated for that room and its count
 * label and list are checked. The single test first checks a room holding only one account, where
 * the count row must be gone, and then a crowded room, where the label caps at "99+" and the list
 * holds three rows.
 */
package com.zaldatra.flove.hugo.ui.live.panel.user_list;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.LiveApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The viewer strip counts everyone but the anchor: hidden when alone, "99+" past 99, the three newest shown. */
@RunWith(RobolectricTestRunner.class)
public class TeamLiveUserPanelTest {

    /**
     * Logs in as the given account and then enters the room, so each call adds that account as a
     * member of the room.
     */
    private static void enter(String room, String account) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, "t"));
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData(room));
    }

    /**
     * Inflates the audience layout without a parent and hangs a TeamLiveUserPanel on its rv_user
     * list, fed by a UserContainer for the room; the root is returned so the test can look up the
     * count views.
     */
    private static View panel(Activity host, String room) {
        View root = LayoutInflater.from(host).inflate(R.layout.activity_team_audience, null);
        new TeamLiveUserPanel(new UserContainer(host, room, root), root.findViewById(R.id.rv_user));
        return root;
    }

    @Test
    public void countsViewersWithoutTheAnchor() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Account 500 is the room's only member, so once the anchor is left out the count is zero
        // and the count row must be GONE.
        enter("cr50", "500");
        View alone = panel(host, "cr50");
        LiveApi.await(() -> alone.findViewById(R.id.ll_user_count).getVisibility() == View.GONE);

        // Accounts 601 to 701 enter cr51, 101 in all; even with one of them taken as the anchor,
        // 100 remain, which is past 99.
        for (int i = 1; i <= 101; i++) {
            enter("cr51", String.valueOf(600 + i));
        }
        View full = panel(host, "cr51");
        TextView count = full.findViewById(R.id.tv_user_count);
        LiveApi.await(() -> "99+".contentEquals(count.getText()));
        assertEquals(View.VISIBLE, full.findViewById(R.id.ll_user_count).getVisibility());
        // Only three of those viewers get a row in the list.
        assertEquals(3, ((RecyclerView) full.findViewById(R.id.rv_user)).getAdapter().getItemCount());
    }
}
