/*
 * Audience screen for a team live: on start it asks the view model to join the live for team_id
 * and sets up the shared voice room with anchorRoomCallback, and each time team live details
 * arrive it opens the pulled stream in a VideoPlayer and enters the voice room. The callback and
 * the player proxy drive view model flags (isCreating, isDisconnect, isStartLive, connectionNone)
 * that stop duplicate room entry, run a once-a-second reconnect loop and control the wait overlay.
 * The anchor leaving, or the view model's finishLive event, opens the live-end screen and finishes
 * this one; onDestroy stops the reconnect loop, leaves the room and resets the player.
 */
package com.zaldatra.flove.hugo.ui.live.team.audience;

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
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.TeamLiveDetailsBean;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.common_base.util.MAnimationUtils;
import com.zaldatra.flove.databinding.ActivityTeamAudienceBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.nim.video.VideoPlayer;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog2;
import com.zaldatra.flove.hugo.ui.live.dialog.LiveUserLikeDialog;
import com.zaldatra.flove.hugo.ui.live.dialog.LiveUserListDialog;
import com.zaldatra.flove.hugo.ui.live.impl.AnchorRoomCallback;
import com.zaldatra.flove.hugo.ui.live.impl.NERtcVoiceRoomImpl;
import com.zaldatra.flove.hugo.ui.live.panel.bean.VoiceRoomInfo;
import com.zaldatra.flove.hugo.ui.live.team.live_end.TeamLiveEndActivity;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 团队直播观众端页面：拉流播放主播画面，并加入聊天室
 */
public class AudienceActivity extends BaseMvActivity<ActivityTeamAudienceBinding, AudienceViewModel> {

    public static String TAG = "AudienceActivity--";

    private String team_id;

    private LiveUserLikeDialog likeDialog;

    private final Handler handler = new Handler();

    /**
     * Reconnect loop: tries to re-enter the voice room only while the network is connected, and
     * reposts itself every second while isDisconnect stays true. A successful onEnterRoom clears
     * the flag and removes this callback. A tick that comes while an entry is pending returns
     * early in initVoiceRoom because isCreating is set.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            KLog.d(TAG, "开始重连");
            if (NetworkUtils.isConnected()) {
                initVoiceRoom(viewModel.teamLiveDetails.getValue());
            }
            if (viewModel.isDisconnect.get()) {
                handler.postDelayed(runnable, 1000L);
            }
        }
    };

    /**
     * The intent carries no extras, so initData takes the empty-string fallback for team_id.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AudienceActivity.class);
        context.startActivity(intent);
    }

    private NERtcVoiceRoomImpl voiceRoom;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Keeps the screen on for as long as the live is watched.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_team_audience;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing "team_id", or no extras at all, falls back to an empty string.
        Bundle extras = getIntent().getExtras();
        team_id = extras != null ? extras.getString("team_id", "") : "";
        viewModel.team_id.set(team_id);
        viewModel.joinTeamsLive(team_id);
        // The room is set up with anchorRoomCallback, which receives every room event handled
        // below; click handlers and onDestroy rely on voiceRoom being assigned here.
        voiceRoom = NERtcVoiceRoomImpl.sharedInstance(this);
        voiceRoom.init(CommonKeyUtil.IM_APP_KEY, anchorRoomCallback);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Team notifications are muted while watching; onLeaveRoom turns them back on.
        NIMClient.toggleNotification(false);
        fetchLiveUrl();
        NESDKConfig config = new NESDKConfig();
        NEPlayerConfig mPlayerConfig = new NEPlayerConfig();
        config.privateConfig = mPlayerConfig;
        NELivePlayer.init(this, config);
        binding.ivCancel.setOnClickListener(view -> cancelShow());

        binding.ivCancel2.setOnClickListener(view -> cancelShow());

        // Ignored until details have loaded or while the dialog is already open. The anchor's
        // nickname is looked up as their display name inside this team, and the dialog's follow
        // click hands its view to followTheAnchor.
        binding.llHead.setOnClickListener(view -> {
            if (viewModel.teamLiveDetails.getValue() == null) return;
            if (likeDialog != null && likeDialog.isShowing()) {
                return;
            }
            TeamLiveDetailsBean.AnchorBean anchor = viewModel.teamLiveDetails.getValue().getAnchor();
            LiveUserLikeDialog.LiveUserBean liveUserBean = new LiveUserLikeDialog.LiveUserBean();
            liveUserBean.setUser_id("" + anchor.getId());
            liveUserBean.setNickname(TeamHelper.getDisplayNameWithoutMe(viewModel.team_id.get(), "" + anchor.getId()));
            liveUserBean.setAvatar(anchor.getAvatar());
            liveUserBean.setAge(anchor.getAge());
            liveUserBean.setSex(anchor.getSex());
            liveUserBean.setCity(anchor.getCity());
            liveUserBean.setStature(anchor.getStature());
            liveUserBean.setIsSuperRank(anchor.getIsSuperRank());

            liveUserBean.setIs_followed(viewModel.is_followed.get());
            likeDialog = new LiveUserLikeDialog(AudienceActivity.this, liveUserBean);
            likeDialog.setOnClickListener(dialogView -> viewModel.followTheAnchor(dialogView));
            likeDialog.show();
        });
        // The inline follow button uses the same follow call with no view.
        binding.tvFollowed.setOnClickListener(view -> viewModel.followTheAnchor(null));
        viewModel.uc.finishLive.observe(this, aVoid -> {
            anchorOffline();
        });
        binding.llUserCount.setOnClickListener(view -> {
            // The list is built for the current roomId value.
            LiveUserListDialog liveUserListDialog = new LiveUserListDialog(AudienceActivity.this, viewModel.roomId.get());
            liveUserListDialog.show();
        });
        // The checkbox mutes both the pulled stream and the RTC playout device, so both sound
        // sources follow one switch.
        binding.chMute.setOnClickListener(view -> {
            binding.videoView.setMute(binding.chMute.isChecked());
            voiceRoom.setPlayoutDeviceMute(binding.chMute.isChecked());
        });
    }

    /**
     * Passes is_anchor false together with the follow and rank state to the end screen, then
     * finishes so that going back does not return to the ended live.
     */
    private void anchorOffline() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_anchor", false);
        bundle.putString("team_id", viewModel.team_id.get());
        bundle.putString("user_id", viewModel.userId.get());
        bundle.putInt("is_followed", viewModel.is_followed.get());
        bundle.putInt("is_super_rank", viewModel.isSuperRank.get());
        startActivity(TeamLiveEndActivity.class, bundle);
        finish();
    }

    /**
     * 从服务器获取 拉流地址
     */
    private void fetchLiveUrl() {
        // Runs on each emission of the details: a new player is opened on the RTMP pull URL, then
        // room entry is attempted with the same bean.
        viewModel.getTeamLiveDetails().observe(this, teamLiveDetailsBean -> {
            initAudienceParam(teamLiveDetailsBean.getLive().getChannel().getRtmp_pull_url());
            initVoiceRoom(teamLiveDetailsBean);
        });
    }

    /**
     * 用服务器返回的直播信息进入聊天室
     */
    private void initVoiceRoom(TeamLiveDetailsBean teamLiveDetailsBean) {
        // With no details or no live yet there is nothing to join, so only the loading dialog is
        // closed.
        if (teamLiveDetailsBean == null || teamLiveDetailsBean.getLive() == null) {
            dismissDialog();
        } else {
            // isCreating blocks a second enterRoom while one is pending; onEnterRoom clears it
            // whatever the result.
            if (viewModel.isCreating.get()) {
                return;
            }
            // The current user's name is their display name within this team, not a global
            // nickname.
            String myTeamNick = TeamHelper.getDisplayNameWithoutMe(team_id, UserManager.get().getUserInfo().getId() + "");
            viewModel.isCreating.set(true);
            VoiceRoomInfo info = new VoiceRoomInfo();
            info.setRoomId(teamLiveDetailsBean.getLive().getChat_room_id());
            info.setChannelName(teamLiveDetailsBean.getLive().getName());
            info.setCreatorAccount(UserManager.get().getUserInfo().getId() + "");
            info.setNickName(myTeamNick);
            info.setPush_url(teamLiveDetailsBean.getLive().getChannel().getPush_url());
            info.setToken(teamLiveDetailsBean.getToken());
            voiceRoom.initRoom(info);
            voiceRoom.enterRoom(false);
        }
    }


    private VideoPlayer videoPlayer;

    /**
     * 用拉流地址创建播放器并开始播放
     */
    private void initAudienceParam(String pullUrls) {
        // The URL is kept in the view model as well as handed to the player.
        viewModel.pullUrl.set(pullUrls);
        videoPlayer = new VideoPlayer(this, binding.videoView, null, pullUrls, 1, playerProxy, 3);
        videoPlayer.openVideo();
    }

    /**
     * The wait overlay appears only when the network has not been flagged as lost and the cover
     * flBg is already gone, that is after onPrepared has hidden it once.
     */
    private void showAnchorLeft() {
        if (!viewModel.connectionNone.get()) {
            if (binding.flBg.getVisibility() == View.GONE)
                binding.llPleaseWait.setVisibility(View.VISIBLE);
        }
    }

    private void hideAnchorLeft() {
        binding.llPleaseWait.setVisibility(View.GONE);
    }

    AnchorRoomCallback anchorRoomCallback = new AnchorRoomCallback() {

        // In the normal case a failure shows a toast and isStartLive mirrors the result. During a
        // reconnect only success counts: it clears isDisconnect, marks the live started and stops
        // the loop, while a failure leaves the loop running. The dialog is closed either way.
        @Override
        public void onEnterRoom(boolean success) {
            viewModel.isCreating.set(false);
            if (!viewModel.isDisconnect.get()) {
                if (!success) {
                    ToastUtils.showShort("进入聊天室失败");
                } else {
                    viewModel.isDisconnect.set(false);
                }
                viewModel.isStartLive.set(success);
            } else {
                if (success) {
                    viewModel.isDisconnect.set(false);
                    viewModel.isStartLive.set(true);
                    handler.removeCallbacks(runnable);
                }
            }
            dismissDialog();
        }

        @Override
        public void onEnterChatRoom(boolean success) {
            // The message list and the user list are wired to their views only after the chat room
            // is joined; on failure they are not set up.
            if (success) {
                viewModel.findInputViews(AudienceActivity.this, binding.rvMessage,
                        binding.inputEdit);
                viewModel.initLiveUserList(AudienceActivity.this, binding.rvUser,
                        binding.llContent);
            }
        }

        @Override
        public void onUserLeave(long user, int reason) {
            TeamLiveDetailsBean teamLiveDetailsBean = viewModel.teamLiveDetails.getValue();
            if (teamLiveDetailsBean != null) {
                // Only the anchor leaving ends the live for the audience; the anchor's user_id
                // string must parse as a long or parseLong throws.
                if (user == Long.parseLong(teamLiveDetailsBean.getLive().getUser_id())) {
                    anchorOffline();
                }
            }
        }

        @Override
        public void onLeaveRoom() {
            // Guarded because the panel may not exist when the room is left.
            if (viewModel.messageListPanel != null)
                viewModel.messageListPanel.onDestroy();
            NIMClient.toggleNotification(true);
        }

        @Override
        public void onDisconnect(int reason) {
            // The flag is always set, but the retry loop starts only if the live had started;
            // before that no reconnect is attempted.
            viewModel.isDisconnect.set(true);
            if (viewModel.isStartLive.get()) {
                handler.postDelayed(runnable, 0L);
            }
        }

        @Override
        public void onConnectionTypeChanged(int type) {
            // Only a total loss of connection is acted on; onPrepared clears connectionNone once
            // playback resumes.
            if (type == NERtcConstants.ConnectionType.CONNECTION_NONE) {
                viewModel.connectionNone.set(true);
                ToastUtils.showLong("网络连接中断,请检查你的网络");
            }
        }
        @Override
        public void onUserVideoStart(long uid) {
            super.onUserVideoStart(uid);
            hideAnchorLeft();
            // When the anchor's video starts or stops, the overlay and the pulled player follow
            // it: the player resumes here and pauses in onUserVideoStop.
            videoPlayer.onActivityResume();
        }

        @Override
        public void onUserVideoStop(long uid) {
            super.onUserVideoStop(uid);
            showAnchorLeft();
            videoPlayer.onActivityPause();
        }
    };

    private final VideoPlayer.VideoPlayerProxy playerProxy = new VideoPlayer.VideoPlayerProxy() {
        @Override
        public boolean isDisconnected() {
            KLog.d(TAG, "拉流播放断开连接");
            // Logs only and reports the stream as still connected.
            return false;
        }

        @Override
        public void onError(NELivePlayer mp, int what, int extra) {
            KLog.d(TAG, "播放onError:\twhat:" + what + "\textra:" + extra);
        }

        @Override
        public void onCompletion() {
            KLog.d(TAG, "拉流播放结束");
        }

        @Override
        public void onPrepared() {
            // On the first prepare the cover fades from alpha 1.0 to 0.0 over 500 ms and stops
            // taking clicks; later prepares skip this because it is already GONE.
            if (binding.flBg.getVisibility() == View.VISIBLE) {
                binding.flBg.setVisibility(View.GONE);
                binding.flBg.setClickable(false);
                binding.flBg.setAnimation(MAnimationUtils.get_Alpha_Animaton(500, 1.0f, 0.0f));
            }
            hideAnchorLeft();
            // Playback that is ready implies the network is back, which lets showAnchorLeft show
            // the overlay again.
            viewModel.connectionNone.set(false);
            KLog.d(TAG, "拉流播放准备好");
        }

        @Override
        public void onInfo(NELivePlayer mp, int what, int extra) {
            switch (what) {
                case 701:
                    KLog.d(TAG, "标识缓冲开始");
                    break;

                case 702:
                    KLog.d(TAG, "标识缓冲结束");
                    break;

                // Only this code reaches the user, as a toast; the other two are only logged.
                case 801:
                    ToastUtils.showShort("当前网络不佳！");
                    break;
                default:
                    break;
            }
        }
    };

    private void cancelShow() {
        // Before the live has started the user leaves at once; after that a prompt is shown, and
        // finishing happens in its cancel() branch while confirm() does nothing.
        if (!viewModel.isStartLive.get()) {
            finish();
        } else {
            PromptDialog2 promptDialog = new PromptDialog2(this, "", "确认现在离开直播间吗？");
            promptDialog.setButtonText("离开", "再想想");
            promptDialog.setOnClickListener(new PromptDialog2.OnClickListener() {
                @Override
                public void confirm() {

                }

                @Override
                public void cancel() {
                    finish();
                }
            });
            promptDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same leave prompt.
        cancelShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The reconnect runnable is removed before the room is left, so a pending tick cannot try
        // to re-enter after destroy.
        handler.removeCallbacks(runnable);
        voiceRoom.leaveRoom();
        releaseVideoPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.group_audience));
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void releaseVideoPlayer() {
        if (videoPlayer != null) {
            videoPlayer.resetVideo();
        }
        // Cleared so that later calls find no player to reset again.
        videoPlayer = null;
    }

}
