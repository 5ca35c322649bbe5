package com.zaldatra.flove.hugo.ui.live.impl;

/**
 * 主播端业务层的房间回调接口实现
 */
public class AnchorRoomCallback implements RoomCallback {

    /**
     * 供主播调用，表示是否加入频道
     *
     * @param success true表示加入成功； false表示加入失败
     */
    @Override
    public void onEnterRoom(boolean success) {

    }

    /**
     * 供主播调用，表示是否加入聊天室
     *
     * @param success true表示加入成功； false表示加入失败
     */
    @Override
    public void onEnterChatRoom(boolean success) {

    }

    /**
     * 供观众调用，表示主播是否开启静音
     *
     * @param muteAudio true表示开启静音； false表示关闭静音
     */
    @Override
    public void onAnchorMute(boolean muteAudio) {

    }

    /**
     * 供全员调用，表示当前个人是否静音
     *
     * @param muteAudio true表示开启静音； false表示关闭静音
     */
    @Override
    public void onMute(boolean muteAudio) {

    }

    /**
     * 供观众调用，表示是否主播关闭了直播
     */
    @Override
    public void onRoomDismiss() {

    }

    /**
     * 供全员调用，表示自己离开了频道
     */
    @Override
    public void onLeaveRoom() {

    }

    /**
     * 供全员调用，表示有远端用户离开了频道（或掉线）
     *
     * @param userId 离开的用户ID
     * @param reason 离开原因
     */
    @Override
    public void onUserLeave(long userId, int reason) {

    }

    /**
     * 供全员调用，表示音频网络连接中断，且 SDK 连续 3 次重连服务器失败
     *
     * @param reason 断开原因
     */
    @Override
    public void onDisconnect(int reason) {

    }

    /**
     * 供全员调用，表示网络连接类型改变回调
     *
     * @param newConnectionType 新的网络连接类型
     */
    @Override
    public void onConnectionTypeChanged(int newConnectionType) {

    }

    /**
     * 供全员调用，表示主播端音量回调
     *
     * @param audioLevel 音量大小等级
     */
    @Override
    public void onAnchorVolume(int audioLevel) {

    }

    /**
     * 供全员调用，表示当前直播间内在线的人数
     *
     * @param onlineUserCount 在线人数
     */
    @Override
    public void onOnlineUserCount(int onlineUserCount) {

    }

    /**
     * 供全员调用，表示远端视频开启
     *
     * @param userId 远端用户ID
     */
    @Override
    public void onUserVideoStart(long userId) {

    }

    /**
     * 供全员调用，表示远端视频关闭
     *
     * @param userId 远端用户ID
     */
    @Override
    public void onUserVideoStop(long userId) {

    }
}
