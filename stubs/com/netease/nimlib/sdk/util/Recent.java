package com.netease.nimlib.sdk.util;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** Part of the NIM SDK stand-in: one session of the session list and its last message. */
public class Recent implements RecentContact {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage message;
    private long time;
    private long tag;
    private int unread;

    public Recent(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
        this.time = message.getTime();
    }

    public void setTime(long time) { this.time = time; }

    @Override public String getContactId() { return contactId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public String getRecentMessageId() { return message == null ? null : message.getUuid(); }
    @Override public String getFromAccount() { return message == null ? null : message.getFromAccount(); }
    @Override public String getContent() { return message == null ? null : message.getContent(); }
    @Override public MsgTypeEnum getMsgType() { return message == null ? MsgTypeEnum.undef : message.getMsgType(); }
    @Override public MsgAttachment getAttachment() { return message == null ? null : message.getAttachment(); }
    @Override public long getTime() { return time; }
    /** Messages received from the other side since its chat was last open. */
    @Override public int getUnreadCount() { return unread; }
    public void setUnreadCount(int unread) { this.unread = unread; }
    @Override public long getTag() { return tag; }
    @Override public void setTag(long tag) { this.tag = tag; }
}
