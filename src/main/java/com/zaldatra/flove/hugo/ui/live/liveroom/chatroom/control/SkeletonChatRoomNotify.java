/*
 * Gives every ChatRoomNotify callback an empty body, so a screen can subclass it and override only
 * the events it displays. Events it does not override are dropped without any effect.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.control;

import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.ApplyMsg;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.AudienceInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.LiveChatRoomInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.RewardGiftInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.RoomMsg;

import java.util.List;

/**
 * A ChatRoomNotify that ignores everything; screens override what they show.
 */
public class SkeletonChatRoomNotify implements ChatRoomNotify {
    /**
     * A failed join is ignored here too, so a screen that must react to the success flag or code
     * has to override this.
     */
    @Override
    public void onJoinRoom(boolean success, int code) {
    }

    @Override
    public void onMsgArrived(RoomMsg roomMsg) {
    }

    @Override
    public void onMsgInteractive(ApplyMsg applyMsg) {
    }

    @Override
    public void onGiftArrived(RewardGiftInfo gift) {
    }

    @Override
    public void onUserCountChanged(int count) {
    }

    @Override
    public void onAudienceChanged(List<AudienceInfo> audiences) {
    }

    @Override
    public void onRoomDestroyed(LiveChatRoomInfo roomInfo) {
    }

    @Override
    public void onAnchorLeave() {
    }

    @Override
    public void onKickedOut() {
    }
}
