package com.netease.nimlib.sdk.util;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;
import java.util.UUID;

/** Part of the NIM SDK stand-in: the one message kind, for sessions and chat rooms alike. */
public class Message implements ChatRoomMessage {
    /**
     * The SDK keeps chat room messages apart from session messages and gives them chat room extras
     * such as the sender's member extension, while here one class stands for both, so a
     * ChatRoomMessage carries nothing beyond IMMessage.
     */
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private String fromAccount = NIMClient.getCurrentAccount();
    private String fromNick;
    private String content;
    private long time;
    private MsgAttachment attachment;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private int subtype;

    public Message(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType, long time) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.time = time;
    }

    @Override public String getUuid() { return uuid; }
    @Override public String getSessionId() { return sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    @Override public String getFromAccount() { return fromAccount; }
    public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }
    @Override public String getFromNick() { return fromNick; }
    public void setFromNick(String fromNick) { this.fromNick = fromNick; }
    @Override public String getContent() { return content; }
    @Override public void setContent(String content) { this.content = content; }
    @Override public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }
    @Override public String getAttachStr() { return attachment == null ? null : attachment.toJson(false); }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    @Override public void setRemoteExtension(Map<String, Object> e) { remoteExtension = e; }
    @Override public Map<String, Object> getLocalExtension() { return localExtension; }
    @Override public void setLocalExtension(Map<String, Object> e) { localExtension = e; }
    @Override public int getSubtype() { return subtype; }
    @Override public void setSubtype(int subtype) { this.subtype = subtype; }
}
