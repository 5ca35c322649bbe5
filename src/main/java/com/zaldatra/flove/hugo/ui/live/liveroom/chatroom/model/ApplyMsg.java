package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model;

/**
 * A link-mic message: msgType 16 apply, 17 agree, 18 reject, 19 kick off the seat; applyUid is
 * the account it names, nickName the sender's nick.
 */
public class ApplyMsg {
    public final int msgType;
    public final String msg;
    public final String applyUid;
    public final String nickName;

    public ApplyMsg(int msgType, String msg, String applyUid, String nickName) {
        this.msgType = msgType;
        this.msg = msg;
        this.applyUid = applyUid;
        this.nickName = nickName;
    }
}
