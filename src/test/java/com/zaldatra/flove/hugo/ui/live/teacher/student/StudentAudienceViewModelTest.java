/*
 * Tests StudentAudienceViewModel directly, outside any screen, against an ApiServer that serves
 * answers written into a temporary folder. The test class is its own LifecycleOwner, kept RESUMED,
 * so the view model's lifecycle-bound work runs while the main looper is idled by hand. Setup
 * points NetWorkApi.URL at the test server, initialises the HTTP manager and answers the details
 * of live 5; tearDown puts the address back. One test maps the details onto a LiveInfo. The other
 * checks that a link-mic request changes the seat state and notifies the room only when the server
 * answers it.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.student;

import backend.ApiAnswers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.RxHttpManager;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.control.SkeletonChatRoomNotify;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.ApplyMsg;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.LiveChatRoomInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.ApiServer;

/** A student in a teacher's room: the live's details become the room to join, and a link-mic request. */
@RunWith(RobolectricTestRunner.class)
public class StudentAudienceViewModelTest implements LifecycleOwner {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Owned by the test itself; the view model is given this class as its lifecycle owner.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ApiServer server;
    private String defaultUrl;
    private StudentAudienceViewModel vm;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Before
    public void setUp() throws Exception {
        // RESUMED before anything is observed, so LiveData observers tied to this owner are active
        // from the start.
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        server = ApiServer.start(folder.getRoot());
        // NetWorkApi.URL is a static shared by every test, so the old value is saved here and
        // restored in tearDown.
        defaultUrl = NetWorkApi.URL;
        NetWorkApi.URL = server.url();
        // Runs after the address swap, so the HTTP manager is set up once URL already names the
        // test server.
        RxHttpManager.getInstance().init();
        // Two channels, so the tests can tell that the first one is used.
        answer("api/app/interact/lives/5", "{\"live\":{\"id\":5,\"name\":\"chan5\",\"token\":\"tok\",\"user_id\":\"31\","
                + "\"chat_room_id\":\"cr5\",\"click_num\":9,\"channels\":[{\"cid\":\"c1\",\"rtmp_pull_url\":\"rtmp://one\"},"
                + "{\"cid\":\"c2\",\"rtmp_pull_url\":\"rtmp://two\"}]},"
                + "\"match_maker\":{\"id\":31,\"nickname\":\"Teacher\",\"is_followed\":1}}");
        vm = new StudentAudienceViewModel(RuntimeEnvironment.getApplication());
        vm.injectLifecycleOwner(this);
    }

    @After
    public void tearDown() {
        NetWorkApi.URL = defaultUrl;
        server.stop();
    }

    private void answer(String path, String data) throws Exception {
        ApiAnswers.write(folder.getRoot(), path, data);
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in all,
     * then fails with "no answer" if the condition still does not hold.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    @Test
    public void liveDetailsBecomeTheRoomAndItsFirstStream() throws Exception {
        vm.getTeamLiveDetails("5");
        await(() -> vm.mLiveInfo.getValue() != null);

        LiveInfo info = vm.mLiveInfo.getValue();
        // Field by field: chat_room_id, name and user_id map to chatRoomId, avRoomCName and
        // accountId.
        assertEquals("cr5", info.chatRoomId);
        assertEquals("chan5", info.avRoomCName);
        assertEquals("31", info.accountId);
        // The same user_id "31" also becomes the numeric avRoomUid 31.
        assertEquals(31, info.avRoomUid);
        assertEquals("rtmp://one", info.liveConfig.rtmpPullUrl);
        // is_followed of the match maker, 1, lands in isFollowed.
        assertEquals(Integer.valueOf(1), vm.isFollowed.get());
    }

    /** Once the server takes the request the seat is "applying" and the teacher hears of it. */
    @Test
    public void linkMicRequestGoesToTheRoomOnlyWhenAccepted() throws Exception {
        // The IM login as 41 must succeed; a failure or exception throws, so a broken login fails
        // loudly instead of leaving the room empty.
        NimUIKit.login(new LoginInfo("41", "token"), new RequestCallback<LoginInfo>() {
            @Override public void onSuccess(LoginInfo param) { }
            @Override public void onFailed(int code) { throw new AssertionError(code); }
            @Override public void onException(Throwable exception) { throw new AssertionError(exception); }
        });
        List<ApplyMsg> applies = new ArrayList<>();
        SkeletonChatRoomNotify notify = new SkeletonChatRoomNotify() {
            @Override public void onMsgInteractive(ApplyMsg applyMsg) { applies.add(applyMsg); }
        };
        // Listens for link-mic messages with true; the matching unregister with false is at the
        // end of the test.
        vm.audience.registerNotify(notify, true);
        // The audience sits in room cr6, so an apply message reaches the notify hooked up above.
        vm.audience.joinRoom(new LiveChatRoomInfo("cr6", "31", "31"));
        vm.getTeamLiveDetails("5");
        // The details must be in before a link-mic request is made.
        await(() -> vm.liveInfoBean.get() != null);

        vm.interactJoinchat();   // no answer for joinChat: refused
        // Waits until the latest request seen by the server is the joinChat call.
        await(() -> !server.requests().isEmpty() && server.requests().get(server.requests().size() - 1).path.endsWith("joinChat"));
        // The pause and idle give the unanswered request's callback time to run on the main thread
        // before the state is checked.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // A refused request leaves the seat state at -1 and sends nothing to the room.
        assertEquals(Integer.valueOf(-1), vm.lianmaiStatus.get());
        assertTrue(applies.isEmpty());

        // With an answer written, the same request now succeeds even though its data is null.
        answer("api/app/interact/joinChat", "null");
        vm.interactJoinchat();
        await(() -> vm.lianmaiStatus.get() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, applies.size());
        // The apply message has type 16 and carries the logged-in account, 41, as applyUid.
        assertEquals(16, applies.get(0).msgType);
        assertEquals("41", applies.get(0).applyUid);
        // Leaving the room and unregistering the notify stop later tests from receiving it.
        vm.audience.leaveRoom();
        vm.audience.registerNotify(notify, false);
    }
}
