/*
 * Turns a chat room notification into a one-line display string. The notification type picks a
 * fixed phrase; member events put the caller's display nickname in front of it, and room-wide
 * events use the phrase alone. The buildText overloads assemble the text and skip null or empty
 * parts.
 */
package com.zaldatra.flove.hugo.ui.live.panel.message;

import android.text.TextUtils;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public class  TeamLiveNotificatioonHelper {

    public static String getNotificationText(String displayNickName, IMMessage msg) {
        if (msg == null) {
            return "";
        }
        // Precondition: the message's attachment is a ChatRoomNotificationAttachment, as it is for
        // rows of item type 1. A null message or a null attachment returns an empty string.
        ChatRoomNotificationAttachment attachment = (ChatRoomNotificationAttachment) msg.getAttachment();
        if (attachment == null) {
            return "";
        }

        String text = "";
        switch (attachment.getType()) {
            // The entry event uses the three-argument overload with a null first part, which gives
            // the same result as the two-argument form: nick "A" becomes "A 进入直播间".
            case ChatRoomMemberIn:
                text = buildText(null, displayNickName, " 进入直播间");
                break;
            case ChatRoomMemberExit:
                text = buildText(displayNickName, " 离开了直播间");
                break;
            case ChatRoomMemberBlackAdd:
                text = buildText(displayNickName, " 被管理员拉入黑名单");
                break;
            case ChatRoomMemberBlackRemove:
                text = buildText(displayNickName, " 被管理员解除拉黑");
                break;
            case ChatRoomMemberMuteAdd:
                text = buildText(displayNickName, " 被管理员禁言");
                break;
            case ChatRoomMemberMuteRemove:
                text = buildText(displayNickName, " 被管理员解除禁言");
                break;
            case ChatRoomManagerAdd:
                text = buildText(displayNickName, " 被任命管理员身份");
                break;
            case ChatRoomManagerRemove:
                text = buildText(displayNickName, " 被解除管理员身份");
                break;
            case ChatRoomCommonAdd:
                text = buildText(displayNickName, " 被设为普通成员");
                break;
            case ChatRoomCommonRemove:
                text = buildText(displayNickName, " 被取消普通成员");
                break;
            // Room-wide events carry no nickname, so only the fixed phrase is returned.
            case ChatRoomClose:
                text = buildText("直播间被关闭");
                break;
            case ChatRoomInfoUpdated:
                text = buildText("直播间信息已更新");
                break;
            case ChatRoomMemberKicked:
                text = buildText(displayNickName, " 被踢出直播间");
                break;
            case ChatRoomMemberTempMuteAdd:
                text = buildText(displayNickName, " 被临时禁言");
                break;
            case ChatRoomMemberTempMuteRemove:
                text = buildText(displayNickName, " 被解除临时禁言");
                break;
            case ChatRoomMyRoomRoleUpdated:
                text = buildText(displayNickName, " 更新了自己的角色信息");
                break;
            case ChatRoomQueueChange:
                text = buildText(displayNickName, " 麦序队列中有变更");
                break;
            case ChatRoomRoomMuted:
                text = buildText("全体禁言，管理员可发言");
                break;
            case ChatRoomRoomDeMuted:
                text = buildText("解除全体禁言");
                break;
            case ChatRoomQueueBatchChange:
                text = buildText("批量变更");
                break;
            // Types not listed above show the attachment's own toString text.
            default:
                text = attachment.toString();
                break;
        }
        return text;
    }

    /**
     * Joins the target nicknames with commas and then removes the trailing comma, so ["a", "b"]
     * gives "a,b"; a null list gives an empty string.
     */
    private static String getTargetNicks(String displayNickName, ChatRoomNotificationAttachment attachment) {
        StringBuilder sb = new StringBuilder();

        attachment.getTargets();

        List<String> nicks = attachment.getTargetNicks();
        if (attachment.getTargetNicks() != null) {
            for (int i = 0; i < nicks.size(); i++) {
                sb.append(nicks.get(i));
                sb.append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Concatenates the three parts in order and skips any that are null or empty, so
     * buildText(null, "A", " 被管理员禁言") returns "A 被管理员禁言".
     */
    private static String buildText(String displayNickName, String string, String middle) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(displayNickName)) {
            sb.append(displayNickName);
        }
        if (!TextUtils.isEmpty(string)) {
            sb.append(string);
        }
        if (!TextUtils.isEmpty(middle)) {
            sb.append(middle);
        }
        return sb.toString();
    }

    /**
     * Shorthand that passes a null first part, so its two arguments fill the nickname and phrase
     * slots.
     */
    private static String buildText(String string, String middle) {
        return buildText(null, string, middle);
    }

    /**
     * Single-phrase form for room-wide messages; both other slots are null and are skipped.
     */
    private static String buildText(String middle) {
        return buildText(null, middle);
    }

}
