/*
 * Package-private contract shared by Anchor and Audience: join and leave a room, send text, run
 * the lianmai apply, agree, reject and kick exchange, and register a chat-room notification
 * listener.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom;

import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.control.ChatRoomNotify;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.LiveChatRoomInfo;

interface Member {

    void joinRoom(LiveChatRoomInfo liveChatRoomInfo);

    void leaveRoom();

    void sendTextMsg(String msg);

    void sendApplyForWheatMsg(String owner_nick);

    void sendAgreeToApplymsg(String owner_nick, String lianmai_id);

    void sendRejectApplymsg(String owner_nick, String lianmai_id);
    void sendKickOutTheLianmai(String owner_nick, String lianmai_id);

    void registerNotify(ChatRoomNotify notify, boolean reg);

}
