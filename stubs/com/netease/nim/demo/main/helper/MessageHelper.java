package com.netease.nim.demo.main.helper;

import com.netease.nimlib.sdk.msg.model.SystemMessage;

/** Stand-in for the NIM demo module's system message texts. */
public class MessageHelper {
    /** The request's own words, or a plain text when it has none. */
    public static String getVerifyNotificationText(SystemMessage message) {
        String content = message.getContent();
        return content == null || content.isEmpty() ? "请求添加好友" : content;
    }
}
