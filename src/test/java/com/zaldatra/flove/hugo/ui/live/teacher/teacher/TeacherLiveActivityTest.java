/*
 * Runs the teacher's side of a live in TeacherLiveActivity against canned answers for creating the
 * live, the prompt word and taking it off air. The flow is a chain of steps: camera and microphone
 * are granted, the start button creates the live and enters its chat room, and the prompt shows as
 * a message. After that, the audience bar's cancel opens a confirm dialog, and confirming finishes
 * the screen and starts the end screen. Each step waits on the one before it.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.zaldatra.flove.R;
import com.zaldatra.flove.hugo.ui.live.LiveApi;
import com.zaldatra.flove.hugo.ui.live.hall.live_end.HallLiveEndActivity;
import com.zaldatra.flove.hugo.ui.live.teacher.view.AudienceListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A teacher starts a live: it is created, its chat room entered with the prompt shown, and ending it shows the end screen. */
@RunWith(RobolectricTestRunner.class)
public class TeacherLiveActivityTest {
    @Rule public LiveApi api = new LiveApi();

    @Test
    public void startsTheLiveAndEndsIt() throws Exception {
        LiveApi.login(31, "Tea");
        // The create answer gives chat room cr12 and a push channel; entering cr12 is the sign
        // that the live started.
        api.answer("api/app/store/interact/live/v2", "{\"id\":12,\"name\":\"ch12\",\"chat_room_id\":\"cr12\",\"user_id\":\"31\","
                + "\"nickname\":\"Tea\",\"token\":\"tk\",\"click_num\":0,\"channels\":[{\"cid\":\"c12\",\"push_url\":\"rtmp://push12\"}]}");
        api.answer("api/app/interact/live/prompt/world", "{\"prompt_word\":\"Be polite\"}");
        // The off-air answer's click_num, 6, is what the end screen must receive.
        api.answer("api/app/off/interact/live", "{\"user_id\":31,\"mk_nickname\":\"Tea\",\"click_num\":6,\"duration\":90}");
        // Granted before the screen opens, so starting the live is not held up by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        TeacherLiveActivity teacher = api.open(TeacherLiveActivity.class, null).get();

        teacher.findViewById(R.id.tv_start_live).performClick();
        LiveApi.await(() -> NIMClient.getService(ChatRoomService.class).queryMember("cr12", "31") != null);
        View messages = teacher.findViewById(R.id.rv_message);
        LiveApi.await(() -> LiveApi.texts(messages).stream().anyMatch(t -> t.contains("Be polite")));

        // The cancel button checked is the one inside the AudienceListView, not any other
        // iv_cancel in the layout.
        AudienceListView top = findAudienceList(teacher.findViewById(android.R.id.content));
        top.findViewById(R.id.iv_cancel).performClick();
        LiveApi.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        LiveApi.await(teacher::isFinishing);
        // The end screen is started as the teacher's screen finishes, with the off-air answer's
        // click_num as an extra.
        Intent end = shadowOf(teacher).getNextStartedActivity();
        assertEquals(HallLiveEndActivity.class.getName(), end.getComponent().getClassName());
        assertEquals(6, end.getIntExtra("click_num", 0));
        assertNotNull(api.request("off/interact/live"));
    }

    /**
     * Depth-first search in child order for the first AudienceListView, returning null if the tree
     * holds none.
     */
    private static AudienceListView findAudienceList(View v) {
        if (v instanceof AudienceListView) {
            return (AudienceListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                AudienceListView a = findAudienceList(((android.view.ViewGroup) v).getChildAt(i));
                if (a != null) {
                    return a;
                }
            }
        }
        return null;
    }
}
