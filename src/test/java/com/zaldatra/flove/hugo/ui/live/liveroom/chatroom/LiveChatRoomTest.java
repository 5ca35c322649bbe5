/*
 * Tests the live room chat rooms reached through the Anchor and Audience singletons. A Recorder
 * keeps the join results, messages, apply messages, user count and audience list it is notified
 * of. Each test logs in an IM account, registers the recorder, joins a LiveChatRoomInfo and idles
 * the main looper after each step so posted callbacks run. The tests cover the anchor's join,
 * message and leave, the student's view of viewers and a seat request, and a join with no IM
 * login.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.control.SkeletonChatRoomNotify;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.ApplyMsg;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.AudienceInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.LiveChatRoomInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.RoomMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A live room's chat room, as the teacher and student rooms use it through Anchor and Audience. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatRoomTest {

    /**
     * Overrides only the callbacks the tests read; count starts at -1, so a missing
     * onUserCountChanged call stays visible.
     */
    static class Recorder extends SkeletonChatRoomNotify {
        final List<Integer> joins = new ArrayList<>();
        final List<RoomMsg> msgs = new ArrayList<>();
        final List<ApplyMsg> applies = new ArrayList<>();
        List<AudienceInfo> audiences;
        int count = -1;

        /**
         * A success is stored as its code and a failure as the negated code, so a success with 200
         * is 200 and a failure with 1000 is -1000; a failure with code 0 stays 0.
         */
        @Override public void onJoinRoom(boolean success, int code) { joins.add(success ? code : -code); }
        @Override public void onMsgArrived(RoomMsg roomMsg) { msgs.add(roomMsg); }
        @Override public void onMsgInteractive(ApplyMsg applyMsg) { applies.add(applyMsg); }
        @Override public void onUserCountChanged(int c) { count = c; }
        @Override public void onAudienceChanged(List<AudienceInfo> a) { audiences = a; }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in through the UI kit and idles so the login finishes before the next step; a failed
     * login throws from the callback and fails the test.
     */
    private static void login(String account) {
        NimUIKit.login(new LoginInfo(account, "token"), new RequestCallback<LoginInfo>() {
            @Override public void onSuccess(LoginInfo param) { }
            @Override public void onFailed(int code) { throw new AssertionError(code); }
            @Override public void onException(Throwable exception) { throw new AssertionError(exception); }
        });
        idle();
    }

    @Test
    public void anchorEntersChatsAndLeaves() {
        login("teacher1");
        Anchor anchor = Anchor.getInstance();
        Recorder rec = new Recorder();
        anchor.registerNotify(rec, true);
        anchor.joinRoom(new LiveChatRoomInfo("room1", "teacher1", "11"));
        idle();
        // Exactly one join callback arrived, successful with code 200.
        assertEquals(List.of(200), rec.joins);

        anchor.sendTextMsg("hello");
        idle();
        assertEquals(1, rec.msgs.size());
        // The anchor's own text arrives with type 1, against type 0 for the student's text in the
        // next test.
        assertEquals(1, rec.msgs.get(0).type);
        // Only the end of the message is checked, so the sender part before ": hello" is left
        // open.
        assertTrue(rec.msgs.get(0).message.toString().endsWith(": hello"));

        anchor.leaveRoom();
        // This send comes after leaving, and the message count staying at 1 shows nothing more
        // reached the recorder.
        anchor.sendTextMsg("after");
        idle();
        assertEquals(1, rec.msgs.size());
        assertTrue(NIMClient.getService(ChatRoomService.class).queryMember("room1", "teacher1") == null);
        // Passing false undoes the registration made with true at the start of the test.
        anchor.registerNotify(rec, false);
    }

    /** A student's link-mic request names the student; the viewer list leaves the anchor out. */
    @Test
    public void studentAppliesForTheSeatAndIsListedAsViewer() {
        login("teacher2");
        // teacher2 enters room2 first, so the anchor is already in the room when student2 joins.
        NIMClient.getService(ChatRoomService.class).enterChatRoom(
                new com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData("room2"));
        login("student2");
        Audience audience = Audience.getInstance();
        Recorder rec = new Recorder();
        audience.registerNotify(rec, true);
        audience.joinRoom(new LiveChatRoomInfo("room2", "teacher2", "22"));
        idle();
        // A count of 1 and a list headed by student2 show the anchor teacher2 is not counted among
        // the viewers.
        assertEquals(1, rec.count);
        assertEquals("student2", rec.audiences.get(0).accountId);

        audience.sendTextMsg("hi");
        audience.sendApplyForWheatMsg("apply");
        idle();
        // The student's own text arrives as the first message, with type 0.
        assertEquals(0, rec.msgs.get(0).type);
        assertEquals(1, rec.applies.size());
        // The seat request arrives as an apply message of type 16 naming student2 as applyUid.
        assertEquals(16, rec.applies.get(0).msgType);
        assertEquals("student2", rec.applies.get(0).applyUid);
        audience.leaveRoom();
        audience.registerNotify(rec, false);
    }

    @Test
    public void joiningWithoutImLoginFails() {
        // Logging out first makes the join run with no IM session.
        NIMClient.getService(AuthService.class).logout();
        Recorder rec = new Recorder();
        Audience audience = Audience.getInstance();
        audience.registerNotify(rec, true);
        audience.joinRoom(new LiveChatRoomInfo("room3", "t3", "33"));
        idle();
        assertEquals(1, rec.joins.size());
        // The test checks only that the stored value is not positive, because a failure is stored
        // negated and a code of 0 stays 0.
        assertFalse(rec.joins.get(0) > 0);
        audience.sendTextMsg("lost");
        idle();
        // A text sent after the failed join reaches no callback.
        assertTrue(rec.msgs.isEmpty());
        audience.registerNotify(rec, false);
    }
}
