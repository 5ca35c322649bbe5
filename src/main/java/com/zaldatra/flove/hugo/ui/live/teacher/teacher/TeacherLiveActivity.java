/*
 * Runs the anchor's live broadcast screen. The camera preview starts once permissions are granted.
 * Tapping start asks the view model to create the live, joins the chat room with the returned
 * LiveInfo, and only creates the RTC room and pushes the stream after that join succeeds. A
 * main-thread Handler ticks every second to show elapsed time and refreshes live info on every
 * fifth tick. Screen sharing goes through a bound service, the media projection consent screen and
 * onActivityResult. One link-mic seat view is added when a remote user joins and removed when they
 * leave or are kicked, and closing is refused while it is shown.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.teacher;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.NERtcOption;
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig;
import com.netease.lava.nertc.sdk.video.NERtcScreenConfig;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.databinding.ActivityTeacherLiveBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog3;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog5;
import com.zaldatra.flove.hugo.ui.dialog.ShareDialog3;
import com.zaldatra.flove.hugo.ui.live.dialog.LiveUserInfoDialog;
import com.zaldatra.flove.hugo.ui.live.dialog.LiveUserListDialog;
import com.zaldatra.flove.hugo.ui.live.hall.live_end.HallLiveEndActivity;
import com.zaldatra.flove.hugo.ui.live.liveroom.LiveRoomCallback;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.Anchor;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.control.ChatRoomNotify;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.control.SkeletonChatRoomNotify;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.ApplyMsg;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.AudienceInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.LiveChatRoomInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.RewardGiftInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.RoomMsg;
import com.zaldatra.flove.hugo.ui.live.liveroom.impl.NERTCAnchorLiveRoom;
import com.zaldatra.flove.hugo.ui.live.liveroom.impl.NERTCLiveRoom;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.SeatMemberInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.service.ScreenShareServiceConnection;
import com.zaldatra.flove.hugo.ui.live.liveroom.service.SimpleScreenShareService;
import com.zaldatra.flove.hugo.ui.live.liveroom.view.SingleAudienceSeatsView;
import com.zaldatra.flove.hugo.ui.live.teacher.msg_panel.ChatRoomMessagePanel;
import com.zaldatra.flove.hugo.ui.live.teacher.view.AnchorPreview;
import com.zaldatra.flove.hugo.ui.live.teacher.view.AudienceListView;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Description: 老师开播的界面
 */
public class TeacherLiveActivity extends BaseMvActivity<ActivityTeacherLiveBinding, TeacherLiveViewModel> {
    public static final String TAG = "TeacherLiveActivity";

    /**
     * Created in requestLivePermission, which runs from initViewObservable, so startLive relies on
     * that call having already happened.
     */
    private RxPermissions rxPermissions;
    /**
     * Shared singleton used to join, listen to and leave the chat room; onDestroy unregisters the
     * listener and leaves through it.
     */
    protected Anchor anchor = Anchor.getInstance();
    /**
     * Assigned in initLiveRoom from the shared instance, and stopped and set to null in onDestroy
     * before the shared instance is destroyed.
     */
    private NERTCAnchorLiveRoom liveRoom;
    /**
     * 视频采集分辨率
     */
    private int videoProfile = 3;
    /**
     * 视频帧率
     */
    private NERtcEncodeConfig.NERtcVideoFrameRate frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_30;

    /**
     * 音频模式，高音质还是通话音质
     */
    private int audioScenario = 2;
    /**
     * The only link-mic seat; null when nobody is connected, and reset to null by deleteLianmaiRv.
     */
    private SingleAudienceSeatsView seatsView;
    /**
     * True while seatsView is attached to flLianWheat; closeLiveShow reads it to refuse ending the
     * live during a link-mic.
     */
    private boolean connectingWheat;
    /**
     * Filled asynchronously by the service connection callback, so it stays null until the bind
     * completes; startScreenCapture checks for that.
     */
    private SimpleScreenShareService mScreenService;
    private ScreenShareServiceConnection mServiceConnection;
    /**
     * Counts ticks from 0 to 4 and is reset to 0 when it reaches 5.
     */
    private int frequency = 0;
    /**
     * Elapsed live seconds; it only advances while running is true.
     */
    private int seconds;
    private boolean running =true ;
    /**
     * Created with the no-argument constructor during activity construction, so it posts to the
     * main thread; onDestroy clears all its callbacks.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable()
    {

        @Override
        public void run()
        {
            // For example, seconds = 3725 gives h = 1, m = 2 and s = 5, shown as 01:02:05. The %
            // 24 wraps hours, so 90000 seconds shows 01:00:00.
            int h = seconds / 3600 % 24;
            int m = seconds % 3600 / 60;
            String time = String.format("%02d:%02d:%02d", h, m, seconds % 60) ;
            // The time is shown before the increment, so the first tick after streaming starts
            // displays 00:00:00.
            viewModel.time.set(time);

            if (running){
                seconds++;
            }
            frequency++;
            // Fires on every fifth one-second tick, about every five seconds, and the viewModel
            // null check guards the call.
            if (frequency == 5 && viewModel != null) {
                KLog.d(TAG,"\u67e5\u6812\u70ed\u5ea6\uff1a");
                //每5秒一次修改直播热度
                viewModel.getLiveInfo();
                frequency = 0;
            }
            // 设置定时器handler每秒更新一次实现计时
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        //保持屏幕为点亮状态
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_teacher_live;
    }

    @Override
    public void initData() {
        super.initData();
        // Turns NIM notifications off while this screen is live; onDestroy turns them back on.
        NIMClient.toggleNotification(false);
       // Binds at startup so the service is usually connected by the time the share button is
       // tapped.
       bindScreenService();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // liveRoom must exist before the permission result arrives, because startPreview calls
        // into it; a null option is passed.
        initLiveRoom(null);
        requestLivePermission();
        // createLive emits the LiveInfo produced by getCreateLive, and joining the chat room
        // starts the chain that ends in createRoom.
        viewModel.uc.createLive.observe(this, liveInfo -> {
            joinChatRoom(liveInfo);
        });
        binding.anchorpreview.setOnAnchorPreviewClick(new AnchorPreview.OnAnchorPreviewClick() {
            @Override
            public void onCancel() {
                closeLiveShow();
            }

            @Override
            public void onFlip() {
                viewModel.switchCamera();

            }

            @Override
            public void onStartLive() {
                startLive();
            }

        });

        binding.audiencelistview.setOnAudienceListViewClick(new AudienceListView.OnAudienceListViewClick() {
            // Cached for the listener's lifetime and built with the first roomId only; later calls
            // reuse it whatever roomId they pass.
            private LiveUserListDialog liveUserListDialog;

            @Override
            public void onFinish() {
                closeLiveShow();
            }

            @Override
            public void moreViewers(String roomId) {
                if (liveUserListDialog == null) {
                    liveUserListDialog = new LiveUserListDialog(TeacherLiveActivity.this, roomId);
                }
                liveUserListDialog.show();
            }

            @Override
            public void onLookUserInfo(String touid, boolean isClickHeader) {
                showLookUserInfo(touid, isClickHeader);
            }

        });

        viewModel.uc.showSharing.observe(this, bean -> {
            // Sharing only shows once the view model has a liveInfoBean.
            if (viewModel.liveInfoBean != null) {
                ShareDialog3 shareDialog3 = new ShareDialog3(TeacherLiveActivity.this);
                shareDialog3.setTitle("直播标题");
                shareDialog3.setText("直播分享描述");
                shareDialog3.setImageUrl(bean.getAvatar());
                shareDialog3.setLink("https://baidu.com");
                shareDialog3.show();
            }
        });
        binding.ivShareScreen.setOnClickListener(view -> requestScreenCapture());

    }

    private void startLive() {
        // Asks again for camera and microphone at start time. The loading dialog shown here is
        // dismissed later by addLiveStreamTask, onError or a failed chat room join.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        showDialog();
                        viewModel.getCreateLive();
                    } else {
                        ToastUtils.showShort("未授权照相和录音权限！");
                    }
                });
    }

    @SuppressLint("CheckResult")
    protected void requestLivePermission() {
        rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(granted -> {
                    if (granted) {
                        // The preview starts only on grant; a denial here is silent, and startLive
                        // reports it instead.
                        startPreview();
                    }
                });
    }
    // 第一步：绑定服务
    private void bindScreenService() {
        Intent intent = new Intent();
        intent.setClass(this, SimpleScreenShareService.class);
        mServiceConnection = new ScreenShareServiceConnection();
        mServiceConnection.setOnScreenService(mScreenService -> TeacherLiveActivity.this.mScreenService = mScreenService);
        // BIND_AUTO_CREATE creates the service if it is not already running; mScreenService is set
        // in the connection callback.
        bindService(intent, mServiceConnection, BIND_AUTO_CREATE);
    }
    // 解绑服务
    private void unbindScreenService() {
        if (mServiceConnection != null) {
            unbindService(mServiceConnection);
        }
    }

    //申请录屏许可
    private final static int REQUEST_CODE_SCREEN_CAPTURE = 1012;

    private void requestScreenCapture() {
        // MediaProjection, and with it the capture intent below, needs API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            ToastUtils.showShort("屏幕录制功能要求API >= 21");
            return;
        }

        // The user's choice comes back in onActivityResult under REQUEST_CODE_SCREEN_CAPTURE.
        startActivityForResult(createScreenCaptureIntent(this), REQUEST_CODE_SCREEN_CAPTURE);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Intent createScreenCaptureIntent(Context context) {
        MediaProjectionManager mgr = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        return mgr.createScreenCaptureIntent();
    }

    // 第二步：请求录屏授权
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SCREEN_CAPTURE:
                // On RESULT_OK, data carries the projection grant, and the service needs it to
                // start capturing.
                if (resultCode == RESULT_OK) {
                    startScreenCapture(data);
                } else {
                    ToastUtils.showShort("屏幕录制请求被拒绝");
                }
                break;
            default:
                break;
        }
    }
    // 第三步：启动屏幕采集
    private void startScreenCapture(Intent data) {
        if (mScreenService == null) {
            ToastUtils.showShort("屏幕录制服务启动失败");
            return;
        }
        // 如果要共享媒体音量需要停止音频采集，否则会导致共享音量失败
        liveRoom.stopLocalAudio();
        // The screen is sent as the sub stream, and this canvas renders it locally in
        // enrtcScreenRenderer.
        NERtcEx.getInstance().setupLocalSubStreamVideoCanvas(binding.enrtcScreenRenderer);
        MediaProjection.Callback callback = new MediaProjection.Callback() {
            @Override
            public void onStop() {
                super.onStop();
            }
        };
        NERtcScreenConfig config = new NERtcScreenConfig();
        // The screen stream has its own profile and 15 fps, separate from the camera's settings
        // passed to createRoom.
        config.videoProfile = 4;
        config.frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15;
        int code = mScreenService.startScreenCapture(config, data, callback);
        // A code of 0 means capture started. Any other code turns local audio back on, undoing
        // stopLocalAudio above so the microphone is not left off.
        if (code == 0) {
            viewModel.screenStarted.set(true);
        } else {
            NERtcEx.getInstance().enableLocalAudio(true);
        }
    }
    private void showLookUserInfo(String touid, boolean isClickHeader) {
        LiveUserInfoDialog liveUserInfoDialog = new LiveUserInfoDialog(this, touid, isClickHeader);
        liveUserInfoDialog.show();
    }


    private void initLiveRoom(NERtcOption option) {
        // 第一步：首先需要初始化NERTCLiveRoom
        liveRoom = (NERTCAnchorLiveRoom) NERTCLiveRoom.sharedInstance(true);
        liveRoom.init(this, CommonKeyUtil.IM_APP_KEY, option);
        liveRoom.setupLocalView(binding.enrtcVideoView);
    }

    private void startPreview() {
        //开启预览
        liveRoom.startVideoPreview();
    }

    protected void joinChatRoom(LiveInfo liveInfo) {
        // A null LiveInfo means creation failed, so the start button is enabled again for a retry.
        if (liveInfo == null) {
            binding.anchorpreview.setCreateEnable(true);
            return;
        }
        binding.audiencelistview.refreshViewDtat(liveInfo);

        // 准备相关信息
        String cid = liveInfo.accountId;
        // The chat room nickname is the numeric avRoomUid turned into text.
        String nickname = String.valueOf(liveInfo.avRoomUid);
        LiveChatRoomInfo chatRoomInfo = new LiveChatRoomInfo(liveInfo.chatRoomId, cid, nickname);
        //第一步：加入聊天室
        anchor.joinRoom(chatRoomInfo);
        // 注册聊天室监听消息
        anchor.registerNotify(chatRoomNotify, true);
    }


    private void startLiveRoom( LiveInfo liveInfo) {
        //第一步：关闭预览
        liveRoom.stopVideoPreview();
        // 开启直播
        liveRoom.createRoom(liveInfo, videoProfile, frameRate, audioScenario, viewModel.isFrontCam, new LiveRoomCallback<Void>() {
            @Override
            public void onSuccess() {
            binding.anchorpreview.setCreateEnable(true);
            }

            @Override
            public void addLiveStreamTask(int code, String msg) {
                dismissDialog();
                if (code == 0) {
                    //开始显示直播时常
                    viewModel.isStartStreaming.set(true);
                    // The elapsed-time ticking starts only after the stream push reports code 0.
                    handler.post(runnable);
                } else {
                    viewModel.isStartStreaming.set(false);
                    ToastUtils.showShort("推流失败：" + code);
                }


                binding.anchorpreview.setCreateEnable(true);
            }

            @Override
            public void onError(int code, String desc) {
                dismissDialog();
                binding.anchorpreview.setCreateEnable(true);
                viewModel.isStartStreaming.set(false);
            }

            @Override
            public void onUserJoined(long userId) {
                //有人连麦
                addSelfToLinkSeatsRv(String.valueOf(userId));
            }

            @Override
            public void onUserLeave(long userId, int reason) {
                //取消时删除连麦视图
                deleteLianmaiRv(userId);

            }
        });
    }

    private void addSelfToLinkSeatsRv(String uid) {
        SeatMemberInfo member = new SeatMemberInfo();
        member.accountId = NimUIKit.getAccount();
        // The remote user id goes through text and back to a long. accountId is the local NIM
        // account, and the nickname and avatar are fixed values.
        member.avRoomUid = Long.parseLong(uid);
        member.nickName = "连麦者";
        member.avatar = "";
        member.audio = 1;
        member.video = 1;

        // Only one seat is shown at a time: if a seat view is already attached, a new joiner is
        // ignored and the member built above is discarded.
        if (seatsView != null && seatsView.getParent() != null) {
            return;
        }
        if (seatsView == null) {
            seatsView = new SingleAudienceSeatsView(this);
        }
        //初始化房间中的成员在其中的视图，并设置成员视图中关闭按钮的点击事件
        seatsView.initLiveRoom(null, true);
        seatsView.setData(member);
        // The close button asks for confirmation, then kicks the user from RTC, announces it in
        // the chat room and removes the view.
        seatsView.setCloseSeatCallback(member1 -> {
            PromptDialog5 promptDialog5 = new PromptDialog5(TeacherLiveActivity.this, "结束连线");
            promptDialog5.setOnClickListener(dialog -> {
                dialog.dismiss();
                liveRoom.kickOutTheLianmai(member1.avRoomUid);
                anchor.sendKickOutTheLianmai("强制连麦者下麦", String.valueOf(member1.avRoomUid));
                deleteLianmaiRv(member1.avRoomUid);

            });
            promptDialog5.show();
        });
        binding.flLianWheat.addView(seatsView);
        binding.flLianWheat.setVisibility(View.VISIBLE);
        connectingWheat = true;
    }

    private void deleteLianmaiRv(long userId) {
        // Removes the view only when the leaving uid matches the seated member, so other users
        // leaving do not clear the seat.
        if (seatsView != null && seatsView.getMember() != null &&
                seatsView.getMember().avRoomUid == userId) {
            binding.flLianWheat.removeView(seatsView);
            binding.flLianWheat.setVisibility(View.GONE);
            seatsView = null;
            connectingWheat = false;
        }
    }


    @Override
    public void onBackPressed() {
        closeLiveShow();
    }

    private void closeLiveShow() {

        // Before streaming has started there is nothing to end on the server, so the screen just
        // closes.
        if (!viewModel.isStartStreaming.get()) {
            //未开播，直接关闭
            finish();
            return;
        }

        if (connectingWheat) {
            //正在连麦，先提示挂断连麦
            PromptDialog3 promptDialog3 = new PromptDialog3(TeacherLiveActivity.this, "你正处于互动直播中，无法直接结束直播，请先结束连线", "我知道了", false);
            promptDialog3.setOnClickListener(() -> {
            });
            promptDialog3.show();
            return;
        }

        //否则，提示是否关闭
        PromptDialog5 promptDialog5 = new PromptDialog5(TeacherLiveActivity.this, "结束直播");
        promptDialog5.setOnClickListener(dialog -> {
            dialog.dismiss();
            showDialog();
            // liveOffline returns observable results. When a result is present, its stats go to
            // the live end screen, and the activity finishes even when the result is null.
            viewModel.liveOffline().observe(this, c -> {
                        if (c != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("is_anchor", true);
                            bundle.putString("user_id", c.getUser_id() + "");
                            bundle.putString("user_name", c.getMk_nickname());
                            bundle.putString("avatar", c.getApp_avatar());
                            bundle.putInt("fans_count", c.getFans_count());
                            bundle.putInt("click_num", c.getClick_num());
                            bundle.putLong("live_duration", c.getDuration());
                            // is_followed is always 0 for the anchor's own end screen.
                            bundle.putInt("is_followed", 0);
                            bundle.putInt("is_super_rank", c.getIsSuperRank());
                            startActivity(HallLiveEndActivity.class, bundle);

                        }
                        viewModel.liveInfo = null;
                        finish();
                    }
            );
        });

        promptDialog5.show();
    }


    /**
     * 聊天室消息通知监听
     */
    private ChatRoomNotify chatRoomNotify = new SkeletonChatRoomNotify() {

        // Created lazily on the first successful join, together with its prompt observer.
        private ChatRoomMessagePanel chatRoomMessagePanel;

        @Override
        public void onMsgArrived(RoomMsg roomMsg) {
            KLog.i(TAG, roomMsg.message);
            //   message 可以选择自己悬浮窗，例如本例使用chatRoomMessagePanel 作为悬浮窗
            chatRoomMessagePanel.onMsgArrived(roomMsg);

        }

        @Override
        public void onMsgInteractive(ApplyMsg applyMsg) {
            // The msgType values are 0 to apply for link-mic, 1 to refuse, 2 to agree and 3 to
            // switch the link-mic role.
            KLog.i(TAG, applyMsg.msg + applyMsg.applyUid);
            //0,申请连麦, 1拒绝连麦，2，同意连麦，3，切换连麦角色
            int msgType = applyMsg.msgType;

        }

        @Override
        public void onGiftArrived(RewardGiftInfo rewardGiftInfo) {

        }

        @Override
        public void onRoomDestroyed(LiveChatRoomInfo liveChatRoomInfo) {
            //房间解散
        }

        @Override
        public void onJoinRoom(boolean success, int code) {
            //加入聊天室成功后开启直播
            if (success) {
                // The RTC room is created from viewModel.liveInfo, the view model's field, and not
                // from the LiveInfo that was passed to joinChatRoom.
                startLiveRoom(viewModel.liveInfo);
                // message 可以选择自己悬浮窗，例如默认使用 chatRoomMessagePanel 作为悬浮窗聊天消息列表
                if (chatRoomMessagePanel == null) {
                    chatRoomMessagePanel = new ChatRoomMessagePanel(TeacherLiveActivity.this, binding.rvMessage);
                    // The null check above means this observer is registered only once, however
                    // many times the join succeeds.
                    viewModel.getPromptWrld().observe(TeacherLiveActivity.this, s -> {
                        if(!TextUtils.isEmpty(s)){
                            chatRoomMessagePanel.addPrompt(s);
                        }
                    });
                }


            } else {
                // A failed join undoes the start state: the loading dialog closes and the start
                // button is enabled again.
                dismissDialog();
                binding.anchorpreview.setCreateEnable(true);
                ToastUtils.showLong("加入聊天室失败 code = " + code);

            }
            // isChatRoom mirrors the latest join result, whether it succeeded or failed.
            viewModel.isChatRoom.set(success);
        }

        @Override
        public void onUserCountChanged(int onLineAudienceCount) {
            super.onUserCountChanged(onLineAudienceCount);
            //观众人数改变
            binding.audiencelistview.onUserCountChanged(onLineAudienceCount);
        }

        @Override
        public void onAudienceChanged(List<AudienceInfo> audiences) {
            //房间观众列表变化
            binding.audiencelistview.onAudienceChanged(audiences);
        }

        @Override
        public void onAnchorLeave() {
            //房主下线了
        }

        @Override
        public void onKickedOut() {
            // 被踢了
        }
    };

    @Override
    protected void onDestroy() {
        // Restores the NIM notifications that initData turned off.
        NIMClient.toggleNotification(true);
        // Clearing every callback stops the self-reposting timer runnable.
        handler.removeCallbacksAndMessages(null);
        viewModel.liveOffline();
        // The chat room listener is unregistered before leaving the room.
        if (anchor != null && chatRoomNotify != null) {
            anchor.registerNotify(chatRoomNotify, false);
        }
        if (anchor != null) {
            anchor.leaveRoom();
        }
        if (liveRoom != null) {
            liveRoom.stopLive();
            liveRoom=null;
        }

        // The shared RTC instance is destroyed after stopLive, so the next screen that calls
        // sharedInstance gets a fresh one.
        NERTCLiveRoom.destroySharedInstance(true);
        viewModel.liveInfo = null;
        unbindScreenService();
        super.onDestroy();
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
