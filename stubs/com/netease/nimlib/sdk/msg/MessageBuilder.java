package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.Message;

/** Stand-in for the NIM SDK's MessageBuilder. */
public class MessageBuilder {
    /** An empty message, used as the anchor of a history query at the given time. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        return new Message(sessionId, sessionType, MsgTypeEnum.undef, time);
    }

    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        Message m = new Message(sessionId, sessionType, MsgTypeEnum.text, System.currentTimeMillis());
        m.setContent(text);
        return m;
    }
}
