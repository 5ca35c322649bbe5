/*
 * Runs the viewer's side of a live room: it plays the host's stream over CDN, joins the room's
 * chat, and can switch the viewer into a camera-and-mic link seat over RTC. initData reads the
 * intent extras and asks the view model to join the live. initViewObservable sets up the player
 * SDK, the listeners and an observer on the live details; each emission starts CDN playback and
 * joins the chat room. The chatRoomNotify callbacks then drive the screen: a successful join
 * enables chat and connecting, interactive messages switch between RTC and CDN through
 * showCurrentUI, and the host leaving opens the end screen. The manager and view fields are shared
 * between these paths, and finish and onDestroy tear them down.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.student;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.model.NESDKConfig;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.LiveHallDataBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.databinding.ActivityStudentAudienceBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog5;
import com.zaldatra.flove.hugo.ui.live.dialog.LiveUserInfoDialog;
import com.zaldatra.flove.hugo.ui.live.dialog.LiveUserListDialog;
import com.zaldatra.flove.hugo.ui.live.hall.live_end.HallLiveEndActivity;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.control.ChatRoomNotify;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.control.SkeletonChatRoomNotify;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.ApplyMsg;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.AudienceInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.LiveChatRoomInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.RewardGiftInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.model.RoomMsg;
import com.zaldatra.flove.hugo.ui.live.liveroom.impl.LinkedSeatsAudienceActionManager;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.SeatMemberInfo;
import com.zaldatra.flove.hugo.ui.live.liveroom.view.CDNStreamTextureView;
import com.zaldatra.flove.hugo.ui.live.liveroom.view.SingleAudienceSeatsView;
import com.zaldatra.flove.hugo.ui.live.teacher.msg_panel.ChatRoomMessagePanel;
import com.zaldatra.flove.hugo.ui.live.teacher.view.AudienceListView;
import com.zaldatra.flove.hugo.util.InputUtils;
import com.zaldatra.flove.hugo.util.ViewUtils;
import com.zaldatra.flove.ui.live.bean.LiveInfoDataBean;

import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class StudentAudienceActivity extends BaseMvActivity<ActivityStudentAudienceBinding, StudentAudienceViewModel> {

    /**
     * Log tag used by the chat message and interactive message callbacks.
     */
    public static final String TAG = "StudentAudienceActivity";
    /**
     * 直播间数据
     */
    public static final String KEY_LIVEINFO = "live_info";
    /**
     * Intent extra key whose value goes to joinLive and getTeamLiveDetails.
     */
    public static final String KEY_LIVE_ID = "live_id";
    private String liveID;
    /**
     * Created on the first successful chat room join and null until then.
     */
    ChatRoomMessagePanel chatRoomMessagePanel;
    /**
     * Live hall item passed in the intent; here it only supplies the avatar for the blurred cover.
     */
    private LiveHallDataBean.LivesBean.DataBean dataBean;
    /**
     * Obtained in joinRtcAndShowRtcUI, and destroyed and cleared when the screen goes back to CDN
     * mode.
     */
    private LinkedSeatsAudienceActionManager linkedSeatsAudienceActionManager;
    /**
     * Full-size RTC view of the host, present only in link-seat mode.
     */
    private NERtcVideoView rtcVideoView;
    /**
     * This viewer's own seat tile in flLianWheat, present only in link-seat mode.
     */
    private SingleAudienceSeatsView seatsView;
    /**
     * CDN player view, present only when not in link-seat mode; showCurrentUI removes one mode's
     * view when it shows the other.
     */
    private CDNStreamTextureView videoView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Keeps the screen on for the whole time the room is watched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_student_audience;
    }
    @Override
    public void initData() {
        super.initData();

        // Without extras, liveID and dataBean stay null and joinLive is not called.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            dataBean = (LiveHallDataBean.LivesBean.DataBean) extras.getSerializable(KEY_LIVEINFO);
            liveID = extras.getString(KEY_LIVE_ID);
            viewModel.joinLive(liveID);
        }
        // Turns off NIM notifications while in the room; onDestroy turns them back on.
        NIMClient.toggleNotification(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //1、初始化SDK
        NESDKConfig config = new NESDKConfig();
        config.privateConfig = new NEPlayerConfig();
        // Runs before the live details observer can reach CDNStreamTextureView.prepare.
        NELivePlayer.init(this,config);
        if (dataBean != null){
            binding.blurViewCover.setImage(dataBean.getAvatar(), R.drawable.live_bg);
        }
        //点击关闭，点击多人头像
        binding.audiencelistview.setOnAudienceListViewClick(new AudienceListView.OnAudienceListViewClick() {
            // Kept by the listener, so repeated taps reuse one dialog, which is bound to the
            // liveId of the first tap.
            private LiveUserListDialog liveUserListDialog;

            @Override
            public void onFinish() {
                closeLiveShow();
            }

            @Override
            public void moreViewers(String liveId) {
                if (liveUserListDialog == null) liveUserListDialog = new LiveUserListDialog(StudentAudienceActivity.this,liveId);
                liveUserListDialog.show();
            }

            @Override
            public void onLookUserInfo(String accountId,boolean isTeacher) {
                showLookUserInfo(accountId,isTeacher);
            }
        });
        // Each emission refreshes the audience list, restarts CDN playback and joins the chat room
        // again, registering chatRoomNotify once more.
        viewModel.getTeamLiveDetails(liveID).observe(this, liveInfo -> {
            binding.audiencelistview.refreshViewDtat(liveInfo);
            //初始化拉流
            showCurrentUI(false,true);
            //加入聊天室
            joinChatRoom(liveInfo);
        });

        //打开软键盘
        binding.llComment.setOnClickListener(v ->{
            InputUtils.showSoftInput(binding.llEdit,binding.edMessage);
        });
        //监听聊天栏是否弹起
        binding.clyAnchorInfo.post(() ->{
                    InputUtils.registerSoftInputListener(this, new InputUtils.InputParamHelper() {
                        @Override
                        public int getHeight() {
                            return binding.clyAnchorInfo.getHeight();
                        }

                        @Override
                        public View getInputView() {
                            return binding.llEdit;
                        }

                        @Override
                        public EditText getInputEdit() {
                            return binding.edMessage;
                        }
                    });
        });
        //发送消息
        binding.edMsgSend.setOnClickListener(v ->{
            // Sends the text bound to viewModel.message, then closes the keyboard.
            viewModel.audience.sendTextMsg(viewModel.message.get());
            InputUtils.hideSoftInput(binding.edMessage);
        });

        //连麦
        binding.llConnect.setOnClickListener(v ->{
            // isChatRoom becomes true only in onJoinRoom after success, so connecting is ignored
            // until the chat room is joined.
            if (viewModel.isChatRoom.get()){
                requestLivePermission();
            }
        });
    }
    /**
     * 查看用户信息
     * @param accountId
     */
    private void showLookUserInfo(String accountId,boolean isTeacher) {
        LiveUserInfoDialog liveUserInfoDialog = new LiveUserInfoDialog(this,accountId,isTeacher);
            liveUserInfoDialog.show();
    }

    @SuppressLint("CheckResult")
    protected void requestLivePermission() {
        // RxPermissions emits true only when both camera and audio are granted; on denial nothing
        // happens.
        new RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean){
                        PromptDialog5 dialog5 = new PromptDialog5(this,"主播接通后将和你进行互动直播","申请连线");
                        dialog5.setOnClickListener(v -> {
                            dialog5.dismiss();
                            // Sends the link request; the host's approval comes back as msgType 17
                            // in onMsgInteractive.
                            viewModel.interactJoinchat();
                        });
                        dialog5.show();
                    }
                });
    }

    /**
     * 加入聊天室
     */
    private void joinChatRoom(LiveInfo info) {
        binding.audiencelistview.refreshViewDtat(info);
        // The chat room info is built from the live info's chat room id, account id and avRoomUid,
        // with avRoomUid converted to a string.
        LiveChatRoomInfo liveChatRoomInfo = new LiveChatRoomInfo(info.chatRoomId, info.accountId, String.valueOf(info.avRoomUid));
        viewModel.audience.joinRoom(liveChatRoomInfo);
        // Routes chat room events to chatRoomNotify; onDestroy unregisters it.
        viewModel.audience.registerNotify(chatRoomNotify, true);
    }

    /**
     * Callback set for the chat room; event types that are not overridden keep the
     * SkeletonChatRoomNotify behaviour.
     */
    private ChatRoomNotify chatRoomNotify = new SkeletonChatRoomNotify() {

        @Override
        public void onUserCountChanged(int count) {
            super.onUserCountChanged(count);
            binding.audiencelistview.onUserCountChanged(count);
        }

        @Override
        public void onAudienceChanged(List<AudienceInfo> audiences) {
            binding.audiencelistview.onAudienceChanged(audiences);
        }

        @Override
        public void onJoinRoom(boolean success, int code) {
            if (success) {
                // The panel and its prompt observer are set up only once, so a later successful
                // join does not add a second observer.
                if (chatRoomMessagePanel == null){
                    chatRoomMessagePanel = new ChatRoomMessagePanel(StudentAudienceActivity.this,binding.rvMessage);
                    viewModel.getPromptWrld().observe(StudentAudienceActivity.this, wrd ->{
                        if (!TextUtils.isEmpty(wrd))
                            chatRoomMessagePanel.addPrompt(wrd);
                    });


                }


            } else {
                ToastUtils.showLong("加入聊天室失败 code = "+code);
            }
            // Set on both success and failure; it gates connecting, the leave confirmation and
            // keyboard hiding on touch.
            viewModel.isChatRoom.set(success);
        }

        @Override
        public void onAnchorLeave() {
            anchorOffline();
        }

        @Override
        public void onKickedOut() {

        }

        @Override
        public void onRoomDestroyed(LiveChatRoomInfo roomInfo) {

        }

        @Override
        public void onMsgArrived(RoomMsg roomMsg) {
            KLog.i(TAG,roomMsg.message);
            chatRoomMessagePanel.onMsgArrived(roomMsg);
        }

        @Override
        public void onMsgInteractive(ApplyMsg roomMsg) {
            KLog.i(TAG,"互动消息:"+roomMsg.msg+"---"+roomMsg.applyUid);
            // Acts only when applyUid equals this device's NIM account: 17 joins RTC and 19
            // returns to CDN. Other message types are ignored.
            switch (roomMsg.msgType) {
                case 17:// 审核通过
                    if (roomMsg.applyUid != null && roomMsg.applyUid.equals(NimUIKit.getAccount())) {
                        joinRtcAndShowRtcUI();
                    }
                    break;
                case 19:// 下麦
                    if (roomMsg.applyUid != null && roomMsg.applyUid.equals(NimUIKit.getAccount())) {
                        showCurrentUI(false, true);
                    }
                    break;
            }
        }

        @Override
        public void onGiftArrived(RewardGiftInfo gift) {
        }
    };

    /**
     * 申请连麦通过后，加入rtc房间
     */
    final void joinRtcAndShowRtcUI() {
        // Reads the current live info, which supplies the RTC token and channel name.
        LiveInfo liveInfo = viewModel.mLiveInfo.getValue();
        if (linkedSeatsAudienceActionManager == null) {
            linkedSeatsAudienceActionManager = LinkedSeatsAudienceActionManager.getInstance(this);
        }
        if (liveInfo != null) {    // 加入视频房间(频道)
            String nickName = NimUIKit.getAccount();
            String rtcToken = liveInfo.avRoomCheckSum;
            String channelName = liveInfo.avRoomCName;
            try {
                // The NIM account must be numeric to serve as the RTC uid, so "10086" joins with
                // uid 10086. A non-numeric account prints the error and skips the join, but the UI
                // below still switches to RTC mode.
                long rtcUid = Long.parseLong(nickName);
                linkedSeatsAudienceActionManager.joinRtcChannel(rtcToken, channelName, rtcUid);
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        showCurrentUI(true, false);
    }

    /**
     * RTC状态下切换RTC和CDN的UI展示
     *
     * @param showRTCUI true表示加入连麦UI
     * @param pullCdn   是否拉CDN直播流
     */
    final void showCurrentUI(boolean showRTCUI, boolean pullCdn) {
        if (showRTCUI) {    // 连麦UI
            // A new seat view is created on every call, replacing any earlier one.
            addSelfToLinkSeatsRv();    // 添加麦序列表
            if (rtcVideoView == null){
                rtcVideoView = new NERtcVideoView(this);// 视频连麦用
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                binding.flContentVideo.addView(rtcVideoView,layoutParams);
            }
            // Posted so the view is attached before the manager binds the host's stream, keyed by
            // the host's accountId parsed as a long.
            rtcVideoView.post(()->linkedSeatsAudienceActionManager.setupRemoteView(rtcVideoView,Long.parseLong(viewModel.mLiveInfo.getValue().accountId)));

            // The CDN player is reset, released and removed, so the next CDN mode builds a new
            // one.
            if (videoView != null){
                videoView.reset();
                videoView.release();
                videoView.setVisibility(View.GONE);
                binding.flContentVideo.removeView(videoView);
                videoView = null;
            }
        } else {    // RTC下发来下麦消息，或者RTC关闭连麦(主播断开)
            // Leaving RTC destroys the manager, so the next approval gets a fresh one through
            // getInstance.
            if (linkedSeatsAudienceActionManager != null){
                linkedSeatsAudienceActionManager.destoryInstance();
                linkedSeatsAudienceActionManager = null;
            }
            if (rtcVideoView != null){
                binding.flContentVideo.removeView(rtcVideoView);
                rtcVideoView = null;
            }
            if (seatsView != null){
                binding.flLianWheat.removeView(seatsView);
                binding.flLianWheat.setVisibility(View.GONE);
                seatsView = null;
            }
            // Every false-branch call in this class passes pullCdn as true, so dropping the seat
            // always resumes CDN playback.
            if (pullCdn){
                // An existing player is reused, and prepare is called again with the current live
                // info each time.
                if (videoView == null){
                    videoView = new CDNStreamTextureView(this);
                    binding.flContentVideo.addView(videoView);
                }
                videoView.setVisibility(View.VISIBLE);
                videoView.prepare(viewModel.mLiveInfo.getValue());
            }
        }
    }

    /**
     * 麦序列表添加自己
     */
    private void addSelfToLinkSeatsRv() {
        //获取用户信息
        UserInfoBean user = UserManager.get().getUserInfo();
        // The seat tile is built from the logged-in user's profile, with audio and video both set
        // to 1.
        SeatMemberInfo seat = new SeatMemberInfo();
        seat.accountId = user.getUserId() + "";
        seat.nickName = user.getNickname();
        seat.avatar = user.getPhoto();
        seat.audio = 1;
        seat.video = 1;
        if (seatsView != null) binding.flLianWheat.removeView(seatsView);
        seatsView = new SingleAudienceSeatsView(this);
        seatsView.initLiveRoom(null, false);
        seatsView.setData(seat);
        // Closing the seat tile goes back to CDN playback, the same path as a msgType 19 message.
        seatsView.setCloseSeatCallback(userUuid -> showCurrentUI(false, true));
        binding.flLianWheat.addView(seatsView);
        binding.flLianWheat.setVisibility(View.VISIBLE);
    }

    private void closeLiveShow() {
        // Before the chat room is joined, the screen closes at once without asking.
        if (!viewModel.isChatRoom.get()){
            finish();
            return;
        }
        PromptDialog5 dialog5 = new PromptDialog5(this,"离开直播间");
        dialog5.setOnClickListener(v -> {
            dialog5.dismiss();
            finish();
        });
        dialog5.show();
    }

    /**
     * 主播离开
     */
    final void anchorOffline() {
        // Hands the host's id, name, avatar, super-rank flag and the follow state to the end
        // screen, then closes this one.
        LiveInfoDataBean mLiveInfo = viewModel.liveInfoBean.get();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_anchor",false);
        bundle.putString("user_id",mLiveInfo.getMatch_maker().getId()+"");
        bundle.putString("user_name",mLiveInfo.getMatch_maker().getNickname());
        bundle.putString("avatar",mLiveInfo.getMatch_maker().getApp_avatar());
        bundle.putInt("is_followed",viewModel.isFollowed.get());
        bundle.putInt("is_super_rank",mLiveInfo.getMatch_maker().getIsSuperRank());
        startActivity(HallLiveEndActivity.class,bundle);
        finish();
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onBackPressed() {
        //点击返回按键
        closeLiveShow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used so they can be compared with llEdit's position on
        // screen.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // A touch outside the input bar closes the keyboard once the chat room is joined; the
        // event is still dispatched as normal.
        if (!ViewUtils.isInView(binding.llEdit, x, y)  && viewModel.isChatRoom.get()){
            InputUtils.hideSoftInput(binding.edMessage);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        // Destroys any RTC session that is still open before the activity closes, since finish can
        // run while in link-seat mode.
        if (linkedSeatsAudienceActionManager != null)  linkedSeatsAudienceActionManager.destoryInstance();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the CDN player if one is still attached.
        if (videoView != null)videoView.release();
        // Unregisters the callbacks before leaving the room, so events sent during the leave do
        // not reach a destroyed activity.
        if (viewModel.audience != null && chatRoomNotify != null) viewModel.audience.registerNotify(chatRoomNotify, false);
        if (viewModel.audience != null) viewModel.audience.leaveRoom();
        // Turns back on the notifications that initData turned off.
        NIMClient.toggleNotification(true);
    }
}
