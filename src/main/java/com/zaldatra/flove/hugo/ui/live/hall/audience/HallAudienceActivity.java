/*
 * Audience screen of a live hall. It reads live_id from the intent extras, joins the live through
 * the view model, and waits for the live details. It then plays the stream from the first
 * channel's RTMP pull URL and enters the voice/chat room. Room callbacks flip the view model's
 * isCreating, isDisconnect, isStartLive and connectionNone flags, which the reconnect runnable,
 * the anchor-left notice and the exit path read. An offline anchor, whether reported by the
 * details, the view model or the anchor leaving the room, leads to the live-end screen. onDestroy
 * stops reconnecting, leaves the room and resets the player.
 */
package com.zaldatra.flove.hugo.ui.live.hall.audience;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.lava.nertc.sdk.NERtcConstants;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.neliveplayer.sdk.NELivePlayer;
import com.netease.neliveplayer.sdk.model.NESDKConfig;
import com.netease.nimlib.sdk.NIMClient;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.common_base.util.MAnimationUtils;
import com.zaldatra.flove.databinding.ActivityHallAudienceBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.nim.video.VideoPlayer;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog2;
import com.zaldatra.flove.hugo.ui.live.dialog.LiveUserLikeDialog;
import com.zaldatra.flove.hugo.ui.live.dialog.LiveUserListDialog;
import com.zaldatra.flove.hugo.ui.live.hall.live_end.HallLiveEndActivity;
import com.zaldatra.flove.hugo.ui.live.impl.AnchorRoomCallback;
import com.zaldatra.flove.hugo.ui.live.impl.NERtcVoiceRoomImpl;
import com.zaldatra.flove.hugo.ui.live.panel.bean.VoiceRoomInfo;
import com.zaldatra.flove.ui.live.bean.LiveChannelsBean;
import com.zaldatra.flove.ui.live.bean.LiveInfoDataBean;
import com.zaldatra.flove.ui.live.bean.MatchMakerBean;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 聊天室观众界面
 */
public class HallAudienceActivity extends BaseMvActivity<ActivityHallAudienceBinding, HallAudienceViewModel> {

    public static final String TAG = "HallAudienceActivity";
    /**
     * Created with the activity on its thread and used only to schedule the reconnect runnable.
     * onEnterRoom and onDestroy remove that runnable.
     */
    private final Handler handler = new Handler();
    /**
     * Stays null until the live details report the stream as live, and is set back to null by
     * releaseVideoPlayer.
     */
    private VideoPlayer videoPlayer;

    //直播在线人数
    private LiveUserListDialog liveUserListDialog;

    // 主播个人资料弹窗
    private LiveUserLikeDialog likeDialog;

    // 直播ID
    private String live_id;

    /**
     * Shared instance obtained in initData; all of its room events reach this screen through
     * anchorRoomCallback.
     */
    private NERtcVoiceRoomImpl voiceRoom;

    /**
     * Starts the screen with no extras, so live_id falls back to an empty string in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HallAudienceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Keeps the display awake while this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_hall_audience;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // A missing bundle or key yields an empty id rather than null.
        live_id = extras != null ? extras.getString("live_id", "") : "";
        viewModel.live_id.set(live_id);
        // joinLive runs before voiceRoom is initialised; the room itself is entered later from
        // initVoiceRoom, once the live details arrive.
        viewModel.joinLive(live_id);
        voiceRoom = NERtcVoiceRoomImpl.sharedInstance(this);
        // The callback is registered here, before any room entry, so enter, leave and disconnect
        // events reach this screen.
        voiceRoom.init(CommonKeyUtil.IM_APP_KEY, anchorRoomCallback);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        NESDKConfig config = new NESDKConfig();
        config.privateConfig = new NEPlayerConfig();
        // The player SDK is initialised before fetchLiveUrl, which can create a VideoPlayer as
        // soon as details are delivered.
        NELivePlayer.init(this, config);
        //关闭系统通知
        NIMClient.toggleNotification(false);

        fetchLiveUrl();

        //取消弹窗
        binding.ivCancel.setOnClickListener(view -> {
            cancelShow();
        });

        //取消弹窗
        binding.ivCancel2.setOnClickListener(view -> {
            cancelShow();
        });

        //点击直播界面头部用户信息块
        binding.llHead.setOnClickListener(view -> {
            // 打开主播个人资料弹窗
            LiveInfoDataBean dataBean = viewModel.mLiveInfoDataBean.getValue();
            // Without loaded details or an anchor, the tap does nothing.
            if (dataBean == null || dataBean.getMatch_maker() == null) {
                return;
            }

            // Prevents stacking a second profile dialog on top of one already showing.
            if (likeDialog != null && likeDialog.isShowing()) {
                return;
            }

            MatchMakerBean matchMaker = dataBean.getMatch_maker();
            LiveUserLikeDialog.LiveUserBean user = new LiveUserLikeDialog.LiveUserBean();
            user.setUser_id(matchMaker.getId() + "");
            user.setIs_real_approved(matchMaker.getIs_real_approved());
            user.setNickname(matchMaker.getNickname());
            user.setAvatar(matchMaker.getAvatar());
            user.setAge(matchMaker.getAge());
            user.setSex(matchMaker.getSex());
            user.setCity(matchMaker.getCity());
            user.setStature(matchMaker.getStature());
            user.setIsSuperRank(matchMaker.getIsSuperRank());
            // The follow state is taken from the view model's is_followed rather than from the
            // anchor bean.
            user.setIs_followed(viewModel.is_followed.get());
            likeDialog = new LiveUserLikeDialog(this, user);
            // The dialog's follow action goes through the view model's followTheAnchor, passing
            // the clicked view; the header button below passes null instead.
            likeDialog.setOnClickListener(v -> viewModel.followTheAnchor(v));
            likeDialog.show();
        });

        //关注
        binding.tvFollowed.setOnClickListener(view -> {
            viewModel.followTheAnchor(null);
        });

        //观察主播下播回调
        viewModel.uc.finishLive.observe(this, result -> anchorOffline());

        // 观察是否点击查看在线用户数
        viewModel.uc.showUserList.observe(this, userList -> {
            // The dialog is built once, with the first list posted. Later events only reshow it
            // and do not hand over the newer list.
            if (liveUserListDialog == null) {
                liveUserListDialog = new LiveUserListDialog(this, userList);
            }
            if (!liveUserListDialog.isShowing()) {
                liveUserListDialog.show();
            }
        });

        //静音
        binding.chMute.setOnClickListener(view -> {
            //观众端视频解码器静音
            binding.videoView.setMute(binding.chMute.isChecked());
            //观众端音频解码器静音
            voiceRoom.setPlayoutDeviceMute(binding.chMute.isChecked());
        });
    }

    /**
     * 主播不在线
     */
    private void anchorOffline() {
        // Builds the live-end screen's extras from the loaded anchor data and the current follow
        // state, then closes this screen; is_anchor false marks the viewer side.
        LiveInfoDataBean dataBean = viewModel.mLiveInfoDataBean.getValue();
        // 跳转直播结束
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_anchor", false);
        bundle.putString("user_id", dataBean.getMatch_maker().getId() + "");
        bundle.putString("user_name", dataBean.getMatch_maker().getNickname());
        bundle.putString("avatar", dataBean.getMatch_maker().getApp_avatar());
        bundle.putInt("is_followed", viewModel.is_followed.get());
        bundle.putInt("is_super_rank", dataBean.getMatch_maker().getIsSuperRank());
        startActivity(HallLiveEndActivity.class, bundle);
        finish();
    }

    // 请求拉流地址
    private void fetchLiveUrl() {
        viewModel.getTeamLiveDetails().observe(this, dataBean -> {
            // The observer runs on every delivery of the details. An in_live of 0 sends the viewer
            // straight to the live-end screen without creating a player or entering the room.
            if (dataBean.getLive().getIn_live() == 0) {
                anchorOffline();
                return;
            }

            //直播间信息
            LiveChannelsBean channelsBean = dataBean.getLive().getChannels().get(0);
            String rtmp_pull_url = channelsBean.getRtmp_pull_url();
            initAudienceParam(rtmp_pull_url);

            initVoiceRoom(dataBean);

        });
    }

    //初始化网络聊天室
    private void initVoiceRoom(LiveInfoDataBean dataBean) {
        // Missing details close the loading dialog and skip the entry. The reconnect runnable also
        // lands here with whatever details are loaded.
        if (dataBean == null || dataBean.getLive() == null) {
            dismissDialog();
            return;
        }

        // isCreating stays true until onEnterRoom runs, so one-second reconnect ticks cannot stack
        // several pending entries.
        if (viewModel.isCreating.get()) {
            return;
        }

        //用户昵称
        String nickName = UserManager.get().getUserInfo().getNickname();
        viewModel.isCreating.set(true);
        VoiceRoomInfo voiceRoomInfo = new VoiceRoomInfo();
        voiceRoomInfo.setRoomId(dataBean.getLive().getChat_room_id());
        voiceRoomInfo.setChannelName(dataBean.getLive().getName());
        // The creator account is filled with the current viewer's id, not the anchor's.
        voiceRoomInfo.setCreatorAccount(UserManager.get().getUserInfo().getId() + "");
        voiceRoomInfo.setNickName(nickName);
        LiveChannelsBean liveChannelsBean = dataBean.getLive().getChannels().get(0);
        voiceRoomInfo.setPush_url(liveChannelsBean.getPush_url());
        voiceRoomInfo.setToken(dataBean.getLive().getToken());

        voiceRoom.initRoom(voiceRoomInfo);
        voiceRoom.enterRoom(false);
    }

    /**
     * 观众
     */
    private void initAudienceParam(String pullUrl) {
        // The pull URL is stored in the view model as well as handed to the player.
        viewModel.pullUrl.set(pullUrl);
        // The player renders into the layout's video view and reports playback events through
        // playerProxy.
        videoPlayer = new VideoPlayer(this, binding.videoView, null, pullUrl, 1, playerProxy, 3);
        videoPlayer.openVideo();
    }

    /**
     * 拉流回调
     */
    private final VideoPlayer.VideoPlayerProxy playerProxy = new VideoPlayer.VideoPlayerProxy() {

        @Override
        public boolean isDisconnected() {
            KLog.d(TAG, "拉流播放断开连接");
            // Only logs; it returns false on every call.
            return false;
        }

        @Override
        public void onError(NELivePlayer player, int error, int extra) {
            KLog.e(TAG, "播放onError:\t" + "what:" + error + "\textra:" + extra);
        }

        @Override
        public void onCompletion() {
            KLog.d(TAG, "拉流播放结束");
        }

        @Override
        public void onPrepared() {
            // The cover is faded out only on the first prepare. Later prepares only clear the
            // anchor-left notice and the no-connection flag.
            if (binding.flBg.getVisibility() == View.VISIBLE) {
                binding.flBg.setVisibility(View.GONE);
                binding.flBg.setClickable(false);
                binding.flBg.setAnimation(MAnimationUtils.get_Alpha_Animaton(500, 1f, 0f));
            }
            hideAnchorLeft();
            // Clearing connectionNone lets showAnchorLeft display the waiting notice again.
            viewModel.connectionNone.set(false);
            KLog.d(TAG, "拉流播放准备好");

        }

        @Override
        public void onInfo(NELivePlayer mp, int what, int extra) {
            // Codes 701 and 702 are only logged; 801 alone reaches the viewer, as a poor-network
            // toast.
            switch (what) {
                case 701:
                    KLog.d(TAG, "标识缓冲开始");
                    break;
                case 702:
                    KLog.d(TAG, "标识缓冲结束");
                    break;
                case 801:
                    ToastUtils.showShort("当前网络不佳！");
                    break;
            }
        }

    };

     //创建/加入聊天室
     AnchorRoomCallback anchorRoomCallback = new AnchorRoomCallback() {

        @Override
        public void onEnterRoom(boolean isRoomOwner) {
            // Every entry result ends the pending entry, so the next reconnect tick may try again.
            viewModel.isCreating.set(false);
            // After a disconnect, a successful rejoin clears the flag, restores isStartLive and
            // stops the reconnect loop. A failed rejoin leaves isDisconnect set, so the runnable
            // keeps retrying every second.
            if (viewModel.isDisconnect.get()) {
                if (isRoomOwner) {
                    viewModel.isDisconnect.set(false);
                    viewModel.isStartLive.set(true);
                    handler.removeCallbacks(runnable);
                }

            } else {
                // On a first entry, failure shows a toast. isStartLive records the outcome, and
                // cancelShow uses it to decide whether to ask before leaving.
                if (!isRoomOwner) {
                    ToastUtils.showShort("进入聊天室失败");
                }else{
                    viewModel.isDisconnect.set(false);
                }
                viewModel.isStartLive.set(isRoomOwner);

            }
            // The loading dialog is closed in every branch.
            dismissDialog();
        }

        @Override
        public void onEnterChatRoom(boolean isSuccess) {
            // The message list and online-user list are wired only after the chat room join
            // succeeds.
            if (isSuccess) {
                viewModel.findInputViews(HallAudienceActivity.this, binding.rvMessage, binding.inputEdit);
                viewModel.initLiveUserList(HallAudienceActivity.this, binding.rvUser, binding.llContent);
            }
        }

        @Override
        public void onUserLeave(long uid, int elapsed) {
            LiveInfoDataBean bean = viewModel.mLiveInfoDataBean.getValue();
            // The anchor's user_id string is parsed to compare with the leaving uid, so only the
            // anchor's departure ends the live for this viewer.
            if (bean != null && uid == Long.parseLong(bean.getLive().getUser_id())) {
                anchorOffline();
            }
        }

        @Override
        public void onLeaveRoom() {
            // The panel is destroyed only if it exists. System notifications, turned off in
            // initViewObservable, are switched back on.
            if (viewModel.messageListPanel !=null) {
                viewModel.messageListPanel.onDestroy();
            }
            NIMClient.toggleNotification(true);
        }

        @Override
        public void onDisconnect(int reason) {
            viewModel.isDisconnect.set(true);
            // Reconnection starts only if the viewer had entered the live; otherwise the flag is
            // just recorded for a later onEnterRoom.
            if (viewModel.isStartLive.get()) {
                handler.postDelayed(runnable, 0);
            }
        }

        @Override
        public void onConnectionTypeChanged(int newConnectionType) {
            // Only a full loss of connection is handled. It sets connectionNone, which keeps the
            // anchor-left notice hidden.
            if (newConnectionType == NERtcConstants.ConnectionType.CONNECTION_NONE) {
                viewModel.connectionNone.set(true);
                ToastUtils.showLong("网络连接中断,请检查你的网络");
            }
        }

        @Override
        public void onUserVideoStart(long uid) {
            super.onUserVideoStart(uid);
            // 隐藏主播离开背景
            hideAnchorLeft();
            // Playback resumes when the anchor's video restarts, and pauses in onUserVideoStop
            // when it stops.
            videoPlayer.onActivityResume();
        }

        @Override
        public void onUserVideoStop(long uid) {
            super.onUserVideoStop(uid);
            // 显示主播离开背景
            showAnchorLeft();
            videoPlayer.onActivityPause();
        }
    };

    //观众如果网络断开重连
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick retries the entry while the network is up, then reschedules itself one
            // second later until onEnterRoom clears isDisconnect.
            KLog.d(TAG, "开始重连");
            if (NetworkUtils.isConnected()) {
                //启动观众模式
                initVoiceRoom(viewModel.mLiveInfoDataBean.getValue());
            }
            if (viewModel.isDisconnect.get()) {
                handler.postDelayed(this, 1000);
            }

        }
    };

    private void showAnchorLeft() {
        // The waiting notice appears only while connected and after onPrepared has removed the
        // cover, so it never overlaps the initial cover or a network-loss state.
        if (!viewModel.connectionNone.get() && binding.flBg.getVisibility() == View.GONE) {
            binding.llPleaseWait.setVisibility(View.VISIBLE);
        }
    }

    private void hideAnchorLeft() {
        binding.llPleaseWait.setVisibility(View.GONE);
    }

    private void cancelShow() {
        // A viewer who never entered the live leaves at once; otherwise a confirmation dialog
        // decides.
        if (!viewModel.isStartLive.get()) {
            finish();
            return;
        }

        PromptDialog2 promptDialog2 = new PromptDialog2(this, "", "确认现在离开直播间吗？");
        promptDialog2.setButtonText("离开", "再想想");
        promptDialog2.setOnClickListener(new PromptDialog2.OnClickListener() {
            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {
                finish();
            }
        });
        promptDialog2.show();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same exit path as both cancel icons.
        cancelShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The runnable is removed first so no reconnect attempt runs after the room is left.
        handler.removeCallbacks(runnable);
        voiceRoom.leaveRoom();
        releaseVideoPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.interactive_audience);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void releaseVideoPlayer() {
        // Handles a player that was never created; the field is set back to null either way.
        if (videoPlayer != null) {
            videoPlayer.resetVideo();
        }
        videoPlayer = null;
    }
}
