/*
 * Keeps one process-wide IM chat room session, where a non-null roomInfo means "in a room" and
 * every public action does nothing without it. joinRoom stores the room, starts the message and
 * kick-out observers, then enters; success notifies and loads the audience, failure undoes both.
 * Incoming messages for the current room, and the sender's own sent ones, pass through onMessage,
 * which sorts them into notifications, link-mic requests and plain text. Kick-out and room close
 * both leave the room first and then report the saved room to every notify.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.control;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.hugo.MApp;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.ApplyMsg;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.AudienceInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.LiveChatRoomInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.RoomMsg;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.utils.ChatMessageSpannableStr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The one chat room a live screen is in: entering and leaving it on the IM service, sending text
 * and link-mic messages, and telling the registered ChatRoomNotify what arrives. Text carries
 * "anchor" in its remote extension; link-mic messages carry "type", "msg" and "applyUid".
 */
public class ChatRoomControl {
    /**
     * Caps one audience fetch, so with 150 guests only 100 are listed and the reported count is at
     * most 100.
     */
    private static final int AUDIENCE_LIMIT = 100;
    /**
     * Created lazily by getInstance and never reset.
     */
    private static ChatRoomControl instance;

    /**
     * Holds no duplicates because registerNotify checks contains before adding.
     */
    private final List<ChatRoomNotify> notifies = new ArrayList<>();
    private LiveChatRoomInfo roomInfo;

    public static synchronized ChatRoomControl getInstance() {
        if (instance == null) {
            instance = new ChatRoomControl();
        }
        return instance;
    }

    /**
     * Drops messages from any other room, and all messages while roomInfo is null.
     */
    private final Observer<List<ChatRoomMessage>> messageObserver = messages -> {
        for (ChatRoomMessage message : messages) {
            if (roomInfo != null && roomInfo.roomId.equals(message.getSessionId())) {
                onMessage(message);
            }
        }
    };

    /**
     * The room is saved before leaveRoom clears roomInfo, so onRoomDestroyed still gets it. Each
     * notify gets onKickedOut, then onRoomDestroyed.
     */
    private final Observer<ChatRoomKickOutEvent> kickOutObserver = event -> {
        if (roomInfo == null || !roomInfo.roomId.equals(event.getRoomId())) return;
        LiveChatRoomInfo info = roomInfo;
        leaveRoom();
        // Iterates a copy, so a notify that unregisters inside its callback does not break the
        // loop.
        for (ChatRoomNotify notify : new ArrayList<>(notifies)) {
            notify.onKickedOut();
            notify.onRoomDestroyed(info);
        }
    };

    public void joinRoom(LiveChatRoomInfo liveChatRoomInfo) {
        // roomInfo is set and observers started before entering, so messages arriving during entry
        // already pass the room filter.
        roomInfo = liveChatRoomInfo;
        observe(true);
        // the room shows the user by its nick and avatar
        EnterChatRoomData data = new EnterChatRoomData(liveChatRoomInfo.roomId);
        UserInfoBean user = UserManager.get().getUserInfo();
        if (user != null) {
            data.setNick(user.getNickname());
            data.setAvatar(user.getAvatar());
        }
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(data, 1)
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData param) {
                        // 200 is the success code handed to notifies, and only after success is
                        // the audience fetched.
                        for (ChatRoomNotify notify : new ArrayList<>(notifies)) notify.onJoinRoom(true, 200);
                        refreshAudiences();
                    }

                    @Override
                    public void onFailed(int code) {
                        failJoin(code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // An exception is reported as code -1 to tell it apart from server failure
                        // codes.
                        failJoin(-1);
                    }
                });
    }

    /**
     * Undoes what joinRoom set up: observers off, roomInfo cleared, then every notify gets
     * onJoinRoom(false, code).
     */
    private void failJoin(int code) {
        observe(false);
        roomInfo = null;
        for (ChatRoomNotify notify : new ArrayList<>(notifies)) notify.onJoinRoom(false, code);
    }

    public void leaveRoom() {
        // Safe to call twice; the second call returns here.
        if (roomInfo == null) return;
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomInfo.roomId);
        observe(false);
        roomInfo = null;
    }

    public void sendTextMsg(boolean anchor, String msg) {
        if (roomInfo == null) return;
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomInfo.roomId, msg);
        Map<String, Object> extension = new HashMap<>();
        // onMessage reads this flag back to mark the line as the anchor's.
        extension.put("anchor", anchor);
        message.setRemoteExtension(extension);
        send(message);
    }

    public void sendInteractiveMsg(int type, String msg, String applyUid) {
        if (roomInfo == null) return;
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(roomInfo.roomId, msg);
        Map<String, Object> extension = new HashMap<>();
        // An Integer "type" is what makes onMessage treat this as a link-mic message rather than
        // chat text, though it is sent as a text message.
        extension.put("type", type);
        extension.put("msg", msg);
        extension.put("applyUid", applyUid);
        message.setRemoteExtension(extension);
        send(message);
    }

    /** The sender sees its own message as well, as the others do when it reaches them. */
    private void send(ChatRoomMessage message) {
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // Feeds the sent message through the same sorting as received ones, so local
                // listeners see it too.
                onMessage(message);
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.showShort("消息发送失败：code:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils.showShort("消息发送失败！");
            }
        });
    }

    /**
     * Adding an already registered notify or removing an unknown one changes nothing.
     */
    public void registerNotify(ChatRoomNotify notify, boolean reg) {
        if (reg) {
            if (!notifies.contains(notify)) notifies.add(notify);
        } else {
            notifies.remove(notify);
        }
    }

    /**
     * Both observers are always switched together, on in joinRoom and off in failJoin and
     * leaveRoom.
     */
    private void observe(boolean register) {
        ChatRoomServiceObserver observer = NIMClient.getService(ChatRoomServiceObserver.class);
        observer.observeReceiveMessage(messageObserver, register);
        observer.observeKickOutEvent(kickOutObserver, register);
    }

    private void onMessage(ChatRoomMessage message) {
        Map<String, Object> extension = message.getRemoteExtension();
        // Falls back to the account when the sender has no nick.
        String nick = message.getFromNick() == null ? message.getFromAccount() : message.getFromNick();
        // Order matters: notifications first, then any message with an Integer "type", then plain
        // text. A text message with {type: 1} goes to onMsgInteractive, never onMsgArrived; other
        // message kinds are dropped.
        if (message.getMsgType() == MsgTypeEnum.notification) {
            onNotification((ChatRoomNotificationAttachment) message.getAttachment());
        } else if (extension != null && extension.get("type") instanceof Integer) {
            ApplyMsg applyMsg = new ApplyMsg((Integer) extension.get("type"), (String) extension.get("msg"),
                    (String) extension.get("applyUid"), nick);
            for (ChatRoomNotify notify : new ArrayList<>(notifies)) notify.onMsgInteractive(applyMsg);
        } else if (message.getMsgType() == MsgTypeEnum.text) {
            // A missing key or a non-Boolean value counts as not anchor, giving RoomMsg type 0;
            // true gives 1.
            boolean anchor = extension != null && Boolean.TRUE.equals(extension.get("anchor"));
            String who = nick + ": ";
            CharSequence text = new ChatMessageSpannableStr.Builder()
                    .append(who, ContextCompat.getColor(MApp.getInstance(), R.color.color_36b))
                    .append(message.getContent(), ContextCompat.getColor(MApp.getInstance(), R.color.color_b44))
                    .build().getMessageInfo();
            RoomMsg roomMsg = new RoomMsg(anchor ? 1 : 0, text);
            for (ChatRoomNotify notify : new ArrayList<>(notifies)) notify.onMsgArrived(roomMsg);
        }
    }

    private void onNotification(ChatRoomNotificationAttachment attachment) {
        if (attachment == null || roomInfo == null) return;
        switch (attachment.getType()) {
            // Joins and exits are not applied one by one; the whole audience list is fetched
            // again.
            case ChatRoomMemberIn:
                refreshAudiences();
                break;
            case ChatRoomMemberExit:
                // onAnchorLeave fires only if the room creator is among the members who left, and
                // before the audience refresh.
                if (attachment.getTargets() != null && attachment.getTargets().contains(roomInfo.creator)) {
                    for (ChatRoomNotify notify : new ArrayList<>(notifies)) notify.onAnchorLeave();
                }
                refreshAudiences();
                break;
            case ChatRoomClose:
                // Saved before leaveRoom nulls roomInfo, as in the kick-out path.
                LiveChatRoomInfo info = roomInfo;
                leaveRoom();
                for (ChatRoomNotify notify : new ArrayList<>(notifies)) notify.onRoomDestroyed(info);
                break;
            default:
                break;
        }
    }

    /** The viewers are the room's guests, newest first; the anchor is not one of them. */
    private void refreshAudiences() {
        if (roomInfo == null) return;
        NIMClient.getService(ChatRoomService.class)
                .fetchRoomMembers(roomInfo.roomId, MemberQueryType.GUEST_DESC, 0, AUDIENCE_LIMIT)
                .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                    @Override
                    public void onSuccess(List<ChatRoomMember> members) {
                        List<AudienceInfo> audiences = new ArrayList<>();
                        for (ChatRoomMember member : members) {
                            // The creator is skipped by account. If the room was left before this
                            // answer arrived, roomInfo is null and nobody is skipped.
                            if (member.getAccount().equals(roomInfo == null ? null : roomInfo.creator)) continue;
                            audiences.add(new AudienceInfo(member.getAccount(), member.getNick(), member.getAvatar()));
                        }
                        for (ChatRoomNotify notify : new ArrayList<>(notifies)) {
                            // The count is the list size after removing the creator, so it can be
                            // one below the fetched number.
                            notify.onUserCountChanged(audiences.size());
                            notify.onAudienceChanged(audiences);
                        }
                    }

                    // Failures leave the last reported audience in place; notifies hear nothing.
                    @Override
                    public void onFailed(int code) {
                    }

                    @Override
                    public void onException(Throwable exception) {
                    }
                });
    }
}
