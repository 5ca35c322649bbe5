package com.zaldatra.flove.hugo.ui.live.impl;

import android.graphics.Rect;

import com.netease.lava.nertc.sdk.NERtcCallbackEx;
import com.netease.lava.nertc.sdk.NERtcConstants;
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Logs a subset of engine events through KLog and leaves the rest empty. Only uids and a few codes
 * reach the log; result, reason, cost, taskId and url are never written out. Callbacks not listed
 * with a log line are silent.
 */
public class NERtcCallbackExImpl implements NERtcCallbackEx {

    /**
     * Tag used for every KLog line in this class, so log filtering depends on it staying unique.
     */
    private static final String TAG = "NERtcCallbackExImpl";

    ///以下是SDK内部 Neservice 服务器返回的相关回调

    /**
     * @描述 退出房间回调。 App 调用 leaveChannel 方法后，SDK 提示 App 退出房间是否成功。
     * @param result 退出结果。
     */
    @Override
    public void onLeaveChannel(int result) {
        // The result code is not logged, so a failed leave looks the same as a successful one.
        KLog.d(TAG, "退出房间回调。 App 调用 leaveChannel 方法后，SDK 提示 App 退出房间是否成功。");
    }

    /**
     * @描述 远端用户加入当前房间时的回调
     * @param uid 远端用户id。
     */
    @Override
    public void onUserJoined(long uid) {
        KLog.d(TAG, "远端用户加入当前房间回调:" + uid);
    }

    /**
     * @描述 提示有远端用户离开了房间（或掉线）。
     * @param uid 离开的用户ID。
     * @param reason 离开原因。
     */
    @Override
    public void onUserLeave(long uid, int reason) {
        // Only the uid is logged; the reason cannot be told apart from the log.
        KLog.d(TAG, "提示有远端用户离开了房间（或掉线）:" + uid);
    }

    /**
     * @描述 远端用户开启音频时的回调。
     * @param uid 远端用户id。
     */
    @Override
    public void onUserAudioStart(long uid) {
        // The uid is appended without a separator, unlike the join and leave lines.
        KLog.d(TAG, "远端用户开启音频回调" + uid);
    }

    /**
     * @描述 远端用户停止发送音频流时的回调。
     * @param uid 远端用户id。
     */
    @Override
    public void onUserAudioStop(long uid) {
        KLog.d(TAG, "远端用户停用音频回调" + uid);
    }

    /**
     * @描述 远端用户开启视频图像时的回调。
     *
     * @param uid 远端用户id。
     * @param profile 视频流属性信息。
     */
    @Override
    public void onUserVideoStart(long uid, int profile) {
        KLog.d(TAG, "远端用户开启视频回调" + uid);
    }

    /**
     * @描述 远端用户停用视频图像时的回调。
     * @param uid 远端用户id。
     */
    @Override
    public void onUserVideoStop(long uid) {
        KLog.d(TAG, "远端用户停用视频回调" + uid);
    }

    /***********************************************************************************************/
    // 连接回调信息
    /***********************************************************************************************/
    /**
     * @描述 重连开始回调。通常在断网等原因导致 SDK 与 Neservice 服务器失去连接时，SDK 会尝试重连。
     */
    @Override
    public void onReconnectingStart() {
        KLog.d(TAG, "重连开始回调");
    }

    /**
     * @描述 重新加入房间回调。
     * @param reason 重新加入房间原因（参考 {@link com.netease.lava.nertc.sdk.NERtcConstants.ReJoinChannelWarning}）
     */
    @Override
    public void onReJoinChannel(int reason, long cost) {
        // Neither reason nor cost is written, so repeated rejoins look identical.
        KLog.d(TAG, "重新加入房间回调");
    }

    /**
     * @描述 与 Neservice 服务器连接断开回调。当 Neservice 服务器与 SDK 连接断开且经过 SDK 的重试仍然没有连接上时，SDK 会调用此接口。
     * @param reason 断开原因
     */
    @Override
    public void onDisconnect(int reason) {
        // The log text states the retry count, but reason itself is not logged.
        KLog.d(TAG, "网络连接中断，且 SDK 连续 3 次重连服务器失败");
    }

    /**
     * @描述 旁路直播推流状态改变回调。
     * @param taskId 与调用 addLiveStreamTask 中的 taskId 对应。
     * @param url 直播推流地址。
     * @param state 旁路直播推流状态码。
     */
    @Override
    public void onLiveStreamState(String taskId, String url, int state) {
        // States are compared as literal ints. Only these four are logged, and any other value
        // passes silently.
        switch (state) {
            case 505:
                KLog.d(TAG, "推流中");
                break;
            case 506:
                KLog.d(TAG, "互动直播推流失败");
                break;
            case 511:
                KLog.d(TAG, "推流结束");
                break;
            case 512:
                KLog.d(TAG, "背景图片设置出错");
                break;
            default:
                break;
        }
    }

    /**
     * @描述 网络连接状态改变时的回调。
     * @param state 用户的网络连接状态。参考 {@link com.netease.lava.nertc.sdk.NERtcConstants.NetworkConnectionState}。
     * @param reason 网络连接状态改变的原因。
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {
        // 网络连接状态通知
        switch (state) {
            // Only states 1 to 5 are logged, and reason is ignored. Unlike
            // onConnectionTypeChanged, literals are used here instead of SDK constants, so the SDK
            // constant values must be checked by hand.
            case 1:
                KLog.d(TAG, "网络连接断开");
                break;
            case 2:
                KLog.d(TAG, "建立网络连接中");
                break;
            case 3:
                KLog.d(TAG, "网络已连接");
                break;
            case 4:
                KLog.d(TAG, "重新建立网络连接中");
                break;
            case 5:
                KLog.d(TAG, "网络连接失败");
                break;
            default:
                break;
        }
    }

    /**
     * @描述 音视频网络连接类型改变回调。
     */
    @Override
    public void onConnectionTypeChanged(int type) {
        // Checked in a fixed order against SDK constants. A type matching none of them produces no
        // log line.
        if (type == NERtcConstants.ConnectionType.CONNECTION_2G) {
            KLog.d(TAG, "切换网络类型已改变2G");
        } else if (type == NERtcConstants.ConnectionType.CONNECTION_3G) {
            KLog.d(TAG, "切换网络类型已改变3G");
        } else if (type == NERtcConstants.ConnectionType.CONNECTION_4G) {
            KLog.d(TAG, "切换网络类型已改变4G");
        } else if (type == NERtcConstants.ConnectionType.CONNECTION_BLUETOOTH) {
            KLog.d(TAG, "蓝牙数据连接");
        } else if (type == NERtcConstants.ConnectionType.CONNECTION_ETHERNET) {
            KLog.d(TAG, "以太网数据连接");
        } else if (type == NERtcConstants.ConnectionType.CONNECTION_NONE) {
            KLog.d(TAG, "缺少连接类型");
        } else if (type == NERtcConstants.ConnectionType.CONNECTION_UNKNOWN) {
            KLog.d(TAG, "未知的数据连接");
        } else if (type == NERtcConstants.ConnectionType.CONNECTION_WIFI) {
            KLog.d(TAG, "WIFI数据连接");
        }
    }

    /**
     * @描述 接收 SEI 消息回调。
     * @param uid 发送 SEI 消息的远端用户ID。
     * @param data SEI 数据。
     */
    @Override
    public void onRecvSEIMsg(long uid, String data) {

    }

    /**
     * @描述 视频采集设备状态变化回调。
     * @param deviceStage 设备状态。
     */
    @Override
    public void onVideoDeviceStageChange(int deviceStage) {

    }

    /**
     * @描述 连续自动对焦回调。
     * @param focusRect 相机中定义的兴趣区域。
     */
    @Override
    public void onCameraFocusChanged(Rect focusRect) {

    }

    /**
     * @描述 摄像头曝光区域改变回调。
     * @param exposureRect 相机中定义的兴趣区域。
     */
    @Override
    public void onCameraExposureChanged(Rect exposureRect) {

    }

    /***********************************************************************************************/
    // 音频播放设备回调
    /***********************************************************************************************/

    /**
     * @descrption 音频播放设备变化时的回调。
     * @param audioOutputDevice 参考 {@link com.netease.lava.nertc.sdk.NERtcConstants.AudioOutputDevice}。
     */
    @Override
    public void onAudioDeviceChanged(int audioOutputDevice) {
    }

    /**
     * @descrption 音频播放设备状态变化回调。
     * @param deviceType 参考 {@link com.netease.lava.nertc.sdk.NERtcConstants.AudioDeviceMode}。
     * @param deviceState 参考 {@link com.netease.lava.nertc.sdk.NERtcConstants.AudioDeviceState}。
     */
    @Override
    public void onAudioDeviceStateChange(int deviceType, int deviceState) {

    }

    /**
     * @descrption 本地音频音量回调。
     * @param volume 本地用户音量。
     */
    @Override
    public void onLocalAudioVolumeIndication(int volume) {
    }

    /**
     * @简要介绍 提示谁在说话及说话者的音量。
     *
     * @param speakers 存储说话者相关信息的数组。
     * @param totalVolume 混音后的总音量。
     */
    @Override
    public void onRemoteAudioVolumeIndication(NERtcAudioVolumeInfo[] speakers, int totalVolume) {

    }

    /**
     * 混音播放状态回调。
     * @param reason 状态值。
     */
    @Override
    public void onAudioMixingStateChanged(int reason) {

    }

    /**
     * 混音当前进度回调。
     * @param timestampMs 混音当前进度，单位毫秒。
     */
    @Override
    public void onAudioMixingTimestampUpdate(long timestampMs) {

    }

    /**
     * 监听用户角色切换回调
     * @param oldRole 切换前用户角色。
     * @param newRole 切换后用户角色。
     */
    @Override
    public void onClientRoleChange(int oldRole, int newRole) {

    }

    /**
     * Left empty: the first decoded frame and its size are not logged.
     */
    @Override
    public void onFirstVideoFrameDecoded(long uid, int width, int height) {

    }

    /**
     * Left empty: effectId is ignored.
     */
    @Override
    public void onAudioEffectFinished(int effectId) {

    }

    /**
     * 当前用户加入频道回调
     * @param result 结果
     * @param channelId 频道id
     * @param elapsed 时延
     */
    @Override
    public void onJoinChannel(int result, long channelId, long elapsed) {

    }

    /**
     * 远程用户视频分辨率回调
     * @param uid 用户id
     * @param videoProfile 视频分辨率信息
     */
    @Override
    public void onUserVideoProfileUpdate(long uid, int videoProfile) {

    }

    /**
     * @描述 错误回调。 SDK 运行时出现错误会回调此接口。
     * @param error 错误代码。
     */
    @Override
    public void onError(int error) {

    }

    /**
     * @描述 警告回调。 在使用过程中，SDK 会返回警告信息。
     * @param warn 警告代码。
     */
    @Override
    public void onWarning(int warn) {

    }

    /**
     * @描述 远程用户视频暂停或恢复的回调函数。
     * @param uid 用户ID。
     * @param muted true 表示远程用户视频暂停；false 表示远程用户视频恢复。
     */
    @Override
    public void onUserVideoMute(long uid, boolean muted) {

    }

    /**
     * @描述 远程用户音频暂停或恢复的回调函数。
     * @param uid 用户ID。
     * @param muted true 表示远程用户音频暂停；false 表示远程用户音频恢复。
     */
    @Override
    public void onUserAudioMute(long uid, boolean muted) {

    }

    /**
     * @描述 远端用户开启共享屏幕流（辅流）时的回调。
     * @param uid 用户ID。
     * @param profile 共享屏幕流属性。
     */
    @Override
    public void onUserSubStreamVideoStart(long uid, int profile) {

    }

    /**
     * 远端用户停止共享屏幕流（辅流）时的回调。
     * @param uid 用户ID。
     */
    @Override
    public void onUserSubStreamVideoStop(long uid) {

    }

    /**
     * @描述 首次接收远程用户音频数据的回调。
     * @param uid 用户ID。
     */
    @Override
    public void onFirstAudioDataReceived(long uid) {

    }

    /**
     * @描述 首次接收远程用户视频数据的回调。
     * @param uid 用户ID。
     */
    @Override
    public void onFirstVideoDataReceived(long uid) {

    }

    /**
     * @描述 首次解码远程用户音频帧的回调。
     * @param uid 用户ID。
     */
    @Override
    public void onFirstAudioFrameDecoded(long uid) {

    }
}
