package com.netease.nim.demo.main.reminder;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the NIM demo module's hub of unread counts: the session list's is tab 1. */
public class ReminderManager {
    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }

    private static final ReminderManager instance = new ReminderManager();
    private final List<UnreadNumChangedCallback> callbacks = new ArrayList<>();
    private final ReminderItem session = new ReminderItem(1);

    public static ReminderManager getInstance() {
        return instance;
    }

    public void updateSessionUnreadNum(int unreadNum) {
        session.setUnread(unreadNum);
        for (UnreadNumChangedCallback cb : new ArrayList<>(callbacks)) {
            cb.onUnreadNumChanged(session);
        }
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback cb) {
        if (!callbacks.contains(cb)) {
            callbacks.add(cb);
        }
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback cb) {
        callbacks.remove(cb);
    }
}
