package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Result;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.util.Message;
import com.netease.nimlib.sdk.util.Recent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the NIM SDK's MsgService: the messages of each session and the recent contacts
 * (the session list) are kept in memory; changes to the session list reach MsgServiceObserve.
 */
public class MsgService {
    private final Map<String, List<IMMessage>> history = new LinkedHashMap<>();
    private final Map<String, Recent> recents = new LinkedHashMap<>();
    private MsgAttachmentParser parser;
    /** The session whose chat is open (its messages are read as they come), or null. */
    private String chatting;

    public static final String MSG_CHATTING_ACCOUNT_NONE = "";

    private static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    /**
     * Sends msg: it is kept in its session, and the session goes to the top of the session list.
     * A message whose sender is another account (delivered by the IM cloud to this client) reaches
     * the observers of received messages and adds one unread to its session, unless that chat is open.
     */
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        if (NIMClient.getCurrentAccount() == null) {
            return Result.failed(1000); // not logged in
        }
        if (msg.getFromAccount() == null) {
            ((Message) msg).setFromAccount(NIMClient.getCurrentAccount());
        }
        save(msg);
        return Result.success(null);
    }

    private synchronized void save(IMMessage msg) {
        String k = key(msg.getSessionId(), msg.getSessionType());
        List<IMMessage> list = history.get(k);
        if (list == null) {
            list = new ArrayList<>();
            history.put(k, list);
        }
        list.add(msg);
        Recent r = recents.remove(k);
        if (r == null) {
            r = new Recent(msg.getSessionId(), msg.getSessionType());
        }
        r.setMessage(msg);
        boolean received = !msg.getFromAccount().equals(NIMClient.getCurrentAccount());
        if (received && !k.equals(chatting)) {
            r.setUnreadCount(r.getUnreadCount() + 1);
        }
        recents.put(k, r);
        if (received) {
            NIMClient.getService(MsgServiceObserve.class).fireReceive(msg);
        }
        NIMClient.getService(MsgServiceObserve.class).fireRecent(r);
    }

    /**
     * The chat open now (MSG_CHATTING_ACCOUNT_NONE when none is): its session's unread messages
     * are read, and the session list hears of it.
     */
    public void setChattingAccount(String account, SessionTypeEnum type) {
        Recent r;
        synchronized (this) {
            chatting = MSG_CHATTING_ACCOUNT_NONE.equals(account) ? null : key(account, type);
            r = chatting == null ? null : recents.get(chatting);
            if (r == null || r.getUnreadCount() == 0) {
                return;
            }
            r.setUnreadCount(0);
        }
        NIMClient.getService(MsgServiceObserve.class).fireRecent(r);
    }

    public synchronized List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> list = new ArrayList<>(recents.values());
        java.util.Collections.reverse(list);
        return list;
    }

    public synchronized List<IMMessage> queryMessageListBlock(String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = history.get(key(sessionId, type));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized RecentContact queryRecentContact(String contactId, SessionTypeEnum type) {
        return recents.get(key(contactId, type));
    }

    public synchronized RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum type, long tag,
                                                               long time, boolean saveToDB) {
        Recent r = new Recent(contactId, type);
        r.setTag(tag);
        r.setTime(time);
        if (saveToDB) {
            recents.put(key(contactId, type), r);
        }
        return r;
    }

    public void updateRecentAndNotify(RecentContact recent) {
        synchronized (this) {
            recents.put(key(recent.getContactId(), recent.getSessionType()), (Recent) recent);
        }
        NIMClient.getService(MsgServiceObserve.class).fireRecent(recent);
    }

    /** Removes the session from the session list, which hears of it. */
    public synchronized void deleteRecentContact2(String contactId, SessionTypeEnum type) {
        Recent r = recents.remove(key(contactId, type));
        if (r != null) {
            NIMClient.getService(MsgServiceObserve.class).fireRecentDeleted(r);
        }
    }

    public void clearChattingHistory(String contactId, SessionTypeEnum type) {
        clearChattingHistory(contactId, type, false);
    }

    public synchronized void clearChattingHistory(String contactId, SessionTypeEnum type, boolean ignore) {
        history.remove(key(contactId, type));
    }

    public synchronized List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> out = new ArrayList<>();
        for (List<IMMessage> list : history.values()) {
            for (IMMessage m : list) {
                if (uuids.contains(m.getUuid())) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    /** Messages of the anchor's session of the given types, older (or newer) than the anchor. */
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListByTypes(List<MsgTypeEnum> types,
            IMMessage anchor, long toTime, QueryDirectionEnum direction, int limit, boolean persist) {
        List<IMMessage> out = new ArrayList<>();
        List<IMMessage> list = history.get(key(anchor.getSessionId(), anchor.getSessionType()));
        if (list != null) {
            long at = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
            for (IMMessage m : list) {
                boolean side = direction == QueryDirectionEnum.QUERY_OLD ? m.getTime() <= at : m.getTime() >= at;
                if (side && types.contains(m.getMsgType()) && out.size() < limit) {
                    out.add(m);
                }
            }
        }
        return Result.success(out);
    }

    public void updateIMMessage(IMMessage message) {
        // messages are held by reference: the change is in place already
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /**
     * Sends the notification to its receiver; only a receiver logged in on this machine (the
     * sender itself) has observers here to hear it.
     */
    public InvocationFuture<Void> sendCustomNotification(CustomNotification notification) {
        String me = NIMClient.getCurrentAccount();
        if (me == null) {
            return Result.failed(1000); // not logged in
        }
        notification.setFromAccount(me);
        if (me.equals(notification.getSessionId())) {
            NIMClient.getService(MsgServiceObserve.class).fireCustomNotification(notification);
        }
        return Result.success(null);
    }
}
