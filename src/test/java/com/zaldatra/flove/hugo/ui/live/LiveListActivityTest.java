package com.zaldatra.flove.hugo.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.chatroom.demo.dialog.LiveMemberListDialogFm;
import com.netease.nim.chatroom.demo.dialog.ShowLiveDialogFm;
import com.netease.nim.chatroom.demo.entertainment.activity.AudienceActivity;
import com.netease.nim.chatroom.demo.entertainment.activity.FinishLiveActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomPeer;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.msg.NotificationPeer;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.LiveUserInfo;
import com.zaldatra.flove.ui.dialog.ConfirmEntryDialog;
import com.zaldatra.flove.ui.live.dialog.AuthorFollowInfoDialogFm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The older live room: a viewer opens it from the live list, chats in its chat room and leaves. */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {
    @Rule public LiveApi api = new LiveApi();

    /** Logs in, taps the list's room and opens the room the list starts; returns it once inside its chat room. */
    private AudienceActivity enterRoomFromList() throws Exception {
        LiveApi.login(7, "Ann");
        api.answer("api/app/interact/live/home", "{\"carousel\":[],\"lives\":{\"data\":[{\"id\":12,\"has_password\":0,"
                + "\"female\":{\"nickname\":\"Yu\",\"age\":26},\"match_maker\":{\"id\":30,\"nickname\":\"Mei\"}}]}}");
        api.answer("api/app/interact/lives/12", "{\"live\":{\"id\":12,\"name\":\"ch12\",\"chat_room_id\":\"room12\","
                + "\"channels\":[{\"rtmp_pull_url\":\"rtmp://pull12\"}]},\"match_maker\":{\"id\":30,\"nickname\":\"Mei\"}}");
        api.answer("api/app/interact/lives/12/users/info", "{\"match_maker\":{\"id\":30,\"nickname\":\"Mei\"}}");
        LiveListActivity list = api.open(LiveListActivity.class, null).get();
        RecyclerView lives = list.findViewById(R.id.list_recyclerview);
        LiveApi.await(() -> lives.getAdapter().getItemCount() == 2);
        LiveApi.texts(list.getWindow().getDecorView());

        list.findViewById(R.id.live_item).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AudienceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("LIVE_ID", 0));
        AudienceActivity room = api.open(AudienceActivity.class, next).get();
        LiveApi.await(() -> NIMClient.getService(ChatRoomService.class).queryMember("room12", "7") != null);
        return room;
    }

    @Test
    public void opensTheRoomFromTheListShowsItsChatAndLeaves() throws Exception {
        AudienceActivity room = enterRoomFromList();

        ChatRoomPeer.say("room12", "30", "Mei", "welcome Ann");
        ListView chat = room.findViewById(R.id.messageListView);
        LiveApi.await(() -> LiveApi.texts(chat).contains("Mei：welcome Ann"));
        assertTrue(LiveApi.texts(chat).contains("Ann：进入相亲房间"));   // the viewer's own greeting, by its nick

        room.findViewById(R.id.btn_close_room).performClick();
        assertTrue(room.isFinishing());
        assertNull(NIMClient.getService(ChatRoomService.class).queryMember("room12", "7"));
    }

    /** A live whose info names no match maker still opens: the viewer enters its chat room and stays. */
    @Test
    public void roomWithoutMatchMakerStillOpens() throws Exception {
        LiveApi.login(7, "Ann");
        api.answer("api/app/interact/lives/12", "{\"live\":{\"id\":12,\"name\":\"ch12\",\"chat_room_id\":\"room12\","
                + "\"channels\":[{\"rtmp_pull_url\":\"rtmp://pull12\"}]}}");
        AudienceActivity room = api.open(AudienceActivity.class, new Intent().putExtra("LIVE_ID", 12)).get();
        LiveApi.await(() -> NIMClient.getService(ChatRoomService.class).queryMember("room12", "7") != null);
        assertFalse(room.isFinishing());
    }

    /** Opens a room that charges male viewers a fee, as Ann (male), and accepts its match maker's invitation: the room asks him to confirm the fee. */
    private ActivityController<AudienceActivity> acceptInvitationInRoomWithFee() throws Exception {
        LiveApi.login(7, "Ann");
        api.answer("api/app/user/info", "{\"id\":7,\"nickname\":\"Ann\",\"sex\":1,\"type\":\"single\"}");
        api.answer("api/app/interact/lives/12", "{\"live\":{\"id\":12,\"name\":\"ch12\",\"chat_room_id\":\"88\",\"male_fee\":5,"
                + "\"channels\":[{\"rtmp_pull_url\":\"rtmp://pull12\"}]},\"match_maker\":{\"id\":30,\"nickname\":\"Mei\"}}");
        api.answer("api/app/interact/lives/12/users/info", "{\"match_maker\":{\"id\":30,\"nickname\":\"Mei\"}}");
        ActivityController<AudienceActivity> room = api.open(AudienceActivity.class, new Intent().putExtra("LIVE_ID", 12));
        LiveApi.await(() -> room.get().mLiveUsersInfoLBean != null && room.get().mCurrUserInfo != null);

        NotificationPeer.send("30", "{\"roomid\":88,\"command\":6}");   // ANCHOR_INVITE_PP for this room
        LiveApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        LiveApi.await(() -> feeText(room.get()) != null);
        return room;
    }

    /** The text of the room's fee confirmation, or null while it is not showing. */
    private static TextView feeText(AudienceActivity room) {
        ConfirmEntryDialog confirm = (ConfirmEntryDialog) room.getSupportFragmentManager().findFragmentByTag("ConfirmEntryDialog");
        return confirm == null || confirm.getDialog() == null ? null : confirm.getDialog().findViewById(R.id.tv_content);
    }

    /** The confirmation shows the room's fee per minute with the coin icon. */
    @Test
    public void feeConfirmationShowsTheFeeWithTheCoinIcon() throws Exception {
        TextView content = feeText(acceptInvitationInRoomWithFee().get());
        assertTrue(content.getText().toString().startsWith("此直播间每分钟需消耗5个福币"));
        ImageSpan icon = ((Spanned) content.getText()).getSpans(0, content.length(), ImageSpan.class)[0];
        assertEquals(R.mipmap.coin16p, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** Turning the phone while the confirmation shows keeps it, with the same fee. */
    @Test
    public void feeConfirmationSurvivesRotation() throws Exception {
        ActivityController<AudienceActivity> room = acceptInvitationInRoomWithFee();
        room.recreate();
        LiveApi.await(() -> feeText(room.get()) != null);
        assertTrue(feeText(room.get()).getText().toString().startsWith("此直播间每分钟需消耗5个福币"));
    }

    /** The host changing the room's info ends the live: the viewer is taken to the end screen of its match maker. */
    @Test
    public void roomInfoUpdateTakesTheViewerToTheEndScreen() throws Exception {
        AudienceActivity room = enterRoomFromList();
        LiveApi.await(() -> room.mLiveUsersInfoLBean != null);

        ChatRoomPeer.updateInfo("room12", "30");
        LiveApi.await(room::isFinishing);

        Intent end = shadowOf(room).getNextStartedActivity();
        assertEquals(FinishLiveActivity.class.getName(), end.getComponent().getClassName());
        assertEquals("Mei", ((LiveUserInfo) end.getSerializableExtra("live_user_info")).getNickname());
    }

    /** The match maker invites the viewer to another room: the invitation shows it, and 确定 leaves this room for that one. */
    @Test
    public void inviteToAnotherRoomShowsTheInvitationAndItsConfirmEntersThatRoom() throws Exception {
        AudienceActivity room = enterRoomFromList();
        api.answer("api/app/interact/lives/chatromms", "{\"id\":15,\"match_maker\":{\"id\":31,\"nickname\":\"Lan\"},"
                + "\"female\":{\"nickname\":\"Xia\",\"age\":25,\"city\":\"杭州\",\"introduction\":\"爱旅行\"}}");

        NotificationPeer.send("31", "{\"roomid\":15,\"command\":6}");   // ANCHOR_INVITE_PP for room 15
        LiveApi.await(() -> room.getSupportFragmentManager().findFragmentByTag("") instanceof ShowLiveDialogFm);
        ShowLiveDialogFm invite = (ShowLiveDialogFm) room.getSupportFragmentManager().findFragmentByTag("");
        View dialog = invite.getDialog().getWindow().getDecorView();
        LiveApi.await(() -> LiveApi.texts(dialog).contains("Xia"));
        assertTrue(invite.getDialog().isShowing());
        assertTrue(LiveApi.texts(dialog).contains("25岁"));
        assertEquals("room_id=15", api.request("interact/lives/chatromms").query);

        dialog.findViewById(R.id.confirm_tv).performClick();
        assertTrue(room.isFinishing());
        Intent next = shadowOf(room).getNextStartedActivity();
        assertEquals(AudienceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(15, next.getIntExtra("LIVE_ID", 0));
        assertEquals(1, next.getIntExtra("is_invited", 0));
    }

    /** Opens room 12 straight in, as its invitation does; returns it once inside its chat room. */
    private ActivityController<AudienceActivity> openRoom12() throws Exception {
        LiveApi.login(7, "Ann");
        api.answer("api/app/interact/lives/12", "{\"live\":{\"id\":12,\"name\":\"ch12\",\"chat_room_id\":\"room12\","
                + "\"channels\":[{\"rtmp_pull_url\":\"rtmp://pull12\"}]},\"match_maker\":{\"id\":30,\"nickname\":\"Mei\"}}");
        ActivityController<AudienceActivity> room = api.open(AudienceActivity.class, new Intent().putExtra("LIVE_ID", 12));
        LiveApi.await(() -> NIMClient.getService(ChatRoomService.class).queryMember("room12", "7") != null);
        return room;
    }

    /** Recreated by the system (a rotation), the member list opened from the count still lists this room's members. */
    @Test
    public void recreatedMemberListStillListsThisRoomsMembers() throws Exception {
        api.answer("api/app/interact/lives/12/members", "{\"total\":1,\"last_page\":1,\"data\":[{\"id\":40,\"nickname\":\"Yu\",\"app_avatar\":\"a.png\"}]}");
        ActivityController<AudienceActivity> room = openRoom12();
        RecyclerView top = room.get().findViewById(R.id.top_wait_rv);
        LiveApi.await(() -> top.findViewHolderForAdapterPosition(1) != null);
        top.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.num_layout).performClick();

        room.recreate();
        LiveApi.await(() -> room.get().getSupportFragmentManager().findFragmentByTag("") instanceof LiveMemberListDialogFm);
        View members = room.get().getSupportFragmentManager().findFragmentByTag("").getView();
        LiveApi.await(() -> LiveApi.texts(members).contains("Yu"));
        assertNull(api.request("lives/0/members"));
    }

    /** Recreated by the system (a rotation), the invitation still asks for the room it invites to. */
    @Test
    public void recreatedInvitationStillShowsTheInvitedRoom() throws Exception {
        api.answer("api/app/interact/lives/chatromms", "{\"id\":15,\"match_maker\":{\"id\":31,\"nickname\":\"Lan\"},"
                + "\"female\":{\"nickname\":\"Xia\",\"age\":25}}");
        ActivityController<AudienceActivity> room = openRoom12();
        NotificationPeer.send("31", "{\"roomid\":15,\"command\":6}");   // ANCHOR_INVITE_PP for room 15
        LiveApi.await(() -> api.request("interact/lives/chatromms") != null);

        room.recreate();
        LiveApi.await(() -> room.get().getSupportFragmentManager().findFragmentByTag("") instanceof ShowLiveDialogFm);
        View invite = room.get().getSupportFragmentManager().findFragmentByTag("").getView();
        LiveApi.await(() -> LiveApi.texts(invite).contains("Xia"));
        assertEquals("room_id=15", api.request("interact/lives/chatromms").query);
    }

    /** Recreated by the system (a rotation), a member's card opened from the top list still shows that member. */
    @Test
    public void recreatedMemberCardStillShowsTheMember() throws Exception {
        String yu = "{\"id\":40,\"nickname\":\"Yu\",\"app_avatar\":\"a.png\",\"profile_courtship\":{\"introduction\":\"爱旅行\"}}";
        api.answer("api/app/interact/lives/12/members", "{\"total\":1,\"last_page\":1,\"data\":[" + yu + "]}");
        api.answer("api/app/interact/live/users/40", yu);
        ActivityController<AudienceActivity> room = openRoom12();
        RecyclerView top = room.get().findViewById(R.id.top_wait_rv);
        LiveApi.await(() -> top.findViewHolderForAdapterPosition(0) != null);
        top.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image).performClick();
        LiveApi.await(() -> room.get().getSupportFragmentManager().findFragmentByTag("") instanceof AuthorFollowInfoDialogFm);

        room.recreate();
        LiveApi.await(() -> room.get().getSupportFragmentManager().findFragmentByTag("") instanceof AuthorFollowInfoDialogFm);
        View card = room.get().getSupportFragmentManager().findFragmentByTag("").getView();
        LiveApi.await(() -> LiveApi.texts(card).contains("爱旅行"));
    }

    /** Recreated by the system (a rotation), the match maker's evaluation is still sent for this room. */
    @Test
    public void recreatedEvaluationStillRatesThisRoom() throws Exception {
        ActivityController<AudienceActivity> room = openRoom12();
        room.get().findViewById(R.id.client_evaluation).performClick();

        room.recreate();
        LiveApi.await(() -> room.get().getSupportFragmentManager().findFragmentByTag("MatchmakerEvaluationDialog") != null);
        room.get().getSupportFragmentManager().findFragmentByTag("MatchmakerEvaluationDialog").getView().findViewById(R.id.tv_submit).performClick();
        LiveApi.await(() -> api.request("comment/interact/lives/12") != null);
    }
}
