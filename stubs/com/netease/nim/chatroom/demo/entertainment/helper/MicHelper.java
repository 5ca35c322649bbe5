package com.netease.nim.chatroom.demo.entertainment.helper;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.chatroom.demo.entertainment.constant.PushMicNotificationType;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

/**
 * Stand-in for the live demo module's (com.netease.nim.chatroom.demo, missing) mic helper. The mic
 * commands go out as custom notifications ({"roomid","command",...}) through the IM service; the
 * audio/video room itself is the old AVChat SDK's media server, not rebuilt: joining reports
 * success and leaving does nothing.
 */
public class MicHelper {
    public interface ChannelCallback {
        void onJoinChannelSuccess();

        void onJoinChannelFailed();
    }

    private static final MicHelper INSTANCE = new MicHelper();

    public static MicHelper getInstance() {
        return INSTANCE;
    }

    public void sendCustomNotify(String roomId, String toAccount, int command, JSONObject info, boolean sendToOnlineOnly) {
        JSONObject json = new JSONObject();
        json.put("roomid", roomId);
        json.put("command", command);
        if (info != null) {
            json.put("info", info);
        }
        send(toAccount, json);
    }

    public void sendBannedPostNofity(String roomId, String account, boolean banned) {
        JSONObject json = new JSONObject();
        json.put("roomid", roomId);
        json.put("command", PushMicNotificationType.ANCHOR_BANNED_POST.getValue());
        json.put("status", banned);
        send(account, json);
    }

    public void sendBrokeMicMsg(String roomId, String account) {
    }

    public void joinAVRoom(String meetingName, boolean isVideo, ChannelCallback callback) {
        callback.onJoinChannelSuccess();
    }

    public void leaveAndReleaseAVRoom(boolean isVideo, boolean isLeaveRoom, String meetingName) {
    }

    public void audienceBrokeMic(boolean isVideo, boolean isLeaveRoom, String meetingName) {
    }

    private void send(String account, JSONObject json) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(account);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setContent(json.toString());
        NIMClient.getService(MsgService.class).sendCustomNotification(notification);
    }
}
