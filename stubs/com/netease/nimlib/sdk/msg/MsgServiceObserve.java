package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.util.Observers;

import java.util.Collections;
import java.util.List;

/** Stand-in for the NIM SDK's MsgServiceObserve. */
public class MsgServiceObserve {
    private final Observers<CustomNotification> custom = new Observers<>();
    private final Observers<List<RecentContact>> recent = new Observers<>();
    private final Observers<RecentContact> recentDeleted = new Observers<>();
    private final Observers<List<IMMessage>> received = new Observers<>();

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        custom.observe(observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recent.observe(observer, register);
    }

    /** A session removed from the session list. */
    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        recentDeleted.observe(observer, register);
    }

    /** Messages from other accounts as they arrive. */
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        received.observe(observer, register);
    }

    void fireCustomNotification(CustomNotification n) {
        custom.fire(n);
    }

    /**
     * Each event here carries a one-element list, while the SDK can deliver several recent
     * contacts or messages in one list.
     */
    void fireRecent(RecentContact r) {
        recent.fire(Collections.singletonList(r));
    }

    void fireRecentDeleted(RecentContact r) {
        recentDeleted.fire(r);
    }

    void fireReceive(IMMessage m) {
        received.fire(Collections.singletonList(m));
    }
}
