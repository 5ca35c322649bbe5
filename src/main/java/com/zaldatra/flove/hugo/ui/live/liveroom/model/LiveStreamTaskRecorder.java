package com.zaldatra.flove.hugo.ui.live.liveroom.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's push task: its id and address, the anchor's uid, and the link-mic users laid out
 * with the anchor while they are in the channel.
 */
public class LiveStreamTaskRecorder {
    public final String taskId;
    public final String pushUlr;
    public final long anchorUid;
    public final List<Long> audienceUids = new ArrayList<>();

    public LiveStreamTaskRecorder(String pushUlr, long anchorUid) {
        this.taskId = String.valueOf(System.currentTimeMillis());
        this.pushUlr = pushUlr;
        this.anchorUid = anchorUid;
    }

    public boolean isLinked() {
        return !audienceUids.isEmpty();
    }

    public void addUser(long uid) {
        if (uid != anchorUid && !audienceUids.contains(uid)) audienceUids.add(uid);
    }

    public void removeUser(long uid) {
        audienceUids.remove(uid);
    }
}
