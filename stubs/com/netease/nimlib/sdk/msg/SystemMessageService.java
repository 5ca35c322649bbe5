package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the NIM SDK's SystemMessageService: system messages kept in memory, newest first. */
public class SystemMessageService {
    /**
     * No method here adds to messages or raises unread, so queries always return an empty list,
     * unlike the SDK, which keeps received system messages.
     */
    private final List<SystemMessage> messages = new ArrayList<>();
    private int unread;

    public synchronized List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
        List<SystemMessage> out = new ArrayList<>();
        for (int i = messages.size() - 1 - offset; i >= 0 && out.size() < limit; i--) {
            out.add(messages.get(i));
        }
        return out;
    }

    public synchronized void resetSystemMessageUnreadCount() {
        unread = 0;
    }

}
