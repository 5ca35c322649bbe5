/*
 * Puts three accounts into chat room cr40 through the NIM SDK, then opens LiveUserListDialog on
 * that room. It checks that two viewers are listed inside a refresh layout. It also checks that
 * tapping the first row's avatar opens UserDetailsActivity for the latest entrant.
 */
package com.zaldatra.flove.hugo.ui.live.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.LiveApi;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The room's viewer list: the guests, newest first, without the anchor; a viewer's row opens their page. */
@RunWith(RobolectricTestRunner.class)
public class LiveUserListDialogTest {

    /**
     * Each account logs in and then enters cr40, so the room records it as a member.
     */
    private static void enter(String account) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, "t"));
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData("cr40"));
    }

    @Test
    public void listsViewersNewestFirstAndOpensOne() throws Exception {
        enter("100");   // the anchor
        enter("101");
        // The pause makes 102 enter strictly after 101, giving the newest-first order a clear
        // result.
        Thread.sleep(5);
        enter("102");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveUserListDialog dialog = new LiveUserListDialog(host, "cr40");
        dialog.show();
        RecyclerView users = dialog.findViewById(R.id.rv_user);
        // Three accounts entered, but only two rows appear because anchor 100 is left out.
        LiveApi.await(() -> users.getAdapter().getItemCount() == 2);
        assertEquals(R.id.smartrefreshlayout, ((android.view.View) users.getParent()).getId());   // pulled to refresh
        LiveApi.await(() -> LiveApi.lastRowShown(users));

        // Lays the list out at phone size, so its rows exist as children before one is clicked.
        LiveApi.texts(users);
        users.getChildAt(0).findViewById(R.id.iv_head).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(UserDetailsActivity.class.getName(), open.getComponent().getClassName());
        // Row 0 is 102, the account that entered last.
        assertEquals("102", open.getExtras().getString(UserDetailsActivity.KEY_ID));
    }
}
