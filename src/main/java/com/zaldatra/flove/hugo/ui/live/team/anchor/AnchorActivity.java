/*
 * Hosts the anchor side of a team live broadcast. Once camera and microphone permission is
 * granted, it starts a local video preview on the shared voice room instance. The view model's
 * create-live result then drives initVoiceRoom, which enters the room, and anchorRoomCallback
 * reports back by updating the view model's isCreating, isStartLive and isDisconnect flags. A
 * disconnect while live starts a once-per-second runnable that retries room entry until a
 * reconnect succeeds or 30 ticks pass, after which the screen finishes. Leaving asks for
 * confirmation while live and closes the live through the view model before finishing.
 */
package com.zaldatra.flove.hugo.ui.live.team.anchor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.CreateLiveBean;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.databinding.ActivityTeamAnchorBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog2;
import com.zaldatra.flove.hugo.ui.live.dialog.LiveUserListDialog;
import com.zaldatra.flove.hugo.ui.live.impl.AnchorRoomCallback;
import com.zaldatra.flove.hugo.ui.live.impl.NERtcVoiceRoomImpl;
import com.zaldatra.flove.hugo.ui.live.panel.bean.VoiceRoomInfo;
import com.zaldatra.flove.hugo.ui.live.team.live_end.TeamLiveEndActivity;

import me.goldze.mvvmhabit.utils.KLog;

public class AnchorActivity extends BaseMvActivity<ActivityTeamAnchorBinding, AnchorViewModel> {

    private static final String TAG = "AnchorActivity2";

    private LiveUserListDialog liveUserListDialog;

    private NERtcVoiceRoomImpl voiceRoom;

    /**
     * Counts reconnect ticks since the last disconnect; onDisconnect resets it to 0 before posting
     * the runnable.
     */
    private int timing = 0;
    private final Handler handler = new Handler();
    /**
     * Reconnect loop: each tick retries initVoiceRoom when the network is up, and reposts itself
     * one second later while isDisconnect is still true. Posted with no delay, ticks 1 to 29 retry
     * and tick 30 finishes the screen, about 29 seconds after the disconnect. onEnterRoom removes
     * it on a successful reconnect, and onDestroy removes it when the screen goes away.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            timing++;
            KLog.d(TAG, "开始重连倒计时：" + timing);
            if (timing < 30) {
                if (NetworkUtils.isConnected()) {
                    // Repeating this is harmless, because initVoiceRoom returns early while a
                    // previous entry is still pending (isCreating).
                    initVoiceRoom(viewModel.createLiveBean.get());
                }
                if (viewModel.isDisconnect.get()) {
                    handler.postDelayed(this, 1000);
                }
            } else {
                finish();
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Keeps the display awake for as long as this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_team_anchor;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // The caller must pass extras; team_id falls back to an empty string when the key is
        // absent.
        String team_id = getIntent().getExtras().getString("team_id", "");
        viewModel.team_id.set(team_id);
        // Turns off IM notifications while this screen runs.
        NIMClient.toggleNotification(false);
    }

    @SuppressLint("CheckResult")
    protected void requestLivePermission() {
        new RxPermissions(AnchorActivity.this)
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        startPreview();
                    } else {
                        ToastUtils.showShort("未授权照相和录音权限！");
                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        requestLivePermission();

        // The view model posts createLive after the server creates the live, and that bean drives
        // room entry.
        viewModel.uc.createLive.observe(this, this::initVoiceRoom);

        viewModel.uc.showCloseLive.observe(this, integer -> closeLiveShow());

        binding.llUserCount.setOnClickListener(v -> {
            // A new dialog is built unless one is already showing, so each fresh open reads the
            // current chat_room_id.
            if (liveUserListDialog == null || !liveUserListDialog.isShowing()) {
                liveUserListDialog = new LiveUserListDialog(AnchorActivity.this, viewModel.chat_room_id.get());
            }
            liveUserListDialog.show();
        });

    }

    /**
     * Builds the room description from the server's create-live bean and enters the room as the
     * anchor. It returns early and dismisses the loading dialog when voiceRoom was never set up,
     * when the bean or its channel is missing, or when an entry is already in flight. isCreating
     * is set before enterRoom and cleared in onEnterRoom, so reconnect ticks cannot stack entries.
     */
    protected void initVoiceRoom(CreateLiveBean createLiveBean) {

        if (voiceRoom == null || createLiveBean == null || createLiveBean.getChannel() == null || viewModel.isCreating.get()) {
            dismissDialog();
            return;
        }

        viewModel.isCreating.set(true);

        VoiceRoomInfo liveInfo = new VoiceRoomInfo();

        // The anchor's display name in this team, looked up by team_id and the bean's user id.
        String userNick = TeamHelper.getDisplayNameWithoutMe(viewModel.team_id.get(),
                createLiveBean.getUser_id());

        liveInfo.setRoomId(createLiveBean.getChat_room_id());
        liveInfo.setChannelName(createLiveBean.getName());
        liveInfo.setCreatorAccount(createLiveBean.getUser_id());
        liveInfo.setNickName(userNick);
        liveInfo.setPush_url(createLiveBean.getChannel().getPush_url());
        liveInfo.setToken(createLiveBean.getToken());

        voiceRoom.initRoom(liveInfo);
        voiceRoom.enterRoom(true);

    }

    /**
     * Replaces any previous video view with a fresh one, then (re)initialises the shared voice
     * room with this screen's callback before starting the preview. It runs on permission grant
     * and again from onDisconnect, so it reuses an existing voiceRoom.
     */
    private void startPreview() {
        binding.flLocal.removeAllViews();
        NERtcVideoView tv_local = new NERtcVideoView(AnchorActivity.this);

        binding.flLocal.addView(tv_local);

        if (voiceRoom == null) {
            voiceRoom = NERtcVoiceRoomImpl.sharedInstance(this);
        }

        voiceRoom.init(CommonKeyUtil.IM_APP_KEY, anchorRoomCallback);

        voiceRoom.setupLocalVideoCanvas(tv_local);

        voiceRoom.startVideoPreview();
    }

    /**
     * Before the live starts there is nothing to close, so the screen just finishes. Once live, a
     * prompt is shown, and only its cancel callback ends the live. That callback opens the end
     * screen with liveOffline's result when it is non-null, and the screen finishes either way.
     * confirm does nothing, so the anchor stays.
     */
    private void closeLiveShow() {
        if (!viewModel.isStartLive.get()) {
            finish();
        } else {
            PromptDialog2 dialog = new PromptDialog2(AnchorActivity.this, "", "确认" +
                    "现在离开直播间吗？");
            dialog.setButtonText("离开", "再想想");
            dialog.setOnClickListener(new PromptDialog2.OnClickListener() {
                @Override
                public void cancel() {
                    viewModel.liveOffline().observe(AnchorActivity.this, closeTeamLivesBean -> {
                        if (closeTeamLivesBean != null) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("close_lives_data", closeTeamLivesBean);
                            bundle.putBoolean("is_anchor", true);
                            startActivity(TeamLiveEndActivity.class, bundle);
                        }
                        finish();
                    });
                }

                @Override
                public void confirm() {

                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.group_anchor));
        // Restarts the local audio that onPause stopped.
        if (voiceRoom != null) {
            voiceRoom.startLocalAudio();
        }
    }

    /**
     * Set by finish, so onPause can tell a pause caused by leaving from ordinary backgrounding.
     */
    boolean isFinish = false;

    @Override
    public void finish() {
        super.finish();
        isFinish = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (voiceRoom != null) {
            // When the screen is finishing, audio is not stopped here; onDestroy leaves the room
            // instead.
            if (!isFinish)
                voiceRoom.stopLocalAudio();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same confirmation as the close button instead of finishing
        // directly.
        closeLiveShow();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Prevents a pending reconnect tick from running initVoiceRoom or finish after the screen
        // is destroyed.
        handler.removeCallbacks(runnable);
        // voiceRoom stays null when the permissions were denied
        if (voiceRoom != null) {
            voiceRoom.leaveRoom();
        }
    }

    /**
     * Receives room events from voiceRoom; it is registered through init in startPreview.
     */
    AnchorRoomCallback anchorRoomCallback = new AnchorRoomCallback() {


        @Override
        public void onEnterRoom(boolean success) {
            // Cleared first, so that after a failed reconnect attempt the next runnable tick can
            // try again.
            viewModel.isCreating.set(false);
            if (!viewModel.isDisconnect.get()) {
                // 非重连
                if (!success) { // 房间打开失败
                    ToastUtils.showShort("进入聊天室失败");
                } else {
                    viewModel.isDisconnect.set(false);
                }

                viewModel.isStartLive.set(success);
            } else {
                // Reconnect branch: only success restores the live state and stops the retry loop.
                // A failure leaves the runnable going until an entry succeeds or 30 ticks pass.
                if (success) {
                    viewModel.isDisconnect.set(false);
                    viewModel.isStartLive.set(true);
                    handler.removeCallbacks(runnable);
                }
            }

            // Closes the loading dialog shown by startBroadcast, whichever branch ran.
            dismissDialog();
        }

        @Override
        public void onEnterChatRoom(boolean success) {
            // The panels are built once the chat room is entered, because they need the
            // chat_room_id, team_id and userId set by getCreateLive. The view model skips
            // rebuilding on later calls.
            if (success) {
                viewModel.findInputViews(AnchorActivity.this, binding.rvMessage, binding.inputEdit);
                viewModel.initLiveUserList(AnchorActivity.this, binding.rvUser, binding.llContent);
            }
        }

        @Override
        public void onDisconnect(int reason) {
            viewModel.isDisconnect.set(true);
            // Reconnect applies only after the live has started; a drop before that just marks
            // isDisconnect.
            if (viewModel.isStartLive.get()) {
                voiceRoom.rePush();
                startPreview();
                timing = 0;
                handler.postDelayed(runnable, 0);
            }
        }

        @Override
        public void onConnectionTypeChanged(int type) {

        }

        @Override
        public void onUserLeave(long uid, int reason) {

        }

        @Override
        public void onLeaveRoom() {
            // Reports the live as closed to the server and ignores the result, then releases the
            // message panel.
            viewModel.liveOffline();
            if (viewModel.messageListPanel != null) {
                viewModel.messageListPanel.onDestroy();
            }
        }
    };

}
