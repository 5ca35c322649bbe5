/*
 * Drives NERtcVoiceRoomImpl through one viewer session. It sets user 7 in UserManager and logs 7
 * in through the NIM UI kit, then initialises the shared instance with a callback. Next it sets up
 * a room from a VoiceRoomInfo and enters with false. A dynamic proxy records each RoomCallback
 * call, so the test can check that onEnterRoom then onEnterChatRoom arrive, both true. After
 * leaving, the last call must be onLeaveRoom, and account 7 must no longer be a member of chat9.
 */
package com.zaldatra.flove.hugo.ui.live.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.ui.live.panel.bean.VoiceRoomInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The team and hall rooms' voice room: a viewer enters the channel and the chat room, then leaves. */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTest {

    @Test
    public void viewerEntersChannelAndChatRoomThenLeaves() {
        // Both id and user_id are 7, matching the NIM account logged in below and the member
        // queried in chat9.
        UserManager.get().setUserInfo(new Gson().fromJson("{\"id\":7,\"user_id\":7}", UserInfoBean.class));
        NimUIKit.login(new LoginInfo("7", "token"), new RequestCallback<LoginInfo>() {
            @Override public void onSuccess(LoginInfo param) { }
            @Override public void onFailed(int code) { throw new AssertionError(code); }
            @Override public void onException(Throwable exception) { throw new AssertionError(exception); }
        });
        List<String> events = new ArrayList<>();
        // Each call becomes its method name with the first argument appended, e.g.
        // onEnterRoom(true) gives "onEnterRoomtrue"; calls with no arguments record only the name.
        RoomCallback callback = (RoomCallback) Proxy.newProxyInstance(RoomCallback.class.getClassLoader(),
                new Class[]{RoomCallback.class}, (p, m, args) -> {
                    events.add(m.getName() + (args == null ? "" : args[0]));
                    return null;
                });

        NERtcVoiceRoomImpl room = NERtcVoiceRoomImpl.sharedInstance(RuntimeEnvironment.getApplication());
        room.init("key", callback);
        // chat9 is the chat room whose membership is queried after entering and after leaving.
        VoiceRoomInfo info = new VoiceRoomInfo("chat9", "anchor9", "channel9", null, "rtcToken");
        info.setNickName("viewer");
        room.initRoom(info);
        room.enterRoom(false);
        // Idling the main looper runs any posted work before the recorded events are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The list must hold exactly these two entries, in this order, so any other callback
        // before leaving fails the test.
        assertEquals(List.of("onEnterRoomtrue", "onEnterChatRoomtrue"), events);
        assertNotNull(NIMClient.getService(ChatRoomService.class).queryMember("chat9", "7"));

        room.leaveRoom();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last event is checked after leaving, so calls made between entering and leaving
        // do not matter here.
        assertEquals("onLeaveRoom", events.get(events.size() - 1));
        assertNull(NIMClient.getService(ChatRoomService.class).queryMember("chat9", "7"));
    }
}
