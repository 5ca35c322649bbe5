/*
 * Audience side of a chat-room member. Every method forwards straight to
 * ChatRoomControl.getInstance(), so any room state is kept there and none here. It matches
 * AnchorImpl except that its text messages carry a false flag, marking them as not from the
 * anchor. The lianmai messages each send a numeric type from 16 to 19, the owner's nick, and a
 * target id.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom;

import com.netease.nim.uikit.api.NimUIKit;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.control.ChatRoomControl;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.control.ChatRoomNotify;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.LiveChatRoomInfo;

public class AudienceImpl implements Audience {
    @Override
    public void joinRoom(LiveChatRoomInfo liveChatRoomInfo) {
        ChatRoomControl.getInstance().joinRoom(liveChatRoomInfo);
    }

    @Override
    public void leaveRoom() {
        ChatRoomControl.getInstance().leaveRoom();
    }

    @Override
    public void sendTextMsg(String msg) {
        // Passing false marks this text as an audience message rather than the anchor's.
        ChatRoomControl.getInstance().sendTextMsg(false, msg);
    }

    @Override
    public void sendApplyForWheatMsg(String owner_nick) {
        // 16: apply for lianmai
        ChatRoomControl.getInstance().sendInteractiveMsg(16, owner_nick, NimUIKit.getAccount());

    }

    @Override
    public void sendAgreeToApplymsg(String owner_nick, String lianmai_id) {
        // 17: agree to lianmai application
        ChatRoomControl.getInstance().sendInteractiveMsg(17, owner_nick, lianmai_id);
    }

    @Override
    public void sendRejectApplymsg(String owner_nick, String lianmai_id) {
        // 18: reject lianmai application
        ChatRoomControl.getInstance().sendInteractiveMsg(18, owner_nick, lianmai_id);
    }

    @Override
    public void sendKickOutTheLianmai(String owner_nick, String lianmai_id) {
        // 19: kick out of lianmai
        ChatRoomControl.getInstance().sendInteractiveMsg(19, owner_nick, lianmai_id);
    }

    @Override
    public void registerNotify(ChatRoomNotify notify, boolean reg) {
        ChatRoomControl.getInstance().registerNotify(notify, reg);
    }
}
