/*
 * Exercises the anchor side of a group live in AnchorActivity, opened with a team_id, against
 * canned answers and an IM team the test creates. The first test runs start, chat and close in
 * order. Starting posts the team's live and enters the chat room it names, the prompt row comes
 * first, and a typed line is sent with the keyboard's send action. Closing goes through the close
 * call and ends on the end screen with the close answer's data. The second test leaves camera and
 * microphone ungranted and checks that the live is still created but the room is never entered and
 * the screen stays open.
 */
package com.zaldatra.flove.hugo.ui.live.team.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.team.TeamService;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.CloseTeamLivesBean;
import com.zaldatra.flove.hugo.ui.live.LiveApi;
import com.zaldatra.flove.hugo.ui.live.team.live_end.TeamLiveEndActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** A group's anchor (opened from the team chat with its team_id) goes live, chats, and closes the live. */
@RunWith(RobolectricTestRunner.class)
public class AnchorActivityTest {
    @Rule public LiveApi api = new LiveApi();

    @Test
    public void goesLiveInTheTeamChatsAndCloses() throws Exception {
        LiveApi.login(71, "Tia");
        // Team t71 has 71 as owner and sole member, so the anchor belongs to the team named in the
        // extra.
        NIMClient.getService(TeamService.class).createTeam("t71", "group", "71", Collections.singletonList("71"));
        // Here id is the string "15", and it is that id which appears in the close path.
        api.answer("api/app/teams/t71/lives/v2", "{\"id\":\"15\",\"name\":\"ch15\",\"token\":\"tk\",\"user_id\":\"71\","
                + "\"chat_room_id\":\"cr15\",\"click_num\":2,\"channel\":{\"push_url\":\"rtmp://push15\"},\"anchor\":{\"photo\":\"\"}}");
        api.answer("api/app/interact/live/prompt/world", "{\"prompt_word\":\"Welcome\"}");
        // The close answer's click_num, 5, must reach the end screen.
        api.answer("api/app/close/team/lives/15", "{\"team_id\":\"t71\",\"user_id\":\"71\",\"click_num\":5,\"live_duration\":30}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        AnchorActivity anchor = api.open(AnchorActivity.class, new Intent().putExtra("team_id", "t71")).get();

        anchor.findViewById(R.id.start_live_btn).performClick();
        LiveApi.await(() -> NIMClient.getService(ChatRoomService.class).queryMember("cr15", "71") != null);
        // Creating the live is a POST to the team's lives path.
        assertEquals("POST", api.request("teams/t71/lives/v2").method);

        RecyclerView messages = anchor.findViewById(R.id.rv_message);
        // One row before anything is typed: the prompt word.
        LiveApi.await(() -> messages.getAdapter().getItemCount() == 1);
        EditText input = anchor.findViewById(R.id.input_edit);
        input.setText("hi group");
        // The keyboard's send action, not a button, sends the typed line, which adds a second row.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        LiveApi.await(() -> messages.getAdapter().getItemCount() == 2);
        LiveApi.await(() -> LiveApi.lastRowShown(messages));   // the chat shows over the camera

        anchor.findViewById(R.id.iv_cancel2).performClick();
        LiveApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // In this dialog it is tv_cancel, not tv_confirm, that goes on to close the live.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        LiveApi.await(anchor::isFinishing);
        Intent end = shadowOf(anchor).getNextStartedActivity();
        assertEquals(TeamLiveEndActivity.class.getName(), end.getComponent().getClassName());
        // The whole close answer is passed on as a serializable CloseTeamLivesBean, so its
        // click_num of 5 can be read back.
        assertEquals(5, ((CloseTeamLivesBean) end.getSerializableExtra("close_lives_data")).getClick_num());
        // The end screen is told that the anchor is the one viewing it.
        assertTrue(end.getBooleanExtra("is_anchor", false));
    }

    /** With camera and microphone refused, 开播 still creates the live, then closes its loading dialog and the screen stays. */
    @Test
    public void startWithoutPermissionsKeepsTheScreen() throws Exception {
        // No permissions are granted in this test, so camera and microphone count as refused.
        LiveApi.login(72, "Uma");
        NIMClient.getService(TeamService.class).createTeam("t72", "group", "72", Collections.singletonList("72"));
        api.answer("api/app/teams/t72/lives/v2", "{\"id\":\"17\",\"name\":\"ch17\",\"token\":\"tk\",\"user_id\":\"72\","
                + "\"chat_room_id\":\"cr17\",\"click_num\":0,\"channel\":{\"push_url\":\"rtmp://push17\"},\"anchor\":{\"photo\":\"\"}}");
        AnchorActivity anchor = api.open(AnchorActivity.class, new Intent().putExtra("team_id", "t72")).get();

        anchor.findViewById(R.id.start_live_btn).performClick();
        // The create request still goes out before the missing permissions matter.
        LiveApi.await(() -> api.request("teams/t72/lives/v2") != null);
        // The loading dialog shown while creating is dismissed again.
        LiveApi.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(anchor.isFinishing());
        // Account 72 never enters cr17, so the live does not get as far as the chat room.
        assertNull(NIMClient.getService(ChatRoomService.class).queryMember("cr17", "72"));
    }
}
