/*
 * Drives StudentAudienceActivity, a student watching a teacher's live, against the LiveApi rule's
 * canned server answers and the chat-room service. The first test puts the teacher in the room,
 * answers the details, visit-record and prompt calls, and then follows the flow. That flow runs
 * from opening the screen, through joining the room, the recorded visit and the prompt message, to
 * a sent chat line. The second test checks that a follow tap before any details arrive sends no
 * follow request. The third test reaches into the CDN stream view and checks that the surface it
 * gets is handed to its player.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.LiveHallDataBean;
import com.zaldatra.flove.hugo.ui.live.LiveApi;
import com.zaldatra.flove.hugo.ui.live.liveroom.view.CDNStreamTextureView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A student opens a teacher's live from the hall: the visit is recorded, the chat room entered, a message shows. */
@RunWith(RobolectricTestRunner.class)
public class StudentAudienceActivityTest {
    @Rule public LiveApi api = new LiveApi();

    /**
     * Depth-first search in child order, returning the first EditText found under v, or null when
     * the tree has none.
     */
    private static EditText findEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    @Test
    public void entersTheTeachersRoomAndChats() throws Exception {
        NIMClient.getService(AuthService.class).login(new LoginInfo("31", "t"));   // the teacher is on air
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData("cr5"));
        // The student, account 41 with nickname "Stu", is the one who opens the screen.
        LiveApi.login(41, "Stu");
        // The live's details point at chat room cr5 and teacher 31, with one pull channel.
        api.answer("api/app/interact/lives/5", "{\"live\":{\"id\":5,\"name\":\"chan5\",\"token\":\"tok\",\"user_id\":\"31\","
                + "\"chat_room_id\":\"cr5\",\"click_num\":9,\"channels\":[{\"cid\":\"c1\",\"rtmp_pull_url\":\"rtmp://one\"}]},"
                + "\"match_maker\":{\"id\":31,\"nickname\":\"Teacher\",\"is_followed\":0}}");
        // The visit-record call answers with the new click count, 10.
        api.answer("api/app/interact/live/record/5", "{\"click_num\":10}");
        api.answer("api/app/interact/live/prompt/world", "{\"prompt_word\":\"Be polite\"}");
        // A hall card like the one the list passes in, sent as the live_info extra.
        LiveHallDataBean.LivesBean.DataBean card = new Gson().fromJson("{\"id\":5,\"name\":\"Teacher\"}",
                LiveHallDataBean.LivesBean.DataBean.class);
        StudentAudienceActivity student = api.open(StudentAudienceActivity.class,
                new Intent().putExtra("live_id", "5").putExtra("live_info", card)).get();

        // The student is a member of cr5 only after the screen has fetched the details and entered
        // the room they name.
        LiveApi.await(() -> NIMClient.getService(ChatRoomService.class).queryMember("cr5", "41") != null);
        LiveApi.await(() -> api.request("interact/live/record/5") != null);
        View messages = student.findViewById(R.id.rv_message);
        // The prompt word from the prompt call is shown as a row in the message list.
        LiveApi.await(() -> LiveApi.texts(messages).stream().anyMatch(t -> t.contains("Be polite")));

        // Types into the first EditText under the content root, so an EditText placed earlier in
        // the tree would take this text instead.
        findEdit(student.findViewById(android.R.id.content)).setText("hello teacher");
        student.findViewById(R.id.ed_msg_send).performClick();
        // Own messages are shown as "nickname: text", with the nickname taken from the login.
        LiveApi.await(() -> LiveApi.texts(messages).stream().anyMatch(t -> t.equals("Stu: hello teacher")));
        // Exactly two rows: the prompt and the student's own line.
        assertEquals(2, LiveApi.texts(messages).size());
    }

    /** A tap on the teacher's 关注 before the live's details have come does nothing. */
    @Test
    public void followBeforeTheLiveLoadsDoesNothing() throws Exception {
        LiveApi.login(42, "Ann");
        // No details are answered for live 6, so the screen never gets its live.
        StudentAudienceActivity student = api.open(StudentAudienceActivity.class, new Intent().putExtra("live_id", "6")).get();

        student.findViewById(R.id.tv_followed).performClick();   // the top bar's, shown to a student
        // Waiting for the details request, then idling the main looper, lets any work the tap
        // started run before the count below.
        LiveApi.await(() -> api.request("interact/lives/6") != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, api.server.requests().stream().filter(r -> r.path.contains("follow/users")).count());
    }

    /** The CDN stream's player is given the view's surface once its texture is available. */
    @Test
    public void cdnPlayerGetsTheViewsSurface() throws Exception {
        LiveApi.login(43, "Bo");
        // Bare details: a room, teacher 31 and a single rtmp channel, enough for the screen to
        // build the stream view.
        api.answer("api/app/interact/lives/7", "{\"live\":{\"id\":7,\"user_id\":\"31\",\"chat_room_id\":\"cr7\","
                + "\"channels\":[{\"cid\":\"c1\",\"rtmp_pull_url\":\"rtmp://one\"}]},\"match_maker\":{\"id\":31}}");
        StudentAudienceActivity student = api.open(StudentAudienceActivity.class, new Intent().putExtra("live_id", "7")).get();

        ViewGroup video = student.findViewById(R.id.fl_content_video);
        // The stream's view is added as a child of the video frame once the details have come.
        LiveApi.await(() -> video.getChildCount() > 0);
        CDNStreamTextureView view = (CDNStreamTextureView) video.getChildAt(0);
        // Calls the view's own texture listener by hand with a new SurfaceTexture and a 720 by
        // 1280 size, as the platform would when the texture is ready.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        // Reads the private fields by name, so renaming "player" or its "surface" breaks this
        // test.
        Object player = ReflectionHelpers.getField(view, "player");
        assertNotNull(ReflectionHelpers.getField(player, "surface"));
    }
}
