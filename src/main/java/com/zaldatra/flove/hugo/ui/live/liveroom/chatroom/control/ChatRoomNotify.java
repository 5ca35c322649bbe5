/*
 * Callback contract a live room screen implements to hear about its chat room. It covers the join
 * result, text messages, link-mic requests, gifts, changes to the viewer count and viewer list,
 * and the room ending, the anchor leaving or this user being kicked out.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.control;

import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.ApplyMsg;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.AudienceInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.LiveChatRoomInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.RewardGiftInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.RoomMsg;

import java.util.List;

/**
 * What ChatRoomControl tells a live room screen about its chat room.
 */
public interface ChatRoomNotify {
    void onJoinRoom(boolean success, int code);

    void onMsgArrived(RoomMsg roomMsg);

    void onMsgInteractive(ApplyMsg applyMsg);

    void onGiftArrived(RewardGiftInfo gift);

    void onUserCountChanged(int count);

    void onAudienceChanged(List<AudienceInfo> audiences);

    void onRoomDestroyed(LiveChatRoomInfo roomInfo);

    void onAnchorLeave();

    void onKickedOut();
}
