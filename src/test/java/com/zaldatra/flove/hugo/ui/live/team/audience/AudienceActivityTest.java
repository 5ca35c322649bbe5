/*
 * Follows a group member through watching the group's live in AudienceActivity: the anchor, 81, is
 * put into room cr16 first, and member 82 opens the screen with the team id. The screen fetches
 * the team's live, posts a join, enters the chat room named in the details and shows the prompt
 * row. A typed line is then sent with the keyboard's send action. The ActivityController is kept
 * so the test can drive the screen through pause, stop and destroy and check that the member has
 * left the room.
 */
package com.zaldatra.flove.hugo.ui.live.team.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.team.TeamService;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.LiveApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** A group member watches the group's live: joins it, enters its chat room, chats, and leaves. */
@RunWith(RobolectricTestRunner.class)
public class AudienceActivityTest {
    @Rule public LiveApi api = new LiveApi();

    @Test
    public void joinsChatsAndLeavesTheRoom() throws Exception {
        NIMClient.getService(AuthService.class).login(new LoginInfo("81", "t"));   // the anchor is on air
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData("cr16"));
        LiveApi.login(82, "Viv");
        // Team t81 holds both the anchor and the viewer.
        NIMClient.getService(TeamService.class).createTeam("t81", "group", "81", Arrays.asList("81", "82"));
        // The join call's answer holds only the live's click count.
        api.answer("api/app/join/teams/t81/live/v2", "{\"live\":{\"click_num\":7}}");
        // The details name room cr16, the anchor 81 and the live as in progress.
        api.answer("api/app/teams/t81/live/v2", "{\"token\":\"tk\",\"live\":{\"id\":\"16\",\"name\":\"ch16\",\"user_id\":\"81\","
                + "\"chat_room_id\":\"cr16\",\"in_live\":1,\"anchor\":{\"id\":81,\"is_followed\":1},\"channel\":{\"rtmp_pull_url\":\"rtmp://pull16\",\"push_url\":\"rtmp://push16\"}},"
                + "\"anchor\":{\"id\":81,\"nickname\":\"Ada\"}}");
        api.answer("api/app/interact/live/prompt/world", "{\"prompt_word\":\"Welcome\"}");
        // The controller is kept to drive the lifecycle at the end.
        ActivityController<AudienceActivity> controller = api.open(AudienceActivity.class, new Intent().putExtra("team_id", "t81"));
        AudienceActivity audience = controller.get();

        LiveApi.await(() -> NIMClient.getService(ChatRoomService.class).queryMember("cr16", "82") != null);
        LiveApi.await(() -> api.request("join/teams/t81/live/v2") != null);
        // Joining the live is a POST.
        assertEquals("POST", api.request("join/teams/t81/live/v2").method);
        RecyclerView messages = audience.findViewById(R.id.rv_message);
        // One row before typing: the prompt word.
        LiveApi.await(() -> messages.getAdapter().getItemCount() == 1);
        EditText input = audience.findViewById(R.id.input_edit);
        input.setText("hello Ada");
        // The keyboard's send action sends the line, adding a second row.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        LiveApi.await(() -> messages.getAdapter().getItemCount() == 2);
        LiveApi.await(() -> LiveApi.lastRowShown(messages));   // the chat shows over the video

        // Destroying the screen takes 82 out of cr16.
        controller.pause().stop().destroy();
        assertNull(NIMClient.getService(ChatRoomService.class).queryMember("cr16", "82"));
    }
}
