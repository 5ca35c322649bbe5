/*
 * Runs the hall anchor screen end to end against canned answers and the NIM chat room service.
 * After logging in as 61 and granting camera and microphone, pressing start creates the live by
 * POST and enters chat room cr9, named in the answer. The chat list then shows the prompt word,
 * the anchor's own message and a join notice from a second account, in that order. Closing asks
 * through a dialog, takes the live offline and starts the end screen with the click count from the
 * offline answer.
 */
package com.zaldatra.flove.hugo.ui.live.hall.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.LiveApi;
import com.zaldatra.flove.hugo.ui.live.hall.live_end.HallLiveEndActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An anchor in the hall goes live: the live is created, its chat room entered, chatted in, and closed. */
@RunWith(RobolectricTestRunner.class)
public class HallAnchorActivityTest {
    @Rule public LiveApi api = new LiveApi();

    @Test
    public void goesLiveChatsAndEndsOnTheEndScreen() throws Exception {
        LiveApi.login(61, "Ann");
        // The create answer names chat room cr9 and user 61, which the membership check below
        // looks up; its click_num 3 is not what the end screen is expected to show.
        api.answer("api/app/store/interact/live/v2", "{\"id\":9,\"name\":\"ch9\",\"chat_room_id\":\"cr9\",\"user_id\":\"61\","
                + "\"nickname\":\"Ann\",\"token\":\"tk\",\"click_num\":3,\"channels\":[{\"push_url\":\"rtmp://push9\"}]}");
        api.answer("api/app/interact/live/prompt/world", "{\"prompt_word\":\"Be kind\"}");
        api.answer("api/app/off/interact/live", "{\"user_id\":61,\"mk_nickname\":\"Ann\",\"click_num\":4,\"duration\":60}");
        // Both permissions are granted before the activity opens, so its camera and microphone
        // checks find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HallAnchorActivity anchor = api.open(HallAnchorActivity.class, null).get();

        anchor.findViewById(R.id.start_live_btn).performClick();
        // Membership of 61 in cr9 shows that the room named in the create answer was entered with
        // the account logged in above.
        LiveApi.await(() -> NIMClient.getService(ChatRoomService.class).queryMember("cr9", "61") != null);
        assertEquals("POST", api.request("store/interact/live/v2").method);

        RecyclerView messages = anchor.findViewById(R.id.rv_message);
        LiveApi.await(() -> messages.getAdapter().getItemCount() == 1);   // the prompt
        EditText input = anchor.findViewById(R.id.input_edit);
        input.setText("hello all");
        // The send editor action stands in for the keyboard's send key; afterwards the field is
        // expected to be empty.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        LiveApi.await(() -> messages.getAdapter().getItemCount() == 2);
        LiveApi.await(() -> LiveApi.lastRowShown(messages));   // the chat shows over the camera
        assertEquals("", input.getText().toString());

        // A viewer enters the room: the anchor's count goes up by one.
        NIMClient.getService(AuthService.class).login(new LoginInfo("62", "t"));
        // Entering as 62 adds a second member to cr9; logging back in as 61 restores the anchor as
        // the current account before the wait.
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData("cr9"));
        NIMClient.getService(AuthService.class).login(new LoginInfo("61", "t"));
        LiveApi.await(() -> messages.getAdapter().getItemCount() == 3);
        // Rows keep arrival order: the prompt word, the anchor's own text prefixed with 你:, then
        // the join notice naming account 62.
        assertEquals(java.util.Arrays.asList("Be kind", "你:hello all", "62 进入直播间"), LiveApi.texts(messages));

        // Leaving asks first; "leave" takes the live offline and shows the end screen.
        anchor.findViewById(R.id.iv_cancel2).performClick();
        LiveApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Pressing tv_cancel in the prompt is the leave choice; the finish is awaited because the
        // offline request comes back asynchronously.
        prompt.findViewById(R.id.tv_cancel).performClick();
        LiveApi.await(anchor::isFinishing);
        Intent end = shadowOf(anchor).getNextStartedActivity();
        assertEquals(HallLiveEndActivity.class.getName(), end.getComponent().getClassName());
        assertTrue(end.getBooleanExtra("is_anchor", false));
        // 4 is the offline answer's click_num, not the create answer's 3, so the end screen takes
        // its count from going offline.
        assertEquals(4, end.getIntExtra("click_num", 0));
        assertNotNull(api.request("off/interact/live"));
    }
}
