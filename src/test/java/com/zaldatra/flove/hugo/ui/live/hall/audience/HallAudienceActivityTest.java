/*
 * Covers the hall audience screen opened for live 20, with canned answers for the live, the visit
 * record and the prompt word. The in_live value passed to answerLive decides the path. With 1 the
 * viewer stays, enters chat room cr20 and sends messages; with 0 the screen goes straight to the
 * end screen with the anchor's name and follow state. Other tests open the anchor's card from the
 * header to follow and report, and open the screen with no live id.
 */
package com.zaldatra.flove.hugo.ui.live.hall.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
import com.zaldatra.flove.hugo.ui.report.live.LiveReportActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A viewer in a hall live: the visit is recorded, the chat room entered and chatted in; an ended live goes to the end screen. */
@RunWith(RobolectricTestRunner.class)
public class HallAudienceActivityTest {
    @Rule public LiveApi api = new LiveApi();

    /**
     * Registers the three answers a viewer screen needs, varying only in_live; the live's user_id
     * and the match_maker id are both 91, the account used by the follow and report paths.
     */
    private void answerLive(int inLive) throws Exception {
        api.answer("api/app/interact/lives/20", "{\"live\":{\"id\":20,\"name\":\"ch20\",\"token\":\"tk\",\"user_id\":\"91\",\"in_live\":" + inLive
                + ",\"chat_room_id\":\"cr20\",\"channels\":[{\"rtmp_pull_url\":\"rtmp://pull20\",\"push_url\":\"rtmp://push20\"}]},"
                + "\"match_maker\":{\"id\":91,\"nickname\":\"Mia\",\"is_followed\":1}}");
        api.answer("api/app/interact/live/record/20", "{\"click_num\":3}");
        api.answer("api/app/interact/live/prompt/world", "{\"prompt_word\":\"Be polite\"}");
    }

    private ActivityController<HallAudienceActivity> open() {
        // Opens through LiveApi with live_id "20" as a string extra, matching the lives/20 and
        // record/20 paths answered in answerLive.
        return api.open(HallAudienceActivity.class, new Intent().putExtra("live_id", "20"));
    }

    @Test
    public void entersTheRoomChatsAndLeaves() throws Exception {
        NIMClient.getService(AuthService.class).login(new LoginInfo("91", "t"));   // the anchor is on air
        // Entering cr20 as 91 puts the anchor in the room before the viewer logs in as 92.
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData("cr20"));
        LiveApi.login(92, "Viv");
        answerLive(1);
        ActivityController<HallAudienceActivity> controller = open();
        HallAudienceActivity audience = controller.get();

        // Membership of 92 in cr20 and the visit record request are awaited separately, since
        // neither is assumed to finish first.
        LiveApi.await(() -> NIMClient.getService(ChatRoomService.class).queryMember("cr20", "92") != null);
        LiveApi.await(() -> api.request("interact/live/record/20") != null);
        assertEquals(View.GONE, audience.findViewById(R.id.fl_bg).getVisibility());   // the cover leaves once the stream plays
        View messages = audience.findViewById(R.id.rv_message);
        LiveApi.await(() -> LiveApi.lastRowShown((RecyclerView) messages));   // the prompt shows over the video
        // Only containment of the prompt word is checked, so extra text around it in the row does
        // not matter.
        LiveApi.await(() -> LiveApi.texts(messages).stream().anyMatch(t -> t.contains("Be polite")));
        EditText input = audience.findViewById(R.id.input_edit);
        input.setText("hello Mia");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        LiveApi.await(() -> LiveApi.texts(messages).stream().anyMatch(t -> t.contains("hello Mia")));

        // Leaving asks first; "leave" closes the room.
        audience.findViewById(R.id.iv_cancel).performClick();
        LiveApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Membership is checked only after the controller runs pause, stop and destroy, so leaving
        // the room at finish or during teardown both pass.
        assertTrue(audience.isFinishing());
        controller.pause().stop().destroy();
        assertNull(NIMClient.getService(ChatRoomService.class).queryMember("cr20", "92"));
    }

    @Test
    public void endedLiveGoesToTheEndScreen() throws Exception {
        LiveApi.login(93, "Zed");
        // in_live 0 marks the live as over, so the screen finishes without any tap.
        answerLive(0);
        HallAudienceActivity audience = open().get();

        LiveApi.await(audience::isFinishing);
        Intent end = shadowOf(audience).getNextStartedActivity();
        assertEquals(HallLiveEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("Mia", end.getStringExtra("user_name"));
        // The end screen receives match_maker's nickname Mia and its is_followed 1.
        assertEquals(1, end.getIntExtra("is_followed", 0));
    }

    /** The anchor's card (tapping the header) shows the follow state and follows through the server's answer. */
    @Test
    public void anchorCardFollowsByTheServersAnswer() throws Exception {
        LiveApi.login(94, "Ola");
        answerLive(1);
        // The follow endpoint answers false, so the label after the tap has to come from the
        // server's answer: 已关注 turns into + 关注.
        api.answer("api/app/follow/users/91", "{\"is_followed\":false}");
        HallAudienceActivity audience = open().get();
        LiveApi.await(() -> api.request("interact/lives/20") != null);
        // The header is tapped inside the wait, so taps repeat until the live has loaded and the
        // card dialog is showing.
        LiveApi.await(() -> {
            audience.findViewById(R.id.ll_head).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        android.app.Dialog card = ShadowDialog.getLatestDialog();
        android.widget.TextView follow = card.findViewById(R.id.tv_followed);
        assertEquals("Mia", ((android.widget.TextView) card.findViewById(R.id.tv_nick_name)).getText().toString());
        // is_followed 1 from the live answer shows as already followed when the card opens.
        assertEquals("已关注", follow.getText().toString());

        follow.performClick();
        LiveApi.await(() -> "+ 关注".contentEquals(follow.getText()));
        assertEquals("POST", api.request("follow/users/91").method);
        follow.performClick();   // a second tap within two seconds sends nothing
        // Sleeping 200 ms and idling the main looper gives any request from the second tap time to
        // reach the server before the count.
        Thread.sleep(200);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Exactly one follow request for 91 was recorded across both taps.
        assertEquals(1, api.server.requests().stream().filter(r -> r.path.endsWith("follow/users/91")).count());

        card.findViewById(R.id.jubao).performClick();   // report the anchor
        Intent report = shadowOf(audience).getNextStartedActivity();
        assertEquals(LiveReportActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives the anchor's id as the string "91".
        assertEquals("91", report.getStringExtra("user_id"));
    }

    /** Opened by its own start helper, whose intent has no live id, the screen comes up and asks for the live. */
    @Test
    public void openedWithoutALiveIdComesUp() throws Exception {
        LiveApi.login(95, "Ivy");
        HallAudienceActivity audience = api.open(HallAudienceActivity.class, null).get();

        // With no id in the intent, the live request goes to interact/lives/ with nothing after
        // it, and the screen stays open.
        LiveApi.await(() -> api.request("interact/lives/") != null);
        assertFalse(audience.isFinishing());
    }
}
