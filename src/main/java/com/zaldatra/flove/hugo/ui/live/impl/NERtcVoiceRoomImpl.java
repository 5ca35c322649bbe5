/*
 * Runs a voice and video live room as one shared object that wraps the NERtc engine, the NIM chat
 * room service and a live-stream relay task. Callers run init, then initRoom with the room data,
 * then enterRoom. Joining the channel leads, through the engine listener, to adding a push task
 * for anchors, or straight to the entry result for audience members. A successful entry joins the
 * chat room and is reported through RoomCallback, which also receives forwarded engine events such
 * as disconnects and remote video changes. leaveRoom tears all of this down and resets the shared
 * flags.
 */
package com.zaldatra.flove.hugo.ui.live.impl;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamLayout;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamUserTranscoding;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.hugo.nim.helper.ChatRoomMemberCache;
import com.zaldatra.flove.hugo.nim.session.extension.CustomAttachParser;
import com.zaldatra.flove.hugo.ui.live.panel.bean.VoiceRoomInfo;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * @description 网易云信语聊房实现
 */

public class NERtcVoiceRoomImpl extends NERtcVoiceRoom {

    private static final String TAG = "NERtcVoiceRoomImpl";

    /**
     * 上下文依赖
     */
    private final Context context;

    /**
     * 视听SDK核心类
     */
    private final NERtcEx engine;

    /**
     * 云信聊天室sdk
     */
    private final ChatRoomService chatRoomService;

    /**
     * 主播信息，包含了房间所需的所有信息
     */
    private VoiceRoomInfo voiceRoomInfo;
    /**
     * 角色，主播模式，true代表推流，false代表仅拉流
     */
    private boolean anchorMode;

    /**
     * 转推直播任务信息
     */
    private NERtcLiveStreamTaskInfo liveTask;

    /**
     * voice核心方法回调
     */
    private RoomCallback roomCallback;

    /**
     * 是否加入音视频频道
     */
    public Boolean isJoinChannel = false;
    /**
     * 是否加入云信聊天室
     */
    public Boolean isEnterChatRoom = false;
    /**
     * 是否添加旁路直播转推任务
     */
    public Boolean isAddLiveStreamTask = false;

    /**
     * 单例实例
     */
    private static NERtcVoiceRoomImpl sInstance;

    /**
     * Returns the one shared instance, building it on first use from the application context so
     * the static field never holds an Activity; synchronized so concurrent first calls still
     * create only one.
     */
    public static synchronized NERtcVoiceRoomImpl sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new NERtcVoiceRoomImpl(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Does nothing if no instance exists; otherwise calls destroy and clears the field, so the
     * next sharedInstance call builds a fresh object.
     */
    public static synchronized void destroySharedInstance() {
        if (sInstance == null) {
            return;
        }
        sInstance.destroy();
        sInstance = null;
    }

    public NERtcEx getEngine() {
        return engine;
    }

    /**
     * 默认构造函数，不允许通过此构造函数创建实例
     *
     * @param context 应用层上下文
     */
    private NERtcVoiceRoomImpl(Context context) {
        this.context = context;
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());// 自定义消息类型
        this.chatRoomService = NIMClient.getService(ChatRoomService.class);// 聊天室
        this.engine = NERtcEx.getInstance();// 音视频引擎
    }

    /**
     * 初始化 NERtc 设置
     *
     * @param appKey      应用的APP Key
     * @param roomCallback voice核心方法回调
     */
    @Override
    public void init(String appKey, RoomCallback roomCallback) {
        // The room callback is stored first; the engine listener forwards events to it only when
        // it is non-null.
        this.roomCallback = roomCallback;
        NERtcOption neRtcOption = new NERtcOption();
        neRtcOption.logLevel = 6;
        // An exception from engine initialisation is only printed, and the video config below is
        // still applied.
        try {
            // 本地调用此函数进行 NERtc 引擎的初始化
            engine.init(context, appKey, callback, neRtcOption);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //屏幕宽度
        int screenWidth = ScreenUtils.getScreenWidth();
        NERtcVideoConfig config = new NERtcVideoConfig();
        // Screens wider than 720 pixels get profile 4 with bitrate 2078, others profile 3 with
        // bitrate 1131; a 1080-wide screen takes the first branch, while exactly 720 takes the
        // second because the test is strict.
        if (screenWidth > 720) {
            config.videoProfile = 4;
            config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15;
            config.bitrate = 2078;
        } else {
            config.videoProfile = 3;
            config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15;
            config.bitrate = 1131;
        }
        config.degradationPrefer = NERtcVideoConfig.NERtcDegradationPreference.DEGRADATION_MAINTAIN_FRAMERATE;
        // 设置本地视频参数
        engine.setLocalVideoConfig(config);
    }

    /**
     * 设置本地回显视频画布
     *
     * @param previewView
     */
    public void setupLocalVideoCanvas(NERtcVideoView previewView) {
        engine.setupLocalVideoCanvas(previewView);
    }

    /**
     * 开启视频预览
     */
    public void startVideoPreview() {
        engine.startVideoPreview();
    }

    /**
     * 监听音视频 SDK 事件，例如创建房间、离开房间、连接状态等api监听
     */
    private final NERtcCallbackExImpl callback = new NERtcCallbackExImpl() {

        /**
         * 加入频道回调
         *
         * @param result 连接结果参考
         */
        @Override
        public void onJoinChannel(int result, long channelId, long elapsed) {
            // 推流端添加转推任务
            if (anchorMode) {
                // For an anchor a successful join does not report entry yet: addLiveStreamTask
                // reports it once the push task is added or updated, while a failed join reports
                // failure at once.
                if (result == 0) {
                    addLiveStreamTask();
                } else {
                    // 加入频道失败
                    onEnterRoom(false);
                }
            } else {
                // 拉流端回调加入频道是否成功
                onEnterRoom(result == 0);
            }
        }


        /**
         * 远端用户离开回调（用户离开直播间、断网、崩溃等）
         *
         * @param uid
         * @param reason
         */
        @Override
        public void onUserLeave(long uid, int reason) {
            // Each forwarding override checks roomCallback for null because it is only set in
            // init.
            super.onUserLeave(uid, reason);
            if (roomCallback != null) {
                roomCallback.onUserLeave(uid, reason);
            }
        }

        /**
         * 与服务器连接断开回调
         *
         * @param reason 断开原因
         */
        @Override
        public void onDisconnect(int reason) {
            super.onDisconnect(reason);
            if (roomCallback != null) {
                roomCallback.onDisconnect(reason);
            }
        }

        /**
         * 当前连接通道类型改变回调
         *
         * @param newType 当前连接类型
         */
        @Override
        public void onConnectionTypeChanged(int newType) {
            super.onConnectionTypeChanged(newType);
            if (roomCallback != null) {
                roomCallback.onConnectionTypeChanged(newType);
            }
        }

        /**
         * 远端用户开始发送视频回调
         *
         * @param userID
         * @param maxProfile
         */
        @Override
        public void onUserVideoStart(long userID, int maxProfile) {
            super.onUserVideoStart(userID, maxProfile);
            if (roomCallback != null) {
                roomCallback.onUserVideoStart(userID);
            }
        }

        /**
         * 远端用户停止视频发送回调事件
         *
         * @param userId
         */
        @Override
        public void onUserVideoStop(long userId) {
            super.onUserVideoStop(userId);
            if (roomCallback != null) {
                roomCallback.onUserVideoStop(userId);
            }
        }

    };

    /**
     * 保存房间信息
     *
     * @param voiceRoomInfo 房间数据实体类
     */
    @Override
    public void initRoom(VoiceRoomInfo voiceRoomInfo) {
        // Must run before enterRoom, which returns without joining or reporting anything when no
        // room info is stored.
        this.voiceRoomInfo = voiceRoomInfo;
    }

    /**
     * 进入房间
     *
     * @param anchorMode true代表推流，false代表仅拉流
     */
    @Override
    public void enterRoom(boolean anchorMode) {
        // 是否推流
        this.anchorMode = anchorMode;
        // 判断房间信息信息是否存在
        if (voiceRoomInfo == null) {
            // anchorMode is already stored at this point, but no callback fires, so the caller
            // receives no entry result.
            return;
        }
        // 加入频道
        joinChannel();
    }

    /**
     * 加入频道
     */
    private void joinChannel() {
        // 配置参数
        setupParameters();
        // 推流端开启本地音视频，拉流端关闭
        if (anchorMode) {
            // Anchors enable capture before joining; audience members disable it so they only pull
            // streams.
            startLocalAudio();
        } else {
            stopLocalAudio();
        }
        // 加入频道
        long uid = UserManager.get().getUserInfo().getUserId();
        // The logged-in user's id from UserManager becomes the channel uid, so user info must be
        // loaded before entering.
        int result = engine.joinChannel(voiceRoomInfo.getToken(), voiceRoomInfo.getChannelName(), uid);
        //加入房间结果
        if (result != 0 && roomCallback != null) {
            // A non-zero synchronous result goes straight to roomCallback, bypassing onEnterRoom,
            // so isJoinChannel keeps its previous value.
            roomCallback.onEnterRoom(false);
        }
    }

    /**
     * 配置NERtc引擎
     */
    private void setupParameters() {
        // 设置频道场景
        engine.setChannelProfile(1);
        // 需要在加入房间前设置，设置是否自己发布的流也尝试订阅回来
        NERtcParameters parameters = new NERtcParameters();
        parameters.set(NERtcParameters.KEY_PUBLISH_SELF_STREAM, true);
        engine.setParameters(parameters);
    }

    /**
     * 开启本地音视频
     */
    @Override
    public void startLocalAudio() {
        // Toggles audio and video capture together; stopLocalAudio disables the same pair.
        engine.enableLocalAudio(true);
        engine.enableLocalVideo(true);
    }

    /**
     * 关闭本地音视频
     */
    @Override
    public void stopLocalAudio() {
        engine.enableLocalAudio(false);
        engine.enableLocalVideo(false);
    }


    /**
     * 设置扬声器播放静音
     *
     * @param mute
     */
    public void setPlayoutDeviceMute(boolean mute) {
        // Returns quietly when the engine reference is null, while the other setters call the
        // engine directly.
        if (getEngine() == null) {
            return;
        }
        getEngine().setPlayoutDeviceMute(mute);
    }


    /**
     * 设置扬声器
     *
     * @param enable true是打开扬声器，false是听筒
     */
    @Override
    public void setSpeaker(boolean enable) {
        engine.setSpeakerphoneOn(enable);
    }

    /**
     * 设置采集音量
     *
     * @param volume 采集音量
     */
    @Override
    public void setAudioCaptureVolume(int volume) {
        engine.adjustRecordingSignalVolume(volume);
    }

    /**
     * 开启/关闭耳返
     *
     * @param enable true为开启，false为关闭
     */
    @Override
    public void enableEarback(boolean enable) {
        engine.enableEarback(enable, 100);
    }


    /**
     * 离开房间
     */
    @Override
    public void leaveRoom() {
        // 推流端离开房间 退出聊天室
        exitChatRoom();
        // 直播任务不为空，删除直播任务
        if (liveTask != null) {
            // The chat room is exited first because restoreInstanceInfo later clears
            // voiceRoomInfo, which would turn exitChatRoom into a no-op. The push task is removed
            // before the channel is left and the engine released.
            engine.removeLiveStreamTask(liveTask.taskId, null);
        }
        // 离开频道
        engine.leaveChannel();
        // 释放引擎
        engine.release();
        // 恢复实例信息
        restoreInstanceInfo();
        // The callback is notified last, after every flag is reset, so it sees a fully cleared
        // state.
        if (roomCallback != null) {
            roomCallback.onLeaveRoom();
        }
    }

    private void destroy() {

    }


    /**
     * 刷新推流
     */
    @Override
    public void rePush() {
        // Removes the push task, leaves the channel and releases the engine like leaveRoom. It
        // keeps the chat room, room info, anchorMode and flags, and sends no callback.
        if (liveTask != null) {
            engine.removeLiveStreamTask(liveTask.taskId, null);
        }
        // 离开频道
        engine.leaveChannel();
        // 释放引擎
        engine.release();
    }

    // --------------------------------------------- private type --------------------------------------------

    /**
     * 退出聊天室
     */
    private void exitChatRoom() {
        // 推流端离开房间 退出聊天室
        if (voiceRoomInfo == null) {
            return;
        }
        // Leaving also clears the member cache kept for this room id.
        String roomId = voiceRoomInfo.getRoomId();
        NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        ChatRoomMemberCache.getInstance().clearRoomCache(roomId);
    }

    /**
     * 推流端，添加直播转推任务
     */
    private void addLiveStreamTask() {
        // 推流地址
        String url = voiceRoomInfo.getPush_url();
        // 创建 NERtcLiveStreamTaskInfo 类的实例
        liveTask = new NERtcLiveStreamTaskInfo();
        // 推流ID
        liveTask.taskId = String.valueOf(Math.abs(url.hashCode()));
        // The id built just above is the absolute hash of the push URL, so the same URL always
        // gives the same id; a hash of -42 gives "42". For the single hash Integer.MIN_VALUE the
        // absolute value stays negative. A null URL throws there.
        liveTask.url = url;
        // 不使用服务器录制直播的音视频流
        liveTask.serverRecordEnabled = false;
        // 纯音频还是音视频
        liveTask.liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeVideo;
        // 合流布局
        final NERtcLiveStreamLayout layout = new NERtcLiveStreamLayout();
        // One 1080x1920 black canvas holds a single entry: the room creator's stream filling it
        // from 0,0 with crop-fill scaling. The creator account is parsed as a long, so a
        // non-numeric account throws NumberFormatException.
        layout.userTranscodingList = new ArrayList<>();
        // 画布宽度
        layout.width = 1080;
        // 画布高度
        layout.height = 1920;
        // 画布背景颜色
        layout.backgroundColor = ContextCompat.getColor(context, R.color.black);
        // 设置合流任务布局
        liveTask.layout = layout;

        // 创建 NERtcLiveStreamUserTranscoding 的实例，为直播合流任务设置参与合流的音视频流信息
        NERtcLiveStreamUserTranscoding value = new NERtcLiveStreamUserTranscoding();
        // 合流用户的 uid
        value.uid = Long.parseLong(voiceRoomInfo.getCreatorAccount());
        // 是否使用该用户纯音频流进行合流
        value.audioPush = true;
        // 是否使用该用户的音视频流进行合流
        value.videoPush = true;

        // 该用户的合流信息
        if (value.videoPush) {
            // videoPush is set to true just above, so this block always runs.
            value.x = 0;
            value.y = 0;
            // 合流中，画面的填充缩放模式
            value.adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill;
            value.width = 1080;
            value.height = 1920;
        }
        // 向合流任务中添加参与合流布局的用户信息
        layout.userTranscodingList.add(value);
        // 调用该函数添加直播合流任务
        engine.addLiveStreamTask(liveTask, (taskId, code) -> {
            // Code 0 marks success and reports entry; the duplicate-id case retries as an update
            // of the same task; any other code clears isAddLiveStreamTask and reports failure.
            switch (code) {
                case 0:
                    isAddLiveStreamTask = true;
                    // 创建推流任务成功
                    onEnterRoom(true);
                    break;
                case 1403:
                    // 该编号的任务已经存在,如果任务相同则更新任务
                    updateLive(liveTask);
                    break;
                default:
                    // 添加直播推流任务失败
                    isAddLiveStreamTask = false;
                    onEnterRoom(false);
                    break;
            }
        });
    }


    /**
     * 更新推流任务
     */
    private void updateLive(NERtcLiveStreamTaskInfo liveTask) {
        engine.updateLiveStreamTask(liveTask, (taskId, code) -> {
            // Mirrors the add callback: success sets isAddLiveStreamTask and reports entry, while
            // any failure clears it and reports failure.
            if (code == 0){
                isAddLiveStreamTask = true;
                // 更新推流任务成功
                onEnterRoom(true);
            }else {
                // 更新直播推流任务失败
                isAddLiveStreamTask = false;
                onEnterRoom(false);
            }
        });
    }

    /**
     * 处理加入房间的结果并通知回调
     */
    private void onEnterRoom(boolean success) {
        // success为true，代表加入房间和加入直播推流任务成功了
        if (success) {
            // 加入聊天室
            joinTheChatRoom();
            // Only anchors turn on the speakerphone, earback and volume indication; the chat room
            // is joined for both roles.
            if (anchorMode) {
                // 开启扬声器和耳返
                setSpeaker(true);
                enableEarback(true);
                // 开启音量回调
                engine.enableAudioVolumeIndication(true, 500);
            }
        }
        // 加入频道成功与否
        isJoinChannel = success;
        // isJoinChannel is set for both outcomes before the chat room request finishes, so it
        // reflects only the channel and push-task result.
        KLog.e(TAG, "加入直播间 onJoinChannel" + success);

        if (roomCallback != null) {
            roomCallback.onEnterRoom(success);
        }
    }

    /**
     * 加入聊天室
     */
    private void joinTheChatRoom() {
        // Skips a second chat room request once entry has succeeded; a failed attempt leaves the
        // flag false, so a later successful channel entry tries again.
        if (isEnterChatRoom) {
            return;
        }
        // 进入聊天室
        final EnterChatRoomData data = new EnterChatRoomData(voiceRoomInfo.getRoomId());
        data.setNick(voiceRoomInfo.getNickName());
        chatRoomService.enterChatRoomEx(data, 3).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
                // Hands the result to the UI kit before flagging success and notifying the
                // callback.
                NimUIKit.enterChatRoomSuccess(enterChatRoomResultData, false);
                onEnterChatRoom(true);
            }

            @Override
            public void onFailed(int i) {
                onEnterChatRoom(false);
                KLog.e(TAG, "加入聊天室失败onFailed：" + i);
            }

            @Override
            public void onException(Throwable throwable) {
                onEnterChatRoom(false);
                KLog.e(TAG, "聊天室异常onException：" + throwable.getMessage());
            }
        });
    }

    /**
     * 进入聊天室
     */
    public void onEnterChatRoom(boolean success) {
        // The flag follows the latest outcome and is reset by restoreInstanceInfo when the room is
        // left.
        isEnterChatRoom = success;
        if (roomCallback != null) {
            roomCallback.onEnterChatRoom(success);
        }
    }


    /**
     * 清除房间信息
     */
    private void restoreInstanceInfo() {
        // 主播房间信息置空
        voiceRoomInfo = null;
        // liveTask is not cleared here, so it keeps the last task until addLiveStreamTask builds a
        // new one.
        anchorMode = false;
        isJoinChannel = false;
        isEnterChatRoom = false;
        isAddLiveStreamTask = false;
    }
}
