package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

import java.util.List;
import java.util.Map;

/** Stand-in for the NIM SDK's chat room event (member in, out, kicked...) carried by a message. */
public class ChatRoomNotificationAttachment implements MsgAttachment {
    private final NotificationType type;
    private final String operator;
    private final String operatorNick;
    private final List<String> targets;
    private final List<String> targetNicks;
    /**
     * No setter or constructor argument fills extension, so getExtension always returns null in
     * this stub, while the SDK fills it from the event's extension data.
     */
    private Map<String, Object> extension;

    public ChatRoomNotificationAttachment(NotificationType type, String operator, String operatorNick,
                                          List<String> targets, List<String> targetNicks) {
        this.type = type;
        this.operator = operator;
        this.operatorNick = operatorNick;
        this.targets = targets;
        this.targetNicks = targetNicks;
    }

    public NotificationType getType() { return type; }
    public String getOperator() { return operator; }
    public String getOperatorNick() { return operatorNick; }
    public List<String> getTargets() { return targets; }
    public List<String> getTargetNicks() { return targetNicks; }
    public Map<String, Object> getExtension() { return extension; }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":\"" + type + "\",\"operator\":\"" + operator + "\"}";
    }
}
