package com.zaldatra.flove.hugo.ui.live.impl;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;

/**
 * No-op implementation of every NERtcCallbackEx method, so a subclass overrides only the events it
 * cares about. Any event that is not overridden is dropped without logging. Because this class is
 * concrete, every method the interface adds or changes must be mirrored here, or it stops
 * compiling. It carries the same method set as NERtcCallbackExImpl and NERtcCallbackExTemp, but
 * unlike NERtcCallbackExImpl it logs nothing, so a subclass sees only what it handles itself.
 */
public class MNERtcCallback implements NERtcCallbackEx {

    /**
     * @param channelId 频道ID
     * @Description 加入回调
     */
    @Override
    public void onJoinChannel(int result, long channelId, long elapsed) {

    }

    /**
     * @Description 释放频道回调
     */
    @Override
    public void onLeaveChannel(int result) {

    }

    /**
     * @param uid 用户ID
     * @Description 远程用户加入当前房间回调
     */
    @Override
    public void onUserJoined(long uid) {

    }

    /**
     * @param uid    用户ID
     * @param reason 离开原因
     * @Description 离开频道回调
     */
    @Override
    public void onUserLeave(long uid, int reason) {

    }

    /**
     * @param uid 用户ID
     * @Description 音频接收回调
     */
    @Override
    public void onFirstAudioDataReceived(long uid) {

    }

    /**
     * @param uid 用户ID
     * @Description 音频播放回调
     */
    @Override
    public void onFirstAudioFrameDecoded(long uid) {

    }

    /**
     * @param uid 远端用户ID
     * @Description 开启音频回调
     */
    @Override
    public void onUserAudioStart(long uid) {

    }

    /**
     * @param uid 远端用户ID
     * @Description 停用音频回调
     */
    @Override
    public void onUserAudioStop(long uid) {

    }

    /**
     * @param uid    远程用户ID
     * @param mute   是否静音，true：静音，false：不静音
     * @Description 远程用户暂停或恢复发送音频
     */
    @Override
    public void onUserAudioMute(long uid, boolean mute) {

    }

    /**
     * @Description 视频接收回调
     */
    @Override
    public void onFirstVideoDataReceived(long uid) {

    }

    /**
     * @Description 视频播放回调
     */
    @Override
    public void onFirstVideoFrameDecoded(long uid, int width, int height) {

    }

    /**
     * Remote sub stream start. uid and maxProfile are ignored unless overridden.
     */
    @Override
    public void onUserSubStreamVideoStart(long uid, int maxProfile) {

    }

    /**
     * Remote sub stream stop. The matching start above is also empty, so there is no state to
     * clear.
     */
    @Override
    public void onUserSubStreamVideoStop(long uid) {

    }

    /**
     * @param uid 用户ID
     * @Description 开启视频回调
     */
    @Override
    public void onUserVideoStart(long uid, int maxProfile) {

    }

    /**
     * @param uid 远程用户ID
     * @Description 停用视频回调
     */
    @Override
    public void onUserVideoStop(long uid) {

    }

    /**
     * @param uid   远程用户ID
     * @param video 是否禁用视频，true：禁用，false：不禁用
     * @Description 远程用户暂停或恢复发送视频
     */
    @Override
    public void onUserVideoMute(long uid, boolean video) {

    }

    /**
     * @param uid          远程用户ID
     * @param videoProfile 远程用户视频分辨率信息
     * @Description 远程用户视频分辨率回调
     */
    @Override
    public void onUserVideoProfileUpdate(long uid, int videoProfile) {

    }

    /**
     * @param warning 警告代码
     * @Description 警告回调
     */
    @Override
    public void onWarning(int warning) {

    }

    /**
     * @param error 错误代码
     * @Description 错误回调
     */
    @Override
    public void onError(int error) {

    }

    /**
     * @param taskId   直播推流任务ID，与调用 addLiveStreamTask 中的 taskId 对应
     * @param url      直播推流地址
     * @param state    直播推流状态码
     * @Description 直播推流状态回调
     */
    @Override
    public void onLiveStreamState(String taskId, String url, int state) {

    }

    /**
     * @Description 与 Neservice 服务器连接断开回调
     */
    @Override
    public void onDisconnect(int reason) {

    }

    /**
     * @param reason 重新加入房间原因（参考 ReJoinChannelWarning类）
     * @Description 自动重新加入房间回调
     */
    @Override
    public void onReJoinChannel(int reason, long cost) {

    }

    /**
     * @Description 网络连接失败，进行重连的回调
     */
    @Override
    public void onReconnectingStart() {

    }

    /**
     * @param state 网络连接状态
     * @param reason 网络连接状态改变的原因
     * @Description 回调本地用户的网络连接状态。
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {

    }

    /**
     * @Description 音视频网络连接类型改变回调。
     */
    @Override
    public void onConnectionTypeChanged(int type) {

    }

    /**
     * @param uid 用户ID
     * @Description 接收sei回调
     */
    @Override
    public void onRecvSEIMsg(long uid, String message) {

    }

    /**
     * @描述 视频采集设备发生错误时，SDK 会触发此回调。
     */
    @Override
    public void onVideoDeviceStageChange(int stage) {

    }

    /**
     * @描述 连续自动对焦回调。
     * @param rectArray 相机中定义的兴趣区域。
     */
    @Override
    public void onCameraFocusChanged(Rect rectArray) {

    }

    /**
     * 摄像头曝光区域改变回调。
     * @param rectArray 相机中定义的兴趣区域。
     */
    @Override
    public void onCameraExposureChanged(Rect rectArray) {

    }

    /**
     * @描述 音频播放设备变化时的回调。
     * @param selectedDevice 参考 {@link com.netease.lava.nertc.sdk.NERtcConstants.AudioOutputDevice}。
     */
    @Override
    public void onAudioDeviceChanged(int selectedDevice) {

    }

    /**
     * @描述 音频播放设备状态变化回调。
     * @param deviceType 参考 {@link com.netease.lava.nertc.sdk.NERtcConstants.AudioDeviceMode}。
     * @param deviceState 参考 {@link com.netease.lava.nertc.sdk.NERtcConstants.AudioDeviceState}。
     */
    @Override
    public void onAudioDeviceStateChange(int deviceType, int deviceState) {

    }

    /**
     * @描述 本地音频音量回调。
     * @param volume 本地用户音量
     */
    @Override
    public void onLocalAudioVolumeIndication(int volume) {

    }

    /***
     * @描述 提示谁在说话及说话者的音量。
     *
     * @param speakers 存储说话者相关信息的数组。
     * @param totalVolume 混音后的总音量。
     */
    @Override
    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] speakers, int totalVolume) {

    }

    /**
     * @描述 客户端角色切换回调
     * @param oldRole 切换前用户角色。
     * @param newRole 切换后用户角色。
     */
    @Override
    public void onClientRoleChange(int oldRole, int newRole) {

    }

    /**
     * @描述 混音播放状态回调。
     */
    @Override
    public void onAudioMixingStateChanged(int reason) {

    }

    /**
     * @描述 混音当前进度回调。
     * @param timestampMs 混音当前进度，单位毫秒。
     */
    @Override
    public void onAudioMixingTimestampUpdate(long timestampMs) {

    }

    /**
     * Audio effect finished. effectId is ignored unless overridden.
     */
    @Override
    public void onAudioEffectFinished(int effectId) {

    }

}
