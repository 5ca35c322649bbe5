/*
 * Exercises GroupDetailActivity and the older IMGroupDetailActivity under Robolectric. setUp signs
 * in user 1, creates IM team t300 with accounts 1, 2 and 3, and answers the team's detail path
 * with user 1 as owner. It then opens the detail screen for t300, which most tests use. Tests act
 * through clicks or through GroupDetailViewModel commands. They check what reaches the IM team and
 * message services, the requests the test server records, the activities started, and the dialogs
 * and toasts shown. Answers a test needs beyond setUp are set before the action that triggers the
 * call.
 */
package com.zaldatra.flove.hugo.ui.message.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.common.CommonUtil;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.ui.message.MessageApi;
import com.zaldatra.flove.hugo.ui.message.group.delete_member.DeleteMemberActivity;
import com.zaldatra.flove.hugo.ui.report.group.GroupReportActivity;
import com.zaldatra.flove.ui.message.IMGroupDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import backend.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class GroupDetailActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MessageApi api;
    /**
     * Built in setUp after the detail answer is set, so its first load runs against that answer.
     */
    private GroupDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        api = new MessageApi(folder.getRoot());
        MessageApi.login("{\"id\":1,\"wyy_user\":{\"accid\":\"1\",\"token\":\"t1\"}}");
        // The app's server creates the group's team on the IM side.
        NIMClient.getService(TeamService.class).createTeam("t300", "Hikers", "1", Arrays.asList("1", "2", "3"));
        // is_owner 1 makes user 1 the owner, which the add and delete tiles and the disband
        // wording depend on in these tests. The members_count of 3 is the number the title must
        // contain.
        api.answer("api/app/team/t300", "{\"tname\":\"Hikers\",\"intro\":\"Sundays\",\"members_count\":3,\"is_owner\":1,\"video_count\":0,"
                + "\"members\":[{\"id\":1,\"nickname\":\"Me\"},{\"id\":2,\"nickname\":\"Bo\"},{\"id\":3,\"nickname\":\"Cy\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("team_id", "t300");
        activity = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The owner sees the members with add and delete tiles; mute and sticky reach the IM team and session. */
    @Test
    public void ownerSeesMembersAndSetsMuteAndStickyOnTheTeam() throws Exception {
        RecyclerView members = activity.findViewById(R.id.rv_user);
        // Five cells: the three members plus the owner's add and delete tiles.
        MessageApi.await(() -> members.getAdapter().getItemCount() == 5);
        assertEquals("Sundays", ((TextView) activity.findViewById(R.id.group_info_tv)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.title_tv)).getText().toString().contains("3"));
        // Each settings row must have a height and a visible rect in the window, not merely exist
        // in the view tree.
        for (int id : new int[]{R.id.ll_name, R.id.ll_introduction, R.id.ch_dayao, R.id.ch_sticky}) {
            View row = activity.findViewById(id);   // each row lies in the window, where the user taps it
            assertTrue(row.getHeight() > 0 && row.getGlobalVisibleRect(new Rect()));
        }

        // The ch_dayao click sets the team's message notify type to Mute on the IM side, read back
        // through queryTeamBlock.
        activity.findViewById(R.id.ch_dayao).performClick();
        assertEquals(TeamMessageNotifyTypeEnum.Mute,
                NIMClient.getService(TeamService.class).queryTeamBlock("t300").getMessageNotifyType());
        // The ch_sticky click sets the sticky tag on the team's recent contact for session type
        // Team.
        activity.findViewById(R.id.ch_sticky).performClick();
        assertTrue(CommonUtil.isStickyTagSet(NIMClient.getService(MsgService.class).queryRecentContact("t300", SessionTypeEnum.Team)));

        // The last cell, position 4, is the delete tile. Its click starts DeleteMemberActivity
        // with the team id.
        MessageApi.row(members, 4).itemView.performClick();
        Intent delete = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeleteMemberActivity.class.getName(), delete.getComponent().getClassName());
        assertEquals("t300", delete.getStringExtra("team_id"));
    }

    /** A new group name typed into the rename dialog is sent to the server and then shown. */
    @Test
    public void renamingTheGroupSendsTheNewName() throws Exception {
        // The .PUT key answers the rename's PUT separately from the detail answer set in setUp for
        // the same path.
        api.answer("api/app/team/t300.PUT", "null");
        // the group the screen loads at start is in before the rename
        MessageApi.await(() -> "Sundays".equals(((TextView) activity.findViewById(R.id.group_info_tv)).getText().toString()));
        // The ll_name click opens the rename dialog, which ShadowDialog.getLatestDialog returns
        // for typing and confirming.
        activity.findViewById(R.id.ll_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_content)).setText("Hill walkers");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Waits until the view model's name holds the new value, then finds the PUT among the
        // recorded requests; its body carries only tname.
        MessageApi.await(() -> "Hill walkers".equals(new ViewModelProvider(activity).get(GroupDetailViewModel.class).name.get()));
        ApiServer.Request put = api.server.requests().stream().filter(r -> r.method.equals("PUT")).findFirst().get();
        assertEquals("/api/app/team/t300", put.path);
        assertEquals("{\"tname\":\"Hill walkers\"}", put.body);
    }

    /** The team chat's title bar opens the group's details; the owner disbanding the group there closes both screens. */
    @Test
    public void teamChatOpensDetailsWhereDisbandingClosesBoth() throws Exception {
        // Disband posts to team/drop, so that path is answered before the click.
        api.answer("api/app/team/drop/t300", "null");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // startTeamSession only records the start intent on the plain activity. That intent is
        // then used to build the TeamMessageActivity.
        SessionHelper.startTeamSession(from, "t300");
        Activity chat = Robolectric.buildActivity(TeamMessageActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The first ImageButton among the chat's touchables is the title-bar button. Clicking it
        // starts GroupDetailActivity for t300.
        chat.findViewById(android.R.id.content).getTouchables().stream()
                .filter(v -> v instanceof ImageButton).findFirst().get().performClick();
        Intent details = shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("t300", details.getStringExtra("team_id"));

        // tuichu_tv shows the disband wording only after the detail load marks user 1 as owner, so
        // the test waits for that text before clicking.
        MessageApi.await(() -> activity.getString(R.string.disband_group_chat).contentEquals(((TextView) activity.findViewById(R.id.tuichu_tv)).getText()));
        activity.findViewById(R.id.tuichu_tv).performClick();
        // The yes button in the confirm dialog triggers the disband POST, and then the detail
        // screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        MessageApi.await(() -> activity.isFinishing());
        assertEquals("/api/app/team/drop/t300", api.server.requests().stream()
                .filter(r -> r.method.equals("POST")).findFirst().get().path);
        // The chat is a separate activity instance from the details screen, yet it finishes as
        // well.
        assertTrue(chat.isFinishing());
    }

    /** The complaint row opens the group report with the group's id, which the report sends. */
    @Test
    public void complaintOpensTheReportWithTheGroupId() throws Exception {
        // complaintClick is run directly on the view model. Idling the main looper lets the posted
        // start of GroupReportActivity be recorded.
        new ViewModelProvider(activity).get(GroupDetailViewModel.class).complaintClick.execute();
        shadowOf(Looper.getMainLooper()).idle();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("t300", report.getStringExtra("team_id"));
    }

    /** When a group's details fail to load, its view-all-members entry does nothing and the screen stays. */
    @Test
    public void viewAllMembersWaitsForFailedDetails() throws Exception {
        // Team t301 exists on the IM side, but its detail path has no answer, so the load fails.
        NIMClient.getService(TeamService.class).createTeam("t301", "Anglers", "1", Arrays.asList("1", "2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("team_id", "t301");
        GroupDetailActivity other = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        MessageApi.await(() -> api.server.requests().stream().anyMatch(r -> r.path.equals("/api/app/team/t301")));
        // After the request is seen, 100 ms of looper time lets the failure be handled before the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // With no details loaded, groupMembersClick starts nothing and leaves the screen open.
        new ViewModelProvider(other).get(GroupDetailViewModel.class).groupMembersClick.execute();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(other).getNextStartedActivity());
        assertFalse(other.isFinishing());
    }

    /** Refusing the camera and storage permissions for a gallery avatar keeps the group's details open. */
    @Test
    public void refusedGalleryPermissionsKeepTheScreen() throws Exception {
        // selectImage shows the dialog tagged ImageSelectDialog. tv_select and the confirm in the
        // next dialog lead to a permission request through the RxPermissions fragment.
        new ViewModelProvider(activity).get(GroupDetailViewModel.class).selectImage.execute();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment choose = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ImageSelectDialog");
        choose.requireView().findViewById(R.id.tv_select).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment asking = activity.getSupportFragmentManager().findFragmentByTag("RxPermissions");
        // The requested permissions are read back from the shadow, so the test refuses exactly
        // those, every one of them.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // The result is handed straight to the RxPermissions fragment with every permission
        // denied.
        asking.onRequestPermissionsResult(42, asked, refused);
        MessageApi.await(() -> ShadowToast.getLatestToast() != null);
        // ToastUtils shows its text in its own view.
        assertEquals("未授权照相和存储权限！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // The refusal ends in a toast, and the activity is not finishing.
        assertFalse(activity.isFinishing());
    }

    /** Confirming 确定清空群聊天记录? on the older group page empties the group's chat and keeps the user signed in. */
    @Test
    public void olderGroupPageClearsTheChatHistory() throws Exception {
        MsgService msgService = NIMClient.getService(MsgService.class);
        // One team message is sent first so the clear has something to remove.
        msgService.sendMessage(MessageBuilder.createTextMessage("t300", SessionTypeEnum.Team, "周日见"), false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGroupDetailActivity.class).putExtra("KEY_ID", "t300");
        // The older page takes the team id under KEY_ID rather than team_id.
        IMGroupDetailActivity older = Robolectric.buildActivity(IMGroupDetailActivity.class, intent).setup().get();

        // clear_tv opens a confirm dialog. Its yes empties the team's messages, read back with
        // queryMessageListBlock.
        older.findViewById(R.id.clear_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(msgService.queryMessageListBlock("t300", SessionTypeEnum.Team).isEmpty());
        assertTrue(UserManager.get().isLogin());
    }
}
