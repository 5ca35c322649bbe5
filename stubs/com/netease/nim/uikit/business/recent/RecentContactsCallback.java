package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/** Stand-in for the NIM UIKit's session list callback. */
public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment);

    String getDigestOfTipMsg(RecentContact recent);
}
