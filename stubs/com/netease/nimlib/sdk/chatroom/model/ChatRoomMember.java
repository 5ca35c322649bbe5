/*
 * The nick, avatar and enter time stay null or 0 unless a caller sets them, while members the SDK
 * returns come filled in from the server.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

import java.io.Serializable;

/** Stand-in for the NIM SDK's chat room member. */
public class ChatRoomMember implements Serializable {
    private final String roomId;
    private final String account;
    private final MemberType memberType;
    private String nick;
    private String avatar;
    private long enterTime;

    public ChatRoomMember(String roomId, String account, MemberType memberType) {
        this.roomId = roomId;
        this.account = account;
        this.memberType = memberType;
    }

    public String getRoomId() { return roomId; }
    public String getAccount() { return account; }
    public MemberType getMemberType() { return memberType; }
    public String getNick() { return nick; }
    public void setNick(String nick) { this.nick = nick; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public long getEnterTime() { return enterTime; }
    public void setEnterTime(long enterTime) { this.enterTime = enterTime; }
}
