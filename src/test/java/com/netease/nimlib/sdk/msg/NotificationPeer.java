package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/** Test helper: another account of the IM stand-in sends a custom notification to the logged-in one. */
public final class NotificationPeer {
    private NotificationPeer() {
    }

    public static void send(String from, String content) {
        CustomNotification n = new CustomNotification();
        n.setSessionId(NIMClient.getCurrentAccount());
        n.setSessionType(SessionTypeEnum.P2P);
        n.setFromAccount(from);
        n.setContent(content);
        NIMClient.getService(MsgServiceObserve.class).fireCustomNotification(n);
    }
}
