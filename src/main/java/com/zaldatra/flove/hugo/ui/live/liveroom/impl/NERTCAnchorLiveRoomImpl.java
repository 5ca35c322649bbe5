/*
 * Runs a host's live broadcast on the NERtc engine through one process-wide instance. init fetches
 * and initializes the engine. createRoom then sets video, audio and live-channel options and joins
 * the channel. The engine's join callback creates a push task whose mixed 720x1280 layout is
 * rebuilt whenever users join or are removed. The methods share neRtcEx, singleLiveInfo, callback
 * and liveRecoder, so init must run before createRoom; stopLive nulls the engine, so init is
 * needed again before another room.
 */
package com.zaldatra.flove.hugo.ui.live.liveroom.impl;

import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.NERtcParameters;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamLayout;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamTaskInfo;
import com.netease.lava.nertc.sdk.live.NERtcLiveStreamUserTranscoding;
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoCallback;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.zaldatra.flove.hugo.ui.live.impl.NERtcCallbackExTemp;
import com.zaldatra.flove.hugo.ui.live.liveroom.LiveRoomCallback;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveStreamTaskRecorder;

import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Host-side implementation: it holds the engine handle, the current room description and the
 * push-task recorder, and the engine callbacks below read and mutate that state.
 */
public class NERTCAnchorLiveRoomImpl extends NERTCAnchorLiveRoom {

    private static final String TAG = "NERTCAnchorBaseLiveRoomImpl";
    private LiveRoomCallback callback;
    /**
     * Set true only after a successful join has started the push task, and set false again when
     * the engine reports leaving the channel.
     */
    private boolean joinedChannel;

    private static NERTCAnchorLiveRoomImpl instance;

    /**
     * Lazily creates the single instance; synchronized so two threads racing on the first call
     * still share one object until destroySharedInstance clears it.
     */
    public static synchronized NERTCAnchorLiveRoomImpl sharedInstance() {
        if (instance == null) {
            instance = new NERTCAnchorLiveRoomImpl();
        }
        return instance;
    }

    /**
     * Stays null until onJoinChannel reports success and startLiveStreamTask builds it; it then
     * holds the task id, push URL, anchor uid and the audience uids used to build every layout.
     */
    private LiveStreamTaskRecorder liveRecoder;
    private NERtcEx neRtcEx;
    private LiveInfo singleLiveInfo;

    @Override
    public void init(final Context context, String appKey, final NERtcOption option) {
        // An engine left from an earlier init is released first, so re-initializing replaces the
        // old setup instead of stacking on it.
        if (neRtcEx != null) {
            neRtcEx.release();
        }
        neRtcEx = NERtcEx.getInstance();
        NERtcVideoConfig videoConfig = new NERtcVideoConfig();
        videoConfig.frontCamera = true;

        neRtcEx.setLocalVideoConfig(videoConfig);
        // An init failure is logged and shown as a toast but not rethrown, so neRtcEx stays
        // assigned even when initialization did not succeed.
        try {
            neRtcEx.init(context, appKey, initNERtcCallback(), option);
        } catch (Exception e) {
            KLog.w(TAG, "直播SDK 初始化失败:" + e);
            ToastUtils.showLong("SDK 初始化失败");
        }
    }

    @Override
    public void joinRtcChannel(String checkSum , String channelName, long uid) {
    }

    @Override
    public void createRoom(LiveInfo liveInfo, int videoProfile, NERtcEncodeConfig.NERtcVideoFrameRate videoFrameRate, int audioScenario, boolean defaultFrontCamera, LiveRoomCallback callback) {
        // callback and singleLiveInfo must be stored before joining, because the join callback and
        // the push-task code read both later.
        this.callback = callback;
        this.singleLiveInfo = liveInfo;
        NERtcVideoConfig videoConfig = new NERtcVideoConfig();
        videoConfig.videoProfile = videoProfile;
        videoConfig.frameRate = videoFrameRate;
        videoConfig.frontCamera = defaultFrontCamera;
        neRtcEx.setLocalVideoConfig(videoConfig);
        // Audio scenario 2 is paired with audio profile 6; every other scenario uses profile 0
        // with the scenario passed through unchanged.
        if (audioScenario == 2) {
            neRtcEx.setAudioProfile(6, audioScenario);
        } else {
            neRtcEx.setAudioProfile(0, audioScenario);
        }
        //设置直播模式
        neRtcEx.setChannelProfile(1);
        //设置本端角色
        neRtcEx.setClientRole(0);
        //发布自己的音视频流
        NERtcParameters parameters = new NERtcParameters();
        // Turns on publishing of this client's own stream, so the host's capture goes into the
        // channel.
        parameters.set(NERtcParameters.KEY_PUBLISH_SELF_STREAM, true);
        neRtcEx.setParameters(parameters);
        //设置状态回调对象
        neRtcEx.setStatsObserver(statsObserver);
        // Success reported from here only means the join request was accepted; the push task is
        // started later, in onJoinChannel.
        startSignalLive(liveInfo.liveConfig.pushUrl, callback);
    }

    private void startSignalLive(String rtmpUrl, LiveRoomCallback callback) {
        KLog.i(TAG, "startSignalLive");
        // Joins using the checksum, channel name and uid carried in the stored LiveInfo, and maps
        // the return code onto the caller's callback: 0 gives onSuccess, anything else gives
        // onError with that code.
        int code = joinChannel(singleLiveInfo.avRoomCheckSum, singleLiveInfo.avRoomCName, singleLiveInfo.avRoomUid);
        if (code == 0) {
            callback.onSuccess();
        } else {
            callback.onError(code, "join rtcChannel failed!");
        }
    }

    protected int joinChannel(String checkSum, String cName, long uid) {
        KLog.i(TAG, "joinChannel channelName = " + cName + " uid = " + uid);
        // A uid of 0 is rejected locally with -1 without calling the engine, so startSignalLive
        // reports onError(-1, ...).
        if (uid == 0) {
            return -1;
        } else {
            return NERtcEx.getInstance().joinChannel(checkSum, cName, uid);
        }
    }

    /**
     * Builds the engine callback handed to init; the connection and role hooks are empty, and only
     * join, leave, user and media-start events change state.
     */
    protected NERtcCallback initNERtcCallback() {
        NERtcCallback callbackEx = new NERtcCallbackExTemp() {
            @Override
            public void onJoinChannel(int result, long channelId, long elapsed) {
                // The push task is created only here, once the engine reports a successful join
                // (result 0).
                if (result == 0) {
                    startLiveStreamTask();
                    joinedChannel = true;
                }
            }

            @Override
            public void onClientRoleChange(int oldRole, int newRole) {

            }

            @Override
            public void onDisconnect(int res) {

            }

            @Override
            public void onConnectionTypeChanged(int newConnectionType) {

            }

            @Override
            public void onReconnectingStart() {

            }

            @Override
            public void onConnectionStateChanged(int state, int reason) {

            }

            @Override
            public void onReJoinChannel(int result, long channelId) {

            }

            @Override
            public void onLeaveChannel(int result) {
                joinedChannel = false;
            }

            @Override
            public void onUserJoined(long uid) {
                // The UI is told first, then the uid is added to the recorder before the layout is
                // rebuilt, so the new layout can include that user.
                callback.onUserJoined(uid);
                liveRecoder.addUser(uid);
                updateLiveStreamTask();
            }

            @Override
            public void onUserLeave(long uid, int reason) {
                // Only the recorder is changed here; the push layout is rebuilt on the next
                // updateLiveStreamTask call.
                liveRecoder.removeUser(uid);
                callback.onUserLeave(uid, reason);
            }

            @Override
            public void onUserAudioStart(long uid) {
                // Every remote user who starts audio is subscribed automatically.
                NERtcEx.getInstance().subscribeRemoteAudioStream(uid, true);
            }


            @Override
            public void onUserVideoStart(long uid, int maxProfile) {
                // Remote video is always subscribed as the high-quality stream.
                NERtcEx.getInstance().subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true);
            }
        };
        return callbackEx;
    }

    private void startLiveStreamTask() {
        // A fresh recorder is built from the push URL and the host uid on each successful join;
        // its task id is what later updates target.
        liveRecoder = new LiveStreamTaskRecorder(singleLiveInfo.liveConfig.pushUrl, singleLiveInfo.avRoomUid);
        addLiveStreamTask(liveRecoder);
    }

    /**
     * Creates the push task with a 720x1280 black canvas and, when the anchor uid is set, one
     * full-canvas tile for the host scaled with crop-fill.
     */
    private int addLiveStreamTask(LiveStreamTaskRecorder taskRecorder) {
        NERtcLiveStreamTaskInfo taskInfo = new NERtcLiveStreamTaskInfo();
        taskInfo.taskId = taskRecorder.taskId;
        taskInfo.url = taskRecorder.pushUlr;
        taskInfo.serverRecordEnabled = false;
        taskInfo.liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeVideo;
        NERtcLiveStreamLayout streamLayout = new NERtcLiveStreamLayout();
        streamLayout.userTranscodingList = new ArrayList<>();
        streamLayout.width = 720;
        streamLayout.height = 1280;
        streamLayout.backgroundColor = Color.parseColor("#000000");
        //主播设置
        taskInfo.layout = streamLayout;

        // joinChannel already refuses uid 0, so after a successful join the host tile is normally
        // present.
        if (taskRecorder.anchorUid != 0) {
            NERtcLiveStreamUserTranscoding anchorSetting = new NERtcLiveStreamUserTranscoding();
            anchorSetting.uid = taskRecorder.anchorUid;
            anchorSetting.audioPush = true;
            anchorSetting.videoPush = true;
            anchorSetting.adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill;
            anchorSetting.width = 720;
            anchorSetting.height = 1280;
            streamLayout.userTranscodingList.add(anchorSetting);
        }
        // Two results arrive: the engine's immediate return code, which is logged and returned,
        // and an asynchronous (taskId, errCode) result, which is forwarded to the room callback as
        // (errCode, taskId).
        int code = neRtcEx.addLiveStreamTask(taskInfo, (taskId, errCode) -> {
            callback.addLiveStreamTask(errCode, taskId);
            if (errCode == 0) {
                KLog.i(TAG, "推流成功: taskId " + taskRecorder.taskId);
            } else {
                KLog.i(TAG, "推流失败: taskId " + taskRecorder.taskId + " , code : " + errCode);
            }
        });
        if (code != 0) {
            KLog.i(TAG, "addLiveStream failed : taskId " + taskRecorder.taskId + " , ret : " + code);
        }
        return code;
    }

    /**
     * Rebuilds the whole layout from scratch and resubmits it under the same task id and URL, so
     * each call sends the complete tile list rather than a change.
     */
    @Override
    public int updateLiveStreamTask() {
        // With no push task yet this is a no-op that reports 0, so calls made before the join
        // callback look successful.
        if (liveRecoder == null) {
            return 0;
        }
        //设置合图任务
        NERtcLiveStreamTaskInfo taskInfo = new NERtcLiveStreamTaskInfo();
        taskInfo.taskId = liveRecoder.taskId;

        taskInfo.url = liveRecoder.pushUlr;
        taskInfo.serverRecordEnabled = false;
        taskInfo.liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeVideo;
        //合图布局
        NERtcLiveStreamLayout streamLayout = new NERtcLiveStreamLayout();
        streamLayout.userTranscodingList = new ArrayList<>();
        streamLayout.width = 720;
        streamLayout.height = 1280;
        streamLayout.backgroundColor = Color.parseColor("#000000");
        //主播设置
        taskInfo.layout = streamLayout;

        if (liveRecoder.anchorUid != 0) {
            NERtcLiveStreamUserTranscoding anchorSetting = new NERtcLiveStreamUserTranscoding();
            anchorSetting.uid = liveRecoder.anchorUid;
            anchorSetting.audioPush = true;
            anchorSetting.videoPush = true;
            anchorSetting.adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill;
            anchorSetting.width = 720;
            anchorSetting.height = 1280;
            streamLayout.userTranscodingList.add(anchorSetting);
        }


        // Audience tiles are added only when the recorder reports a link and has at least one
        // audience uid, in the recorder's iteration order.
        if (liveRecoder.isLinked() && liveRecoder.audienceUids.size() > 0) {
            int index = 0;
            for (Long audienceUid : liveRecoder.audienceUids) {
                NERtcLiveStreamUserTranscoding microTranscoding = new NERtcLiveStreamUserTranscoding();
                microTranscoding.uid = audienceUid;
                microTranscoding.audioPush = true;
                microTranscoding.videoPush = true;
                microTranscoding.adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill;
                // Audience tiles sit in a right-hand column: x 450 plus width 240 ends at 690,
                // inside the 720 canvas. With y = index*332+200 and height 320, index 0 spans 200
                // to 520, index 1 spans 532 to 852 and index 2 spans 864 to 1184, leaving a 12 px
                // gap between tiles.
                microTranscoding.x = 450;
                microTranscoding.y = index * 332 + 200;
                microTranscoding.width = 240;
                microTranscoding.height = 320;
                streamLayout.userTranscodingList.add(microTranscoding);
                index++;
            }
        }

        // The asynchronous result is only logged here; unlike task creation, it is not forwarded
        // to the room callback.
        int code = NERtcEx.getInstance().updateLiveStreamTask(taskInfo, (taskId, errCode) -> {
            if (errCode == 0) {
                KLog.i(TAG, "updateLiveStreamTask success : taskId " + liveRecoder.taskId);
            } else {
                KLog.i(TAG, "updateLiveStreamTask failed : taskId " + liveRecoder.taskId + " , code : " + errCode);
            }
        });
        if (code != 0) {
            KLog.i(TAG, "updateLiveStreamTask failed : taskId " + liveRecoder.taskId + " , ret : " + code);
        }
        return code;
    }


    /**
     * Same rebuild as updateLiveStreamTask but without the host tile, so the mixed stream carries
     * only the linked audience tiles, or just the black background when there are none.
     */
    @Override
    public int pauseUpdateLiveStreamTask() {
        if (liveRecoder == null) {
            return 0;
        }
        //设置合图任务
        NERtcLiveStreamTaskInfo taskInfo = new NERtcLiveStreamTaskInfo();
        taskInfo.taskId = liveRecoder.taskId;

        taskInfo.url = liveRecoder.pushUlr;
        taskInfo.serverRecordEnabled = false;
        taskInfo.liveMode = NERtcLiveStreamTaskInfo.NERtcLiveStreamMode.kNERtcLsModeVideo;
        //合图布局
        NERtcLiveStreamLayout streamLayout = new NERtcLiveStreamLayout();
        streamLayout.userTranscodingList = new ArrayList<>();
        streamLayout.width = 720;
        streamLayout.height = 1280;
        streamLayout.backgroundColor = Color.parseColor("#000000");
        taskInfo.layout = streamLayout;

        if (liveRecoder.isLinked() && liveRecoder.audienceUids.size() > 0) {
            int index = 0;
            for (Long audienceUid : liveRecoder.audienceUids) {
                NERtcLiveStreamUserTranscoding microTranscoding = new NERtcLiveStreamUserTranscoding();
                microTranscoding.uid = audienceUid;
                microTranscoding.audioPush = true;
                microTranscoding.videoPush = true;
                microTranscoding.adaption = NERtcLiveStreamUserTranscoding.NERtcLiveStreamVideoScaleMode.kNERtcLsModeVideoScaleCropFill;
                microTranscoding.x = 450;
                microTranscoding.y = index * 332 + 200;
                microTranscoding.width = 240;
                microTranscoding.height = 320;
                streamLayout.userTranscodingList.add(microTranscoding);
                index++;
            }
        }

        int code = NERtcEx.getInstance().updateLiveStreamTask(taskInfo, (taskId, errCode) -> {
            if (errCode == 0) {
                KLog.i(TAG, "updateLiveStreamTask success : taskId " + liveRecoder.taskId);
            } else {
                KLog.i(TAG, "updateLiveStreamTask failed : taskId " + liveRecoder.taskId + " , code : " + errCode);
            }
        });
        if (code != 0) {
            KLog.i(TAG, "updateLiveStreamTask failed : taskId " + liveRecoder.taskId + " , ret : " + code);
        }
        return code;
    }

    /**
     * A null view unbinds the local canvas and returns without enabling capture; otherwise local
     * audio and video are enabled before the view is bound.
     */
    @Override
    public void setupLocalView(NERtcVideoView localSurfaceView) {
        if (neRtcEx == null) return;
        if (localSurfaceView == null) {
            neRtcEx.setupLocalVideoCanvas(null);
            return;
        }

        neRtcEx.enableLocalAudio(true);
        neRtcEx.enableLocalVideo(true);
        localSurfaceView.setScalingType(2);
        int result = neRtcEx.setupLocalVideoCanvas(localSurfaceView);
        KLog.i(TAG, "setupLocalView result = " + result);
    }

    /**
     * 启动观看view
     */
    @Override
    public void setupRemoteView(NERtcVideoView remoteSurfaceView, long remoteUid, boolean isOnTop) {
        // Does nothing before init. Otherwise it sets overlay z-order and mirroring, binds the
        // view to the remote uid, then makes the view visible.
        if (neRtcEx == null) {
            return;
        }
        remoteSurfaceView.setZOrderMediaOverlay(isOnTop);
        remoteSurfaceView.setMirror(true);
        remoteSurfaceView.setScalingType(0);
        neRtcEx.setupRemoteVideoCanvas(remoteSurfaceView, remoteUid);
        remoteSurfaceView.setVisibility(View.VISIBLE);
    }

    @Override
    public void startScreenCapture(ServiceConnection conn, NERtcVideoView screenShreShow) {
        NERtcScreenConfig neRtcScreenConfig = new NERtcScreenConfig();
    }

    /**
     * 移除连麦者
     *
     * @param uuid
     */
    @Override
    public void kickOutTheLianmai(long uuid) {
        // Removes the user from the recorder and rebuilds the layout so their tile leaves the
        // pushed stream; nothing here removes them from the RTC channel.
        liveRecoder.removeUser(uuid);
        updateLiveStreamTask();
    }

    /**
     * Releases the engine and drops the singleton, so the next sharedInstance call returns a new
     * object whose fields all start empty.
     */
    public static synchronized void destroySharedInstance() {
        if (null != instance) {
            instance.destroy();
            instance = null;
        }
    }

    /**
     * Releases the engine without leaving the channel first, unlike stopLive.
     */
    private void destroy() {
        if (null != neRtcEx) {
            neRtcEx.release();
        }
    }

    /**
     * Leaves the channel, releases and nulls the engine; null-checking methods such as
     * setupLocalView then return early until init runs again.
     */
    @Override
    public void stopLive() {
        if (neRtcEx != null) {
            neRtcEx.leaveChannel();
            neRtcEx.release();
            neRtcEx = null;
        }
    }

    @Override
    public void stopLocalAudio() {
        neRtcEx.enableLocalAudio(false);
    }

    @Override
    public void startVideoPreview() {
        neRtcEx.startVideoPreview();
    }

    @Override
    public void stopVideoPreview() {
        neRtcEx.stopVideoPreview();
    }

    @Override
    public void setVideoCallback(NERtcVideoCallback callback, boolean enabled) {
        if (neRtcEx != null) neRtcEx.setVideoCallback(callback, enabled);
    }

    /**
     * Created with the instance and registered in createRoom; it only logs each entry's uplink
     * quality level.
     */
    private NERtcStatsObserver statsObserver = new NERtcStatsObserverTemp() {
        boolean showErrorNetWork = false;

        @Override
        public void onNetworkQuality(NERtcNetworkQualityInfo[] networkQuality) {
            // A null or empty report is ignored.
            if (networkQuality == null || networkQuality.length == 0) {
                return;
            }
            for (NERtcNetworkQualityInfo network : networkQuality) {
                switch (network.upStatus) {
                    case 0:
                        KLog.d(TAG, "网络质量未知");
                        break;
                    case 1:
                        KLog.d(TAG, "网络质量极好");
                        break;
                    case 2:
                        KLog.d(TAG, "用户主观感觉和极好差不多，但码率可能略低于极好");
                        break;
                    case 3:
                        KLog.d(TAG, "能沟通但不顺畅");
                        break;
                    case 4:
                        KLog.d(TAG, "网络质量差");
                        break;
                    case 5:
                        KLog.d(TAG, "完全无法沟通");
                        break;
                }
                showErrorNetWork = true;
            }

        }
    };


}
