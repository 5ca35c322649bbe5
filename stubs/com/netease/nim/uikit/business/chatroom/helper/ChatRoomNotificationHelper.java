package com.netease.nim.uikit.business.chatroom.helper;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.NotificationType;

/** Stand-in for the NIM UIKit's text of a chat room event. */
public class ChatRoomNotificationHelper {
    public static String getNotificationText(ChatRoomNotificationAttachment attachment) {
        String who = attachment.getTargetNicks() == null ? "" : String.join(",", attachment.getTargetNicks());
        NotificationType type = attachment.getType();
        switch (type) {
            case ChatRoomMemberIn:
                return "欢迎" + who + "进入直播间";
            case ChatRoomMemberExit:
                return who + "离开了直播间";
            case ChatRoomMemberKicked:
                return who + "被踢出直播间";
            case ChatRoomClose:
                return "直播间被关闭";
            default:
                return type.name();
        }
    }
}
