/*
 * Runs the audience side of a live blind-date room: it plays the host's pull stream, lets the
 * viewer send gifts, and lets a single viewer apply to join the call. onCreate reads the intent
 * extras and calls getLiveInfo. Only when that fetch returns at least one channel does it bind
 * views, initialize the player SDK, enter the chat room and request the phone-state permission,
 * whose grant starts stream playback. Joining the call is a chain: applying through the server and
 * a custom notification, then the host's agreement or invite, an optional entry-fee charge, the
 * server join call, and a second permission grant that switches from the stream player to the
 * real-time renderers. The flags mApplyLiveFlag, isSelfAlreadyApply, isMasterAgreeToLink and
 * isMeOnMic track where the viewer is in that chain, and resetSelfConnectionView and the leave
 * paths clear them again.
 */
package com.netease.nim.chatroom.demo.entertainment.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.model.NESDKConfig;
import com.zaldatra.flove.hugo.nim.image.LiveDemoCache;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.zaldatra.flove.common_base.event.LiveRefreshGiftListEvent;
import com.zaldatra.flove.common_base.event.LiveShowGiftViewEvent;
import com.zaldatra.flove.common_base.network.result.bean.LiveUserInfo;
import com.zaldatra.flove.common_base.event.UpLoadLiveListEvent;
import com.netease.nim.chatroom.demo.entertainment.adapter.GiftAdapter;
import com.netease.nim.chatroom.demo.entertainment.constant.LiveType;
import com.netease.nim.chatroom.demo.entertainment.constant.PushMicNotificationType;
import com.netease.nim.chatroom.demo.entertainment.constant.PushType;
import com.netease.nim.chatroom.demo.entertainment.helper.MicHelper;
import com.netease.nim.chatroom.demo.entertainment.model.SimpleAVChatStateObserver;
import com.zaldatra.flove.hugo.nim.preference.UserPreferences;
import com.netease.nim.chatroom.demo.im.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.chatroom.demo.permission.MPermission;
import com.netease.nim.chatroom.demo.permission.annotation.OnMPermissionDenied;
import com.netease.nim.chatroom.demo.permission.annotation.OnMPermissionGranted;
import com.netease.nim.chatroom.demo.permission.annotation.OnMPermissionNeverAskAgain;
import com.netease.nim.chatroom.demo.permission.util.MPermissionUtil;
import com.zaldatra.flove.hugo.nim.video.NEVideoView;
import com.zaldatra.flove.hugo.nim.video.VideoPlayer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatParameters;
import com.netease.nimlib.sdk.avchat.video.AVChatCameraCapturer;
import com.netease.nimlib.sdk.avchat.video.AVChatTextureViewRenderer;
import com.netease.nimlib.sdk.avchat.video.AVChatVideoCapturerFactory;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.FollowBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.dialog.ConfirmDialog;
import com.zaldatra.flove.ui.dialog.ConfirmEntryDialog;
import com.zaldatra.flove.ui.dialog.GiveGiftHintDialog;
import com.zaldatra.flove.ui.dialog.MatchMakerEvaluationDialog;
import com.zaldatra.flove.ui.dialog.RechargeCoinDialog;
import com.zaldatra.flove.hugo.ui.mine.recharge_coins.RechargeCoinActivity;
import com.zaldatra.flove.ui.live.bean.LiveChannelsBean;
import com.zaldatra.flove.ui.live.bean.LiveGiftBean;
import com.zaldatra.flove.ui.live.bean.LiveInfoDataBean;
import com.zaldatra.flove.ui.live.dialog.AuthorFollowInfoDialogFm;
import com.zaldatra.flove.utils.DensityUtil;
import com.zaldatra.flove.utils.GlideUtils;
import com.zaldatra.flove.utils.SPfUtil;
import com.zaldatra.flove.view.CoverDrawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 直播观众端界面
 */
public class AudienceActivity extends LivePlayerBaseActivity implements VideoPlayer.VideoPlayerProxy {
    private static final String TAG = "AudienceActivity----";

    // constant
    protected static final String EXTRA_PASSWORD = "password";
    protected static final String EXTRA_IS_INVITED = "is_invited";

    /**
     * Set true in onPrepared once the stream plays (unless the live is NOT_ONLINE) and false on
     * the second onCompletion; it decides whether back or close asks for confirmation before
     * leaving.
     */
    private boolean isStartLive = false;  // 是否开始直播

    // data
    private AVChatCameraCapturer mVideoCapturer;
    /**
     * Set true when the apply notification is delivered or an invite is accepted.
     * onAgreeLinkedByMaster rejects the host's agreement while this is false, and
     * resetSelfConnectionView clears it only if the viewer was on mic.
     */
    private boolean isSelfAlreadyApply = false; // 标记自己是否已经申请过连麦
    /**
     * Set by httpJoinLive after the server join succeeds, so the next live-permission grant runs
     * doMicLinking instead of applying again; resetSelfConnectionView clears it.
     */
    boolean isMasterAgreeToLink = false;    // 标记主播是否同意连麦
    protected boolean isMeOnMic = false;    // 标记自己是否在连麦中

    /**
     * Kept up to date by userJoin, userLeave and onUserJoined; while it is true the apply button
     * only shows a toast.
     */
    private boolean isMasterLeaved = false;  // 跟踪主播是否在线

    /**
     * Static flag that is true from onCreate until onDestroy, so other code can check whether this
     * screen is alive.
     */
    public static boolean mInLiveHome = false;

    private final int BASIC_PERMISSION_REQUEST_CODE = 110;
    private long lastClickTime = 0;
    private VideoPlayer videoPlayer;
    private AVChatTextureViewRenderer videoRender;
    private TextView preparedText;
    private ImageView mMatchMakerGiftTv;
    private ImageView clientEvaluation;
    /**
     * The matchmaker's id as a string, empty until live info loads; it is compared with real-time
     * account strings and used as the target session of custom notifications.
     */
    private String makerUserId = "";
    /**
     * Timer for the per-minute charge while on mic; initAudienceParam and onDestroy cancel it and
     * set it to null.
     */
    Timer timerDeduction;

    // 获取刷新总金额
    private TextView mRemainAmountTv;
    private TextView mRechargeTv;
    private TextView mSendGiftTv;
    private ImageView mGiftAvatarIv;
    private TextView mGiftNickNameTv;

    /**
     * The real-time display layout and the stream-player layout are shown alternately by
     * switchVideoView, and other methods read mViewPlayView being GONE as meaning the viewer is on
     * mic.
     */
    private View mVideoDisplyView;
    private View mViewPlayView;
    /**
     * Entry fee from live info; a male viewer with a value above 0 must confirm it before joining.
     */
    private int male_fee;
    int mLiveId;
    private String password;
    private int is_invited;
    private boolean mStartLive;

    /**
     * Last gift-list response; giveGift and wheatDeduction compare its remaining coin amount with
     * a cost, so both expect getLiveGifts to have returned.
     */
    LiveGiftBean mLiveGift;
    /**
     * Index of the last gift tapped; set back to -1 when the gift layout is dismissed.
     */
    private int giftPosition = -1;
    private View vSpace;
    public GiftAdapter mLiveGiftListAdapter;
    /**
     * getLiveGifts replaces this list with the one from the response; each gift's check flag marks
     * the current selection.
     */
    public ArrayList<LiveGiftBean.Gift> mLiveGiftList = new ArrayList<>();
    /**
     * Receiver chosen by showLiveGiftListView; requestGiveGift does nothing while it is null.
     */
    private LiveUserInfo currentReceiveGiftUser;
    /**
     * Incremented when an evaluation is submitted; a value above 0 blocks another evaluation
     * dialog and makes toFinishLiveActivity pass room id 0.
     */
    private int evaluation_times = 0;
    private NEVideoView videoView;
    private View mVideoPlayCoverView;

    private View mAppliveView;

    ConfirmDialog mConfirmDialog;

    /**
     * Two participant cards: slot 0 gets the male background and the male user, slot 1 the female
     * background and the female user.
     */
    InterSpView[] mInterSpView = new InterSpView[2];

    /**
     * -1 until showSelfMicView or anchorBannedPost sets it from getSelfInteractionViewIndex;
     * resetSelfConnectionView ignores any value outside 0 to 1.
     */
    int mSelfInteractionViewIndex = -1; // 自己上麦的井位

    /**
     * Shared click handler that picks the action from the clicked view's id.
     */
    private View.OnClickListener buttonClickListener = v -> {
        int id = v.getId();
        if (id == R.id.applive_tv) {
            if (isMasterLeaved) {
                Toast.makeText(AudienceActivity.this, "主播已离开直播间", Toast.LENGTH_SHORT).show();
                return;
            }
            requestLivePermission();
        } else if (id == R.id.btn_close_room) {
            finishLive();
        } else if (id == R.id.gift_layout) {
            // Tapping the gift layout itself dismisses it and forgets the tapped gift position.
            giftLayout.setVisibility(View.GONE);
            giftPosition = -1;
        } else if (id == R.id.send_gift_btn) {
            giveGift();
        }
    };

    /**
     * Packs the room id, password, invite flag and start flag into extras;
     * FLAG_ACTIVITY_SINGLE_TOP reuses an instance already at the top of the task instead of
     * stacking a second one.
     */
    public static void start(Context context, int live_id, String password, int is_invited,boolean isStart) {
        Intent intent = new Intent();

        intent.setClass(context, AudienceActivity.class);
        intent.putExtra("LIVE_ID", live_id);
        intent.putExtra(EXTRA_PASSWORD, password);
        intent.putExtra(EXTRA_IS_INVITED, is_invited);
        intent.putExtra("EXTRA_START_LIVE",isStart);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Real-time call callbacks; registered in onEnterRoomDone and unregistered first thing in
     * finishDestroyLive.
     */
    AVChatStateObserver stateObserver = new SimpleAVChatStateObserver() {
        @Override
        public void onJoinedChannel(int code, String audioFile, String videoFile, int uid) {
            AVChatManager.getInstance().setSpeaker(true);
            LogUtil.i(TAG, "onJoinedChannel , code: " + code);
        }

        @Override
        public void onUserJoined(String account) {
            LogUtil.d(TAG, "onUserJoined , account : " + account);

            // In a video live the matchmaker's video goes to the main render. Any other account
            // goes to the slot opposite the viewer's own: own index 0 sends it to slot 1, and own
            // index 1 or the unset -1 sends it to slot 0. Each render is set to null before
            // attaching so an earlier binding is dropped.
            if (liveType == LiveType.VIDEO_TYPE && TextUtils.equals(account, makerUserId)) {
                AVChatManager.getInstance().setupRemoteVideoRender(makerUserId, null, false, 0);
                AVChatManager.getInstance().setupRemoteVideoRender(makerUserId, videoRender, false, 2);
            } else {
                int selfIndex = mSelfInteractionViewIndex == 0 ? 1 : 0;
                AVChatManager.getInstance().setupRemoteVideoRender(account, null, false, 0);
                AVChatManager.getInstance().setupRemoteVideoRender(account, interactionGroupView[selfIndex].bypassVideoRender, false, 2);
            }

            // In non-video lives any joining user hides the preparing text; in video lives
            // onFirstVideoFrameRendered does it for the matchmaker.
            if (liveType != LiveType.VIDEO_TYPE) {
                preparedText.setVisibility(View.GONE);
            }

            if (TextUtils.equals(account, makerUserId)) {
                isMasterLeaved = false; // 主播上线,标注onLine状态
            }
        }

        @Override
        public void onUserLeave(String account, int event) {
            LogUtil.d(TAG, "onUserLeave , account : " + account + ", pushType : " + pushType);
            // The branch depends on who left: the matchmaker in room-push mode moves the viewer's
            // own preview to the main render; the matchmaker otherwise tears down the real-time
            // room; the viewer themselves clears every card and restarts the stream player; anyone
            // else only has their card closed.
            if (pushType == PushType.ROOM_PUSH_TYPE && account.equals(makerUserId)) {
                setSelfToBigRender();
            } else if (account.equals(makerUserId)) {
                leaveAndReleaseAVRoom();
            } else if (account.equals(LiveDemoCache.getAccount())) { // 自己离开后需释放资源
                closeAllMicView();
                switchVideoPlayer();
                mAppliveView.setVisibility(View.VISIBLE);
            } else {                                                                    // 其他连麦者下麦
                int index = getInteractionViewIndexByAccount(account);  // 遍历其他连麦者信息，找到其在互动区的index
                doCloseInteractionView(index);      // 关闭该连麦的界面
            }
        }

        @Override
        public void onCallEstablished() {
            LogUtil.d(TAG, "audience onCallEstablished");
            // disable audience role
            AVChatManager.getInstance().enableAudienceRole(false);
        }

        @Override
        public void onFirstVideoFrameRendered(String account) {
            if (account.equals(makerUserId)) {
                preparedText.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
        }
    };

    /**
     * Only the extras are read here; views, chat room and player all wait for getLiveInfo to
     * answer.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInLiveHome = true;
        mLiveId = getIntent().getIntExtra("LIVE_ID", 0);
        password = getIntent().getStringExtra(EXTRA_PASSWORD);
        is_invited = getIntent().getIntExtra(EXTRA_IS_INVITED, 0);
        mStartLive = getIntent().getBooleanExtra("EXTRA_START_LIVE",false);

        getLiveInfo(mLiveId, password, is_invited);
    }

    @Override
    protected void parseIntent() {
        super.parseIntent();
    }

    /**
     * Fetches the live with password and invite flag and stores the live, matchmaker, fee, pull
     * URL and chat room id. If the channel list is empty nothing else is set up. On error, code 1
     * shows the server's message and any other code a generic text with the code; the activity
     * finishes in both cases.
     */
    private void getLiveInfo(int liveId, String password, int is_invited) {
        RxHttp.get(NetWorkApi.INTERACT_LIVE_INFO, liveId)
                .add("password", password)
                .add("is_invited", is_invited)
                .asResponse(LiveInfoDataBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    mLiveInfo = bean.getLive();
                    matchMakerBean = bean.getMatch_maker();
                    makerUserId = matchMakerBean != null ? String.valueOf(matchMakerBean.getId()) : "";
                    male_fee = mLiveInfo.getMale_fee();
                    if (mLiveInfo.getChannels() != null && mLiveInfo.getChannels().size() > 0) {
                        // Only the first channel's RTMP pull URL is used.
                        pullUrl = ((LiveChannelsBean) mLiveInfo.getChannels().get(0)).getRtmp_pull_url();
                        roomId = mLiveInfo.getChat_room_id();

                        // 初始化
                        findViews();
                        findInputViews();
                        if (matchMakerBean != null) {
                            initAuthorLayoutData(matchMakerBean.getApp_avatar(), matchMakerBean.getNickname());
                        }
                        // The player SDK is initialized before the permission request, because the
                        // grant leads to fetchLiveUrl, which builds a VideoPlayer.
                        NESDKConfig neSDKConfig = new NESDKConfig();
                        neSDKConfig.privateConfig = new NEPlayerConfig();
                        NELivePlayer.init(this, neSDKConfig);
                        enterChatRoom();
                        timerSchedule();
                        requestBasicPermission();
                    }
                }, (OnError) error -> {
                    if (error.getCode() == 1) {
                        ToastUtils.showLong(error.getMessage());
                    } else {
                        ToastUtils.showLong("获取直播信息失败" + error.getCode());
                    }
                    finish();
                });
    }


    @Override
    protected void onEnterRoomDone() {
        super.onEnterRoomDone();
        // Call-state observers are registered only after the chat room has been entered.
        registerAudienceObservers(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.blind_date_audience));
        // videoPlayer stays null until the permission grant opens the stream, so resume can arrive
        // before any player exists.
        if (videoPlayer != null) {
            videoPlayer.onActivityResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy; the UpLoadLiveListEvent is posted for whichever
        // screens subscribe to it.
        mInLiveHome = false;

        finishDestroyLive();
        EventBus.getDefault().post(new UpLoadLiveListEvent());

        if (timerDeduction != null) {
            timerDeduction.cancel();
            timerDeduction = null;
        }

        super.onDestroy();
    }

    /**
     * 销毁直播间
     */
    private void finishDestroyLive() {
        try {
            registerAudienceObservers(false);
            if (videoPlayer != null) {
                videoPlayer.resetVideo();
            }
            leaveLive();
            leaveAndReleaseAVRoom();
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
            clearChatRoom();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Leave request whose success and error are both ignored.
     */
    private void leaveLive() {
        RxHttp.postJson(NetWorkApi.LEAVE_INTERACT_LIVES, mLiveInfo.getId())
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(res -> {
                }, error -> {
                });
    }

    private void leaveAndReleaseAVRoom() {
        // The real-time room is named after the live, the same name doMicLinking joins with.
        MicHelper.getInstance().leaveAndReleaseAVRoom(true, true, mLiveInfo.getName());
        mVideoCapturer = null;
    }

    @Override
    public void onBackPressed() {
        // When the live has not started, super finishes the screen and finishLive then exits the
        // chat room; when it has, only the confirmation dialog is shown.
        if (!isStartLive) {
            super.onBackPressed();
        }

        finishLive();
    }

    private void finishLive() {
        if (isStartLive) {
            logoutChatRoom();
        } else {
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
            clearChatRoom();
        }
    }

    private void logoutChatRoom() {
        // Only the doCancelAction callback finishes the activity; doOkAction leaves the viewer in
        // the room.
        EasyAlertDialogHelper.createOkCancelDiolag(this, null, "确认现在离开直播间?", "再想想", "现在离开", true, new EasyAlertDialogHelper.OnDialogActionListener() {

            @Override
            public void doCancelAction() {
                finish();
            }

            @Override
            public void doOkAction() {
            }
        }).show();
    }

    private void clearChatRoom() {
        finish();
    }

    /**
     * Locks portrait before the stream player is created.
     */
    private void fetchLiveUrl() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        LogUtil.d(TAG, "fetchLiveUrl pullUrl：" + pullUrl);
        initAudienceParam();
    }

    // 初始化音视频
    private void initAudienceParam() {
        switchVideoView(false);
        videoPlayer = new VideoPlayer(this, videoView, null, pullUrl, UserPreferences.getPlayerStrategy(), this, 2);
        videoPlayer.openVideo();

        if (timerDeduction != null) {
            timerDeduction.cancel();
            timerDeduction = null;
        }

    }

    /**
     * true shows the real-time display and hides the player and its cover; false does the reverse.
     */
    private void switchVideoView(boolean showVideoRender) {
        if (showVideoRender) {
            mVideoDisplyView.setVisibility(View.VISIBLE);
            mViewPlayView.setVisibility(View.GONE);
            mVideoPlayCoverView.setVisibility(View.GONE);
        } else {
            mVideoDisplyView.setVisibility(View.GONE);
            mViewPlayView.setVisibility(View.VISIBLE);
            mVideoPlayCoverView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void findViews() {
        // Runs from the getLiveInfo success and again from onConfigurationChanged, which rebinds
        // every listener below.
        super.findViews();
        mVideoDisplyView = findView(R.id.video_display_layout);
        mVideoDisplyView.setVisibility(View.GONE);

        rootView = (ViewGroup) findView(R.id.audience_layout);
        videoRender = (AVChatTextureViewRenderer) findView(R.id.video_render);
        videoView = (NEVideoView) findView(R.id.video_view);
        findView(R.id.btn_close_room).setOnClickListener(buttonClickListener); // 关闭直播间
        mMatchMakerGiftTv = (ImageView) findView(R.id.client_gift_match_maker_iv);
        clientEvaluation = (ImageView) findView(R.id.client_evaluation);

        mGifIv = (ImageView) findViewById(R.id.gift_iv);
        vSpace = findViewById(R.id.v_space);
        mRemainAmountTv = (TextView) findViewById(R.id.tv_remain_amount);
        mRechargeTv = (TextView) findViewById(R.id.tv_recharge);
        mSendGiftTv = (TextView) findViewById(R.id.send_gift_btn);
        mGiftAvatarIv = (ImageView) findViewById(R.id.iv_target_img);
        mGiftNickNameTv = (TextView) findViewById(R.id.tv_target_name);


        mGifIv.setVisibility(View.VISIBLE);
        vSpace.setOnClickListener(v -> closeLiveGiftListView());

        // Both gift icons target the matchmaker from mLiveUsersInfoLBean and do nothing until that
        // user data has loaded.
        mMatchMakerGiftTv.setOnClickListener(v -> {
            // 赠送媒婆的礼物
            if (mLiveUsersInfoLBean != null) {
                LiveUserInfo matchmaker = mLiveUsersInfoLBean.getMatch_maker();
                if (matchmaker != null) {
                    showLiveGiftListView(matchmaker);
                }
            }
        });

        clientEvaluation.setOnClickListener(v -> {
            //  弹出评价弹框
            if (evaluation_times > 0) {
                return;
            }
            MatchMakerEvaluationDialog matchMakerEvaluationDialog = new MatchMakerEvaluationDialog(mLiveId, mLiveInfo.getUser_id());
            matchMakerEvaluationDialog.setOnSubmitClickListener(() -> {
                evaluation_times++;
                clientEvaluation.setVisibility(View.INVISIBLE);

            });
            matchMakerEvaluationDialog.show(getSupportFragmentManager(),"MatchmakerEvaluationDialog");

        });

        mGifIv.setOnClickListener(v -> {
            if (mLiveUsersInfoLBean != null) {
                LiveUserInfo matchmaker = mLiveUsersInfoLBean.getMatch_maker();
                if (matchmaker != null) {
                    showLiveGiftListView(matchmaker);
                }
            }
        });

        mRechargeTv.setOnClickListener(v -> RechargeCoinActivity.start(this));

        mSendGiftTv.setOnClickListener(v -> giveGift());

        preparedText = (TextView) findView(R.id.prepared_text);
        mAppliveView = findView(R.id.applive_tv);
        mAppliveView.setOnClickListener(buttonClickListener);

        mViewPlayView = findView(R.id.video_play_layout);
        initVideoPlayCoverView();

        // Slot 0 is the bottom layout 1 and slot 1 is the bottom layout 2; refreshAudienceUI
        // relies on this order.
        findInterSpView(R.id.interaction_botoom_layout1, 0);
        findInterSpView(R.id.interaction_botoom_layout2, 1);
    }

    /**
     * Places a cover rectangle over the player from screen metrics. If metric[0] is 1080, deleteX
     * is 540 and horizontalMargin 270, so the rectangle runs from 270 to 810 horizontally and from
     * 60dp down to 60dp plus 540 plus 15dp.
     */
    private void initVideoPlayCoverView() {
        mVideoPlayCoverView = findView(R.id.video_play_cover_iv);
        Drawable drawable = getResources().getDrawable(R.mipmap.live002);
        int[] metric = DensityUtil.getDisplayMetric(this);
        int deleteX = metric[0] / 2;
        int horizontalMargin = deleteX / 2;

        int top = DensityUtil.dip2px(AudienceActivity.this, 60f);
        int bottom = top + deleteX + DensityUtil.dip2px(AudienceActivity.this, 15f);
        mVideoPlayCoverView.setBackgroundDrawable(new CoverDrawable(drawable, horizontalMargin, top, horizontalMargin + deleteX, bottom, 2, 2));
    }

    /**
     * Holds the views of one participant card so refreshAudienceUI can fill or clear a slot by
     * index.
     */
    class InterSpView {
        View mRootView;
        TextView mLiveNameTv;
        TextView mLiveAgeTv;
        TextView mLiveAddrTv;
        TextView mLiveAddFriendTv;
        RoundedImageView mLiveHeadIv;
        ImageView clientGiftIv;
        View mBottomView;
        View mBgView;
    }

    /**
     * Binds the card's views inside the given layout, gives slot 0 the male background and any
     * other slot the female one, and hides the info bar until user data arrives.
     */
    private void findInterSpView(int id, int i) {
        ViewGroup viewGroup = (ViewGroup) findViewById(id);
        int bgId = (i == 0) ? R.mipmap.male_png : R.mipmap.female_png;
        InterSpView interSpView = new InterSpView();
        interSpView.mRootView = viewGroup;
        interSpView.mLiveNameTv = (TextView) findViewById(viewGroup, R.id.name1_tv);
        interSpView.clientGiftIv = (ImageView) findViewById(viewGroup, R.id.client_gift_iv);
        interSpView.mLiveAgeTv = (TextView) findViewById(viewGroup, R.id.age1_tv);
        interSpView.mLiveAddrTv = (TextView) findViewById(viewGroup, R.id.addr1_tv);
        interSpView.mLiveAddFriendTv = (TextView) findViewById(viewGroup, R.id.add_friend_tv);
        interSpView.mLiveHeadIv = (RoundedImageView) findViewById(viewGroup, R.id.head1_iv);
        interSpView.mBottomView = findViewById(viewGroup, R.id.inter_bottom_layout);
        interSpView.mBgView = findViewById(viewGroup, R.id.sp_bg_iv);
        interSpView.mBgView.setBackgroundResource(bgId);
        interSpView.mBottomView.setVisibility(View.GONE);
        mInterSpView[i] = interSpView;
    }

    // 赠送礼物
    private void giveGift() {
        LiveGiftBean.Gift selectedGift = null; // 真正赠送的礼物
        for (LiveGiftBean.Gift gift : mLiveGiftList) {
            if (gift.isCheck()) {
                selectedGift = gift;
            }
        }
        if (selectedGift == null) {
            ToastUtils.showLong("请选择要赠送的礼物");
            return;
        }

        if (mLiveGift.getCoin().getRemain_amount() < selectedGift.getCoin()) {
            new RechargeCoinDialog(this).show();
            return;
        }

        if (SPfUtil.getInstance(this).getBoolean("isAfter")) {
            requestGiveGift(selectedGift);
        } else {
            LiveGiftBean.Gift finalGift = selectedGift;
            new GiveGiftHintDialog(this, selectedGift.getCoin()).setConfirmListener(new GiveGiftHintDialog.IActionListener() {
                @Override
                public void onAction(GiveGiftHintDialog giveGiftHintDialog) {
                    giveGiftHintDialog.dismiss();
                    requestGiveGift(finalGift);
                }
            }).show();
        }
    }

    /**
     * Posts the receiver's id, the gift id and live_id. On success it closes the panel and reloads
     * the gift list, which also refreshes the balance; on failure it shows the server's message.
     */
    public void requestGiveGift(LiveGiftBean.Gift selectedGift) {
        if (currentReceiveGiftUser == null) {
            return;
        }

        if (selectedGift == null) {
            return;
        }

        RxHttp.postJson(NetWorkApi.INTERACT_LIVE_GIFT, currentReceiveGiftUser.getId(), selectedGift.getId())
                .add("live_id", mLiveInfo.getId())
                .asResponse(LiveGiftBean.class)
                .to(RxLife.toMain(this))
                .subscribe(giftBean -> {
                    sendGiftSuccess(selectedGift);
                    getLiveGifts();
                }, error -> {
                    ToastUtils.showLong(error.getMessage());
                });
    }

    private void sendGiftSuccess(LiveGiftBean.Gift gift) {
        closeLiveGiftListView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveShowGiftViewEvent event) {
        LiveUserInfo matchmaker = mLiveUsersInfoLBean.getMatch_maker();
        if (matchmaker != null) {
            showLiveGiftListView(matchmaker);
        }
    }

    /**
     * Records who will receive the gift and shows their avatar and nickname in the panel; a null
     * user is ignored.
     */
    public void showLiveGiftListView(LiveUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        this.currentReceiveGiftUser = userInfo;
        GlideUtils.loadAvatarImg(this, userInfo.getApp_avatar(), mGiftAvatarIv);
        mGiftNickNameTv.setText(userInfo.getNickname());

        giftLayout.setVisibility(View.VISIBLE);
    }

    public void closeLiveGiftListView() {
        giftLayout.setVisibility(View.GONE);
    }

    /**
     * On success it shows the new balance, clears the old list, then replaces list and adapter
     * with new instances from the response; errors are ignored.
     */
    public void getLiveGifts() {
        RxHttp.get(NetWorkApi.INTERACT_LIVE_GIFTS)
                .asResponse(LiveGiftBean.class)
                .to(RxLife.toMain(this))
                .subscribe(liveGiftBean -> {
                    mRemainAmountTv.setText(Integer.toString(liveGiftBean.getCoin().getRemain_amount()));
                    mLiveGiftList.clear();
                    mLiveGift = liveGiftBean;
                    mLiveGiftList = liveGiftBean.getGifts();  // 显示礼物列表
                    mLiveGiftListAdapter = new GiftAdapter(mLiveGiftList, AudienceActivity.this);
                    giftView.setAdapter(mLiveGiftListAdapter);
                }, error -> {
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LiveRefreshGiftListEvent event) {
        getLiveGifts();
    }

    @Override
    public void refreshAudienceUI() {
        // Skipped while on mic (player layout GONE). Otherwise the male fills slot 0 and the
        // female slot 1, and a missing user returns that slot to its placeholder. Exceptions are
        // printed and stop the refresh.
        super.refreshAudienceUI();
        try {
            if (mViewPlayView.getVisibility() == View.GONE) { // 连麦中
                return;
            }
            if (mLiveUsersInfoLBean != null) {
                LiveUserInfo male = mLiveUsersInfoLBean.getMale();    // 左边相亲者为男生
                InterSpView spView1 = mInterSpView[0];
                if (male != null) {
                    initInterSpViewData(spView1, male);
                } else {
                    hideInterspView(spView1);
                }

                LiveUserInfo female = mLiveUsersInfoLBean.getFemale();    // 右边相亲者为女生
                InterSpView spView2 = mInterSpView[1];
                if (female != null) {
                    initInterSpViewData(spView2, female);
                } else {
                    hideInterspView(spView2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }


    }

    /**
     * Keeps the card root and background visible and hides the info bar, leaving the slot as an
     * empty placeholder.
     */
    private void hideInterspView(InterSpView spView) {
        spView.mRootView.setVisibility(View.VISIBLE);
        spView.mBgView.setVisibility(View.VISIBLE);
        spView.mBottomView.setVisibility(View.GONE);
    }

    /**
     * Fills a card with the user's data and sets all its listeners again on every refresh. The
     * gift icon is hidden on the viewer's own card by comparing ids. isFriend 0 enables add-friend
     * and 1 disables it; any other value leaves the button as it was.
     */
    private void initInterSpViewData(InterSpView spView, LiveUserInfo userInfo) {
        spView.mBgView.setVisibility(View.INVISIBLE);
        GlideUtils.loadHeadImg(userInfo.getHeadUrl(), spView.mLiveHeadIv);
        spView.mLiveNameTv.setText(userInfo.getName());
        spView.mLiveAgeTv.setText(userInfo.getAge());
        spView.mLiveAddrTv.setText(userInfo.getProfile_courtship().getCity());
        spView.mBottomView.setVisibility(View.VISIBLE);
        spView.clientGiftIv.setVisibility((userInfo.getId() == mCurrUserInfo.getId()) ? View.GONE : View.VISIBLE);
        spView.clientGiftIv.setOnClickListener(v -> showLiveGiftListView(userInfo));
        spView.mLiveAddFriendTv.setOnClickListener(v -> UserDetailsActivity.start(this, userInfo.getId()));

        spView.mLiveHeadIv.setOnClickListener(v -> {
            new AuthorFollowInfoDialogFm(userInfo, 2, mLiveInfo.getId(), isCreator).show(getSupportFragmentManager(), "");
        });

        if (userInfo.getIsFriend() == 0) { // 0:未加好友, 1:已加好友
            spView.mLiveAddFriendTv.setText("加好友");
            spView.mLiveAddFriendTv.setEnabled(true);
        } else if (userInfo.getIsFriend() == 1) {
            spView.mLiveAddFriendTv.setText("已加好友");
            spView.mLiveAddFriendTv.setEnabled(false);
        }

    }


    /**
     * Starts the gift fetch and binds an adapter to the current list. A tap checks only the tapped
     * gift: tapping position 2 of 5 leaves index 2 checked and 0, 1, 3 and 4 unchecked.
     */
    @Override
    protected void findGiftLayout() {
        super.findGiftLayout();
        getLiveGifts();

        TextView giftBtn = (TextView) findView(R.id.send_gift_btn);
        giftBtn.setOnClickListener(buttonClickListener);

        mLiveGiftListAdapter = new GiftAdapter(mLiveGiftList, this);
        giftView.setAdapter(mLiveGiftListAdapter);
        giftLayout.setOnClickListener(buttonClickListener);

        giftView.setOnItemClickListener((adapterView, view, position, l) -> {
            giftPosition = position;
            if (mLiveGiftList.size() > 0) {
                for (int i = 0; i < mLiveGiftList.size(); i++) {
                    mLiveGiftList.get(i).setCheck(position == i);
                }
                mLiveGiftListAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void anchorLeave() {
        // After the host-left toast the finish screen is opened and this one closes.
        super.anchorLeave();
        ToastUtils.showLong("主播已下播");
        toFinishLiveActivity();
    }

    @Override
    protected void enterChatRoomSuccess() {
        super.enterChatRoomSuccess();
    }

    /**
     * The follow button is disabled while its request runs, so repeated taps cannot post twice; it
     * is enabled again on success or failure, and the state shown comes from the server's answer.
     */
    @Override
    public void initAuthorView() {
        if (mLiveUsersInfoLBean != null) {
            LiveUserInfo author = mLiveUsersInfoLBean.getMatch_maker();
            GlideUtils.loadHeadImg(author.getHeadUrl(), auchorHeadIv);
            auchorHeadIv.setOnClickListener(view -> showAuthorUI());
            authorFollowState(mFllowAuthorTv, author.isIs_followed());
            mFllowAuthorTv.setOnClickListener(view -> {
                mFllowAuthorTv.setEnabled(false);
                RxHttp.postJson(NetWorkApi.FOLLOW_USERS, author.getId())
                        .asResponse(FollowBean.class)
                        .to(RxLife.toMain(AudienceActivity.this))
                        .subscribe(followBean -> {
                            mFllowAuthorTv.setEnabled(true);
                            author.setIs_followed(followBean.isIs_followed());
                            AuthorFollowInfoDialogFm.showFollowTip(author);
                            authorFollowState(mFllowAuthorTv, author.isIs_followed());
                        }, error -> {
                            mFllowAuthorTv.setEnabled(true);
                        });
            });
        }
    }

    /**
     * Moves the local preview from the slot's small render to the main videoRender and returns the
     * slot to its placeholder; mSelfInteractionViewIndex must already be 0 or 1.
     */
    private void setSelfToBigRender() {
        InteractionView interactionView = interactionGroupView[mSelfInteractionViewIndex];
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 2);
        AVChatManager.getInstance().setupLocalVideoRender(videoRender, false, 0);

        interactionView.rootViewLayout.setVisibility(View.VISIBLE);
        interactionView.account = null;
        interactionView.connectionViewCloseBtn.setVisibility(View.GONE);

        interactionView.mInteractioinBottomInfoView.setVisibility(View.GONE);
        interactionView.mInteractionBgView.setVisibility(View.VISIBLE);
        interactionView.bypassVideoRender.setVisibility(View.GONE);
        interactionView.clientGiftIv.setVisibility(View.VISIBLE);
    }

    private void registerAudienceObservers(boolean register) {
        AVChatManager.getInstance().observeAVChatState(stateObserver, register);
    }

    /**
     * Requests only READ_PHONE_STATE under code 110; the grant or denial arrives in the annotated
     * handlers below.
     */
    private void requestBasicPermission() {
        MPermission.with(AudienceActivity.this)
                .addRequestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(
                        Manifest.permission.READ_PHONE_STATE)
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // MPermission passes the result on to the annotated method whose request code matches.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @OnMPermissionGranted(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionSuccess() {
        fetchLiveUrl();
    }

    @OnMPermissionDenied(BASIC_PERMISSION_REQUEST_CODE)
    public void onBasicPermissionFailed() {
        finish();
        Toast.makeText(AudienceActivity.this, "授权失败", Toast.LENGTH_SHORT).show();

    }

    @OnMPermissionGranted(100)
    public void onLivePermissionGranted() {
        if (isMasterAgreeToLink) {
            doMicLinking();
        } else {
            //  发起连麦者是否单身
            if (mCurrUserInfo == null) {
                ToastUtils.showLong("用户信息正在初始化,请稍等");
                return;
            }
            if (!"single".equals(mCurrUserInfo.getType())) {
                ToastUtils.showLong("已婚不能申请相亲");
                return;
            }
            // Throttles repeat applications. Apply at 0s sets the flag; a tap at 10s shows the
            // toast and schedules one reset for 70s; a tap at 20s only shows the toast, because
            // isPostDelayed is now false. At 70s both flags are restored. Failed applies also
            // clear mApplyLiveFlag.
            if (!mApplyLiveFlag) {
                mApplyLiveFlag = true;
                doVideoLink();
            } else {
                ToastUtils.showLong("你已向主播申请过相亲,请一分钟后重试");
                if (isPostDelayed) {
                    isPostDelayed = false;
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isPostDelayed = true;
                            mApplyLiveFlag = false;
                        }
                    }, 60 * 1000);
                }

            }
        }
    }

    /**
     * Declared after use but still instance fields; both start in the state that allows the first
     * apply.
     */
    boolean isPostDelayed = true; // 是否需要延迟处理连麦请求标记
    boolean mApplyLiveFlag = false; // 向主播申请的标记

    @OnMPermissionDenied(100)
    public void onLivePermissionDenied() {
        Toast.makeText(AudienceActivity.this, "您拒绝了权限" + MPermissionUtil.toString(MPermission.getDeniedPermissions(this, LIVE_PERMISSIONS)) + "，无法开启直播", Toast.LENGTH_SHORT).show();
        if (isMasterAgreeToLink) {
            LogUtil.d(TAG, "permission denied, send reject");
            MicHelper.getInstance().sendCustomNotify(roomId, makerUserId, PushMicNotificationType.REJECT_CONNECTING.getValue(), null, true);
        }
    }

    @OnMPermissionNeverAskAgain(100)
    public void onLivePermissionDeniedAsNeverAskAgain() {
        List<String> deniedPermissions = MPermission.getDeniedPermissionsWithoutNeverAskAgain(this, LIVE_PERMISSIONS);
        List<String> neverAskAgainPermissions = MPermission.getNeverAskAgainPermissions(this, LIVE_PERMISSIONS);
        StringBuilder sb = new StringBuilder();
        sb.append("无法开启直播，请到系统设置页面开启权限").append(MPermissionUtil.toString(neverAskAgainPermissions));
        if (deniedPermissions != null && !deniedPermissions.isEmpty()) {
            sb.append(",下次询问请授予权限").append(MPermissionUtil.toString(deniedPermissions));
        }
        Toast.makeText(AudienceActivity.this, sb.toString(), Toast.LENGTH_LONG).show();

        if (isMasterAgreeToLink) {
            LogUtil.d(TAG, "permission denied as never ask again, send reject");
            MicHelper.getInstance().sendCustomNotify(roomId, makerUserId, PushMicNotificationType.REJECT_CONNECTING.getValue(), null, true);
        }
    }

    /**
     * The server must accept the apply before the host gets the join-queue notification. Code 419
     * means the queue is full; any error clears mApplyLiveFlag so the viewer can apply again.
     */
    private void doVideoLink() {
        RxHttp.postJson(NetWorkApi.APPLY_INTERACT_LIVES, mLiveId)
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    sendPushMicLinkNotify(AVChatType.VIDEO.getValue(), PushMicNotificationType.JOIN_QUEUE.getValue());
                }, (OnError) error -> {
                    if (error.getCode() == 419) {
                        ToastUtils.showLong("队列已满");
                    } else {
                        ToastUtils.showLong(error.getMessage());
                    }
                    mApplyLiveFlag = false;
                });
    }

    @Override
    public void anchorBannedPost(CustomNotification notification, JSONObject jsonObject) {
        super.anchorBannedPost(notification, jsonObject);
        mIsAnchorBannedPost = jsonObject.getBoolean("status");

        mSelfInteractionViewIndex = getSelfInteractionViewIndex();
        InteractionView interactionView = interactionGroupView[mSelfInteractionViewIndex];

        if (mIsAnchorBannedPost) {
            interactionView.mIsMyBannedPost = true;
            AVChatManager.getInstance().muteLocalAudio(true);
            interactionView.jinyanBtn.setText("禁言");
        } else {
            AVChatManager.getInstance().muteLocalAudio(false);
            interactionView.jinyanBtn.setText("关麦");
            interactionView.mIsMyBannedPost = false;
        }
    }

    @Override
    protected void anchorInviteSp(CustomNotification notification, final JSONObject json) {
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }
        mConfirmDialog = new ConfirmDialog(this, 2).setmTitle("红娘邀请你相亲，是否开始相亲？").setCancelText("忽略").setConfirmText("开始相亲")
                .setConfirmListener(new ConfirmDialog.IActionListener() {
                    @Override
                    public void onAction(final ConfirmDialog confirmDialog, String content) {
                        confirmDialog.dismiss();
                        mConfirmDialog = null;
                        if (mLiveUsersInfoLBean != null && mLiveUsersInfoLBean.getMatch_maker() != null) {
                            isSelfAlreadyApply = true;
                            onAgreeLinkedByMaster(json);
                        } else {
                            ToastUtils.showLong("红娘信息不能为空");
                        }
                    }
                });
        mConfirmDialog.show();
    }

    /**
     * 申请连麦
     *
     * @param style 连麦类型
     * @param type  连麦通知命令
     */
    private void sendPushMicLinkNotify(int style, int type) {

        if (mCurrUserInfo == null) {
            ToastUtils.showLong("获取当前用户信息失败");
            return;
        }

        CustomNotification notification = new CustomNotification();
        notification.setSessionId(makerUserId);
        notification.setSessionType(SessionTypeEnum.P2P);

        final JSONObject json = new JSONObject();
        json.put("roomid", roomId);
        json.put("style", style);
        json.put("command", type);

        JSONObject info = new JSONObject();
        info.put("nick", mCurrUserInfo.getNickname());
        info.put("avatar", mCurrUserInfo.getPhoto());
        info.put("sex", mCurrUserInfo.getSex());

        json.put("info", info);


        notification.setContent(json.toString());
        NIMClient.getService(MsgService.class).sendCustomNotification(notification).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                LogUtil.d(TAG, "send push mic success ， json : " + json);
                Toast.makeText(AudienceActivity.this, "已向主播申请相亲，请等待...", Toast.LENGTH_SHORT).show();
                isSelfAlreadyApply = true;
            }

            @Override
            public void onFailed(int code) {
                LogUtil.d(TAG, "send push mic failed, code:" + code);
                Toast.makeText(AudienceActivity.this, "申请失败, code:" + code, Toast.LENGTH_SHORT).show();
                mApplyLiveFlag = false;
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(AudienceActivity.this, "申请失败, onException ", Toast.LENGTH_SHORT).show();
                mApplyLiveFlag = false;
            }
        });
    }

    @Override
    protected void onAgreeLinkedByMaster(JSONObject jsonObject) {
        // An agreement the viewer never applied for is answered with a reject notification.
        if (!isSelfAlreadyApply) {
            // 用户没有申请过连麦，主播将收到通知，异常情况
            MicHelper.getInstance().sendCustomNotify(roomId, makerUserId, PushMicNotificationType.REJECT_CONNECTING.getValue(), null, true);
            return;
        }

        // 男方且有入场费时需确认扣费
        if (mCurrUserInfo != null
                && mCurrUserInfo.getSex() == 1
                && male_fee > 0) {
            ConfirmEntryDialog dialog = new ConfirmEntryDialog(male_fee);
            dialog.setOnDialogClickListener(new ConfirmEntryDialog.OnDialogClickListener() {
                @Override
                public void definite() {
                    wheatDeduction();
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show(getSupportFragmentManager(), "ConfirmEntryDialog");
        } else {
            httpJoinLive();
        }
    }


    /**
     * Checks the balance against male_fee, then charges through the pay endpoint. Only a true
     * answer while not yet linked joins the call and starts the per-minute timer; a false answer
     * does nothing and an error shows the message.
     */
    private void wheatDeduction() {
        if (mLiveGift.getCoin().getRemain_amount() < male_fee) {
            new RechargeCoinDialog(this).show();
            return;
        }
        RxHttp.postJson(NetWorkApi.PAY_INTERACT_LIVES, mLiveId)
                .asResponse(Boolean.class)
                .to(RxLife.toMain(this))
                .subscribe(aBoolean -> {
                    if (!isMasterAgreeToLink && aBoolean) {
                        httpJoinLive();
                        turnOnTimingDeduction();
                    }
                }, error -> {
                    ToastUtils.showLong(error.getMessage());
                });
    }


    /**
     * 开启定时调用付费接口
     */
    private void turnOnTimingDeduction() {
        if (timerDeduction == null) {
            timerDeduction = new Timer();
        }
        timerDeduction.schedule(new TimerTask() {
            @Override
            public void run() {
                RxHttp.postJson(NetWorkApi.PAY_INTERACT_LIVES, mLiveId)
                        .asResponse(Boolean.class)
                        .to(RxLife.toMain(AudienceActivity.this))
                        .subscribe(aBoolean -> {
                            if (isMasterAgreeToLink && !aBoolean) {
                                timerDeduction.cancel();
                                doCloseInteraction(null, getSelfInteractionViewIndex());
                            }
                        }, error -> {
                            ToastUtils.showLong(error.getMessage());
                            timerDeduction.cancel();
                        });
            }
        }, 1 * 60 * 1000, 1 * 60 * 1000);
    }

    /**
     * A successful server join clears the apply throttle, hides the apply button, marks the host's
     * agreement and asks for live permissions again, which leads to doMicLinking; a failure only
     * shows a toast.
     */
    private void httpJoinLive() {
        RxHttp.postJson(NetWorkApi.JOIN_INTERACT_LIVES, mLiveId)
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    // 加入直播间
                    mApplyLiveFlag = false;
                    mAppliveView.setVisibility(View.GONE);
                    isMasterAgreeToLink = true;
                    requestLivePermission(); // 权限判断结束后将触发连麦流程
                }, error -> {
                    ToastUtils.showLong("加入相亲失败：" + error.getMessage());
                });
    }

    private void doMicLinking() {
        // The camera capturer is created once and reused while mVideoCapturer is set; the leave
        // paths set it to null.
        AVChatManager.getInstance().enableRtc();
        if (mVideoCapturer == null) {
            mVideoCapturer = AVChatVideoCapturerFactory.createCameraCapturer(true);
        }
        AVChatManager.getInstance().setupVideoCapturer(mVideoCapturer);

        AVChatParameters parameters = new AVChatParameters();

        // Speaker reporting is set directly on the manager, while the other options are gathered
        // in one parameter object and applied together.
        AVChatManager.getInstance().setParameter(AVChatParameters.KEY_AUDIO_REPORT_SPEAKER, true);   // 开启语音评估
        parameters.setBoolean(AVChatParameters.KEY_SESSION_LIVE_MODE, true);
        parameters.setInteger(AVChatParameters.KEY_SESSION_MULTI_MODE_USER_ROLE, 0);
        parameters.setInteger(AVChatParameters.KEY_VIDEO_FIXED_CROP_RATIO, 1);
        // Capture orientation is 0 in portrait and 1 otherwise.
        int orientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 0 : 1;
        parameters.setInteger(AVChatParameters.KEY_VIDEO_CAPTURE_ORIENTATION, orientation);
        parameters.setBoolean(AVChatParameters.KEY_VIDEO_ROTATE_IN_RENDING, false);
        AVChatManager.getInstance().setParameters(parameters);
        AVChatManager.getInstance().enableVideo();
        AVChatManager.getInstance().startVideoPreview();

        // Joins the room named after the live. On success the stream player is released, the
        // viewer's own card shows the camera and the display switches to real-time video. On
        // failure the apply button returns and the viewer leaves through doCloseInteraction.
        MicHelper.getInstance().joinAVRoom(mLiveInfo.getName(), true, new MicHelper.ChannelCallback() {
            @Override
            public void onJoinChannelSuccess() {
                releaseVideoPlayer();
                showSelfMicView();

                preparedText.setVisibility(View.GONE);
                switchVideoView(true);

                getLiveUserInfos();
            }

            @Override
            public void onJoinChannelFailed() {
                Toast.makeText(LiveDemoCache.getContext(), "加入视频房间失败,请重试", Toast.LENGTH_SHORT).show();
                mAppliveView.setVisibility(View.VISIBLE);
                doCloseInteraction(null, getSelfInteractionViewIndex());
            }
        });
    }

    /**
     * Nulling the player lets switchVideoPlayer and reOpenVideoPlay create a fresh one later.
     */
    private void releaseVideoPlayer() {
        if (videoPlayer != null) {
            videoPlayer.resetVideo();
        }
        videoPlayer = null;
    }

    @Override
    protected void onMicLinkedMsg(ChatRoomMessage chatRoomMessage) {
        if (!isMeOnMic && liveType == LiveType.VIDEO_TYPE) {
            return;
        }
    }

    /**
     * Sex 1 gives slot 0 and any other value slot 1; with no user data it falls back to sex 1, so
     * slot 0.
     */
    public int getSelfInteractionViewIndex() {              // 获取自己上麦的井位
        int sex = 1;
        if (mCurrUserInfo != null) {
            sex = mCurrUserInfo.getSex();
        }
        return sex == 1 ? 0 : 1;
    }

    private void showSelfMicView() {    // 显示自己上麦的小画面
        Log.d(TAG, "显示连麦者自己的小画面");

        // Marks the viewer as on mic, labels the slot with their user id and moves the local
        // preview from whatever render held it into the slot's render.
        mSelfInteractionViewIndex = getSelfInteractionViewIndex();
        isMeOnMic = true;

        final InteractionView interactionView = interactionGroupView[mSelfInteractionViewIndex];
        interactionView.account = String.valueOf(mCurrUserInfo.getUserId());
        interactionView.audienceLoadingLayout.setVisibility(View.GONE);
        interactionView.rootViewLayout.setVisibility(View.VISIBLE);
        interactionView.audienceLivingLayout.setVisibility(View.VISIBLE);
        interactionView.bypassVideoRender.setVisibility(View.VISIBLE);
        interactionView.mInteractionBgView.setVisibility(View.VISIBLE);
        AVChatManager.getInstance().setupLocalVideoRender(null, false, 0);
        AVChatManager.getInstance().setupLocalVideoRender(interactionView.bypassVideoRender, false, 2);

        // Logs the render's size once layout has run, so the logged width and height are real.
        interactionView.bypassVideoRender.post(() -> Log.d(TAG, mSelfInteractionViewIndex + "互动窗口的宽高：" + interactionView.bypassVideoRender.getWidth() + " * " + interactionView.bypassVideoRender.getHeight()));

    }

    @Override
    protected void doCloseInteraction(final InteractionView interactionView, final int index) {
        // Tells the server the viewer left; the local cleanup runs the same way whether the
        // request succeeds or fails.
        RxHttp.postJson(NetWorkApi.LEAVE_INTERACT_LIVES, mLiveInfo.getId())
                .asResponse(Object.class)
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    leaveLiveCloseView(index);
                }, error -> {
                    leaveLiveCloseView(index);
                });
    }

    /**
     * Breaks the viewer's mic through MicHelper, restores the apply button and preparing text, and
     * in room-push mode tells the host. It then clears every card, restarts the stream player if
     * none exists, and closes the given slot.
     */
    private void leaveLiveCloseView(int index) {
        MicHelper.getInstance().audienceBrokeMic(true, true, mLiveInfo.getName());
        mAppliveView.setVisibility(View.VISIBLE);
        preparedText.setVisibility(View.VISIBLE);
        mVideoCapturer = null;

        if (pushType == PushType.ROOM_PUSH_TYPE) { // 通知主播下麦
            MicHelper.getInstance().sendBrokeMicMsg(roomId, LiveDemoCache.getAccount());
        }

        closeAllMicView();
        switchVideoPlayer();
        doCloseInteractionView(index);
    }

    /**
     * 关闭所有连麦者的画面
     */
    private void closeAllMicView() {
        for (int i = 0; i < maxInteractionMembers; i++) {
            doCloseInteractionView(i);
        }
        resetSelfConnectionView();
    }

    @Override
    protected void onMicDisconnectByMaster() {
        // If a stream player still exists only the views are reset; otherwise the real-time room
        // is released and the stream player restarted.
        mAppliveView.setVisibility(View.VISIBLE);
        closeAllMicView();
        if (videoPlayer != null) {
            return;
        }
        preparedText.setVisibility(View.VISIBLE);
        leaveAndReleaseAVRoom();
        switchVideoPlayer();
    }

    // other method
    @Override
    protected void onMicDisConnectedMsg(String account) { // 下麦
        // A null account or the viewer's own account clears every card and reopens the stream; any
        // other non-empty account only closes that user's card.
        if (account == null || TextUtils.equals(account, LiveDemoCache.getAccount())) {
            closeAllMicView();
            reOpenVideoPlay();
        } else {
            if (!TextUtils.isEmpty(account)) {
                int index = getInteractionViewIndexByAccount(account);
                doCloseInteractionView(index);
            }
        }
    }

    @Override
    protected void userJoin(String account) {
        super.userJoin(account);
        if (TextUtils.equals(account, makerUserId)) { // 主播上线
            isMasterLeaved = false;
        }
    }

    @Override
    protected void userLeave(String account) {
        super.userLeave(account);
        if (TextUtils.equals(account, makerUserId)) { // 主播下线
            isMasterLeaved = true;
        }
    }

    /**
     * Clears the host-agreement flag every time; the on-mic and applied flags and the bypass
     * render are reset only if the viewer was on mic.
     */
    protected void resetSelfConnectionView() { // 重置自己的连麦窗口
        int index = mSelfInteractionViewIndex;
        if (index < 0 || index > 1) {
            return;
        }
        LogUtil.i(TAG, "reset Connection view");
        InteractionView interactionView = interactionGroupView[mSelfInteractionViewIndex];

        interactionView.livingBg.setVisibility(View.GONE);

        isMasterAgreeToLink = false;
        if (isMeOnMic) {
            isMeOnMic = false;
            isSelfAlreadyApply = false;

            android.widget.RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.messageActivityBottomLayout);
            interactionView.bypassVideoRender.setVisibility(View.GONE);
        }
        super.resetConnectionView(mSelfInteractionViewIndex);
    }

    private void switchVideoPlayer() {
        // Creates a player only when none exists and the live is online, so calling it again while
        // playing does nothing.
        if (videoPlayer == null && liveType != LiveType.NOT_ONLINE) {
            initAudienceParam();
        }
    }

    @Override
    protected void onReceiveChatRoomInfoUpdate(Map<String, Object> ext) {
        // Any chat-room info update ends this screen.
        super.onReceiveChatRoomInfoUpdate(ext);
        toFinishLiveActivity();
    }

    /**
     * Opens the finish screen with the matchmaker and room id mLiveId if the viewer has not
     * evaluated, or 0 if they have. The activity finishes even without matchmaker data; exceptions
     * are swallowed.
     */
    public void toFinishLiveActivity() {
        try {
            if (mLiveUsersInfoLBean != null && mLiveUsersInfoLBean.getMatch_maker() != null) {
                LiveUserInfo author = mLiveUsersInfoLBean.getMatch_maker();
                if (evaluation_times == 0) {
                    author.setRoom_id(mLiveId);
                } else {
                    author.setRoom_id(0);
                }
                FinishLiveActivity.startAudience(AudienceActivity.this, author);
            }
            finish();
        } catch (Exception e) {
        }

    }

    /**
     * 短时间内推流状态切换则播放失败，需要重新打开视频流
     */
    private void reOpenVideoPlay() {
        // A stream that flips between push states within a short time fails to play, so the reopen
        // is delayed by 3000 ms. An existing player is reset; without one, the real-time room is
        // released and a new player created.
        LogUtil.d(TAG, "reOpenVideoPlay");
        if (videoPlayer != null) {
            videoPlayer.resetResource();
        } else {
            LogUtil.d(TAG, "leaveRoom, meetingName:" + mLiveInfo.getName());
            leaveAndReleaseAVRoom();
            videoPlayer = new VideoPlayer(this, videoView, null, pullUrl, UserPreferences.getPlayerStrategy(), this, 2);
        }
        videoPlayer.postReopenVideoTask(3 * 1000);
    }

    @Override
    public void onError(NELivePlayer neVodPlayer, int what, int extra) {
        LogUtil.d(TAG, "on error, show finish interaction_group_layout");
        preparedText.setVisibility(View.VISIBLE);
        if (!isShowFinishLayout) {
            isShowFinishLayout = true;
            return;
        }
        toFinishLiveActivity();

    }

    private boolean isShowFinishLayout = false;

    @Override
    public void onCompletion() {   // 视频播放完毕

        LogUtil.d(TAG, "on completion, show finish interaction_group_layout");
        if (!isShowFinishLayout) {
            isShowFinishLayout = true;
        } else {
            isStartLive = false;
            toFinishLiveActivity();
        }
        ((TextView) findView(R.id.finish_master_name)).setText(TextUtils.isEmpty(masterNick) ? makerUserId : masterNick);

    }

    @Override
    public void onPrepared() {
        LogUtil.d(TAG, "on prepared, hide preparedText");

        if (liveType == LiveType.NOT_ONLINE) {
            return;
        }
        isStartLive = true;
        preparedText.setVisibility(View.GONE);
        if (mViewPlayView.getVisibility() == View.GONE) { // 连麦中
            return;
        }
        switchVideoView(false);
    }

    @Override
    public boolean isDisconnected() {
        // Always reports the connection as up.
        return false;
    }

    @Override
    public void onInfo(NELivePlayer neVodPlayer, int what, int extra) {
    }

    // 屏幕旋转时加载新的界面
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rebinds views and creates a new stream player after rotation, whether or not the viewer
        // is on mic.
        super.onConfigurationChanged(newConfig);
        findViews(); // 旋转视频后重新寻找
        initAudienceParam();
    }


    @Override
    protected int getActivityLayout() {
        return R.layout.audience_activity;
    }

    @Override
    protected int getControlLayout() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.id.audience_layout;
    }

    @Override
    protected void onConnected() {
    }

    @Override
    protected void onDisconnected() {
    }

}
