/*
 * Runs the anchor's side of a live hall broadcast. initViewObservable attaches a local video
 * surface to the shared voice room and asks for camera and microphone access to start the preview.
 * The start button asks again, then calls the view model's startBroadcast, whose createLive event
 * feeds initVoiceRoom to build the room info and enter the room. The room callback keeps three
 * view-model flags, isCreating, isStartLive and isDisconnect, in step, and they gate entry,
 * reconnection and closing. A disconnect while live re-pushes the stream and starts a
 * once-a-second retry loop on handler. Closing while live asks for confirmation, takes the stream
 * offline and opens the end screen with the anchor's stats.
 */
package com.zaldatra.flove.hugo.ui.live.hall.anchor;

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
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.databinding.ActivityHellAnchorBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.hugo.ui.dialog.PromptDialog2;
import com.zaldatra.flove.hugo.ui.live.dialog.LiveUserListDialog;
import com.zaldatra.flove.hugo.ui.live.hall.live_end.HallLiveEndActivity;
import com.zaldatra.flove.hugo.ui.live.impl.AnchorRoomCallback;
import com.zaldatra.flove.hugo.ui.live.impl.NERtcVoiceRoomImpl;
import com.zaldatra.flove.hugo.ui.live.panel.bean.VoiceRoomInfo;
import com.zaldatra.flove.ui.live.bean.LiveInfoBean;

import me.goldze.mvvmhabit.utils.KLog;

public class HallAnchorActivity extends BaseMvActivity<ActivityHellAnchorBinding, HallAnchorViewModel> {

    private static final String TAG = "AnchorActivity";
    private NERtcVoiceRoomImpl voiceRoom;
    private RxPermissions rxPermissions;
    /**
     * Reconnect tick counter; onDisconnect resets it to 0 before the loop starts.
     */
    private int timing = 0;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity, and the retry runnable runs there.
     */
    private final Handler handler = new Handler();

    private LiveUserListDialog liveUserListDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Keeps the screen awake while this window is shown; it is set here, before the layout id
        // is returned.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.activity_hell_anchor;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        NIMClient.toggleNotification(false);
    }

    @SuppressLint("CheckResult")
    protected void requestLivePermission() {
        // Kept in a field because the start button's listener reuses this instance, so this must
        // run before that listener can fire, as it does in initViewObservable.
        rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if(granted) {
                startPreview();
            } else {
                ToastUtils.showShort("未授权照相和录音权限！");
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initLiveRoom();
        requestLivePermission();
        // The preview starts before startBroadcast; the room itself is entered later, when the
        // view model posts createLive.
        binding.startLiveBtn.setOnClickListener(view -> rxPermissions.request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        ).subscribe(granted -> {
            if(granted) {
                startPreview();
                viewModel.startBroadcast();
            } else {
                ToastUtils.showShort("未授权照相和录音权限！");
            }
        }));
        viewModel.uc.createLive.observe(this, this::initVoiceRoom);
        viewModel.uc.showCloseLive.observe(this, o -> closeLiveShow());
        viewModel.uc.showUserList.observe(this, data -> {
            // The dialog is built once, from the first list delivered, and is then only re-shown
            // on later emissions.
            if(liveUserListDialog == null) {
                liveUserListDialog = new LiveUserListDialog(this, data);
            }
            if(!liveUserListDialog.isShowing()) {
                liveUserListDialog.show();
            }
        });
    }

    protected void initVoiceRoom(LiveInfoBean bean) {
        // Bails out, dismissing the loading dialog, on a null bean, an empty channel list or an
        // entry still in progress; isCreating stops overlapping entries, such as retry ticks
        // firing while a previous attempt is pending, and onEnterRoom clears it.
        if(bean == null || bean.getChannels().size() == 0 || viewModel.isCreating.get()) {
            dismissDialog();
            return;
        }
        viewModel.isCreating.set(true);
        VoiceRoomInfo voiceRoomInfo = new VoiceRoomInfo();
        String nickname = TeamHelper.getDisplayNameWithoutMe(viewModel.team_id.get(), bean.getUser_id());

        voiceRoomInfo.setRoomId(bean.getChat_room_id());
        voiceRoomInfo.setChannelName(bean.getName());
        voiceRoomInfo.setCreatorAccount(bean.getUser_id());
        voiceRoomInfo.setNickName(nickname);
        voiceRoomInfo.setToken(bean.getToken());
        // Only the first channel's push URL is used; the size check above makes get(0) in range.
        voiceRoomInfo.setPush_url(bean.getChannels().get(0).getPush_url());

        // initRoom must come before enterRoom so the room has its id, token and push URL when it
        // is entered.
        voiceRoom.initRoom(voiceRoomInfo);
        voiceRoom.enterRoom(true);
    }

    private void initLiveRoom() {
        // Clears any earlier surface so the container holds exactly one local video view.
        binding.flLocal.removeAllViews();
        NERtcVideoView mHostSurface = new NERtcVideoView(this);
        binding.flLocal.addView(mHostSurface);

        if (voiceRoom == null) {
            voiceRoom = NERtcVoiceRoomImpl.sharedInstance(this);
        }
        // init runs on every call, even when the shared instance is reused, so the callback is
        // always this activity's.
        voiceRoom.init(CommonKeyUtil.IM_APP_KEY, anchorRoomCallback);
        voiceRoom.setupLocalVideoCanvas(mHostSurface);
    }

    private void startPreview() {
        voiceRoom.startVideoPreview();
    }

    private void closeLiveShow() {
        // Nothing is being broadcast, so the screen closes with no prompt and no offline call.
        if (!viewModel.isStartLive.get()) {
            finish();
            return;
        }

        PromptDialog2 dialog = new PromptDialog2(this, "", "确认现在离开直播间吗？");
        dialog.setButtonText("离开", "再想想");
        dialog.setOnClickListener(new PromptDialog2.OnClickListener() {
            @Override
            public void cancel() {
                // Takes the stream offline and, when the response is non-null, opens the end
                // screen with its stats; the activity finishes either way.
                viewModel.liveOffline().observe(HallAnchorActivity.this, bean -> {
                    if(bean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("is_anchor", true);
                        // Concatenating with "" turns the user id into a string.
                        bundle.putString("user_id", "" + bean.getUser_id());
                        bundle.putString("user_name",  bean.getMk_nickname());
                        bundle.putString("avatar",  bean.getApp_avatar());
                        bundle.putInt("fans_count",  bean.getFans_count());
                        bundle.putInt("click_num",  bean.getClick_num());
                        bundle.putLong("live_duration", bean.getDuration());
                        // The followed flag is always 0 for this screen.
                        bundle.putInt("is_followed", 0);
                        bundle.putInt("is_super_rank",  bean.getIsSuperRank());
                        startActivity(HallLiveEndActivity.class, bundle);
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

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.interactive_anchor);
        // Restarts the local audio stopped in onPause.
        if(voiceRoom != null)
            voiceRoom.startLocalAudio();
    }

    /**
     * Set after super.finish so the onPause that follows a finish skips stopLocalAudio, leaving
     * teardown to leaveRoom in onDestroy.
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
        if(voiceRoom != null && !isFinish)
            voiceRoom.stopLocalAudio();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same close path, so a live anchor is prompted instead of leaving
        // at once.
        closeLiveShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending retry tick so the runnable cannot re-enter the room after the activity
        // is destroyed.
        handler.removeCallbacks(runnable);
        if (voiceRoom != null) {
            voiceRoom.leaveRoom();
        }
    }

    // Retries entering the room once a second while disconnected; gives up after 30 tries.
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Ticks 1 to 29 retry only while the network is connected, and the loop reschedules
            // only while isDisconnect stays set. The first tick runs with no delay, so tick 30
            // finishes the activity about 29 seconds after the disconnect.
            timing++;
            KLog.d(TAG, "开始重连倒计时：" + timing);
            if (timing < 30) {
                if (NetworkUtils.isConnected()) {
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

    AnchorRoomCallback anchorRoomCallback = new AnchorRoomCallback() {
        @Override
        public void onEnterRoom(boolean isSuccess) {
            // Clearing this lets later initVoiceRoom calls, such as retry ticks, go ahead.
            viewModel.isCreating.set(false);
            // First entry: a failure shows a toast, and isStartLive mirrors the result.
            if (!viewModel.isDisconnect.get()) {
                if (!isSuccess) {
                    ToastUtils.showShort("创建直播失败");
                } else {
                    viewModel.isDisconnect.set(false);
                }
                viewModel.isStartLive.set(isSuccess);
            } else {
                // Reconnect entry: only a success clears the disconnect, marks the broadcast live
                // and stops the retry loop; a failure leaves the loop running.
                if (isSuccess) {
                    viewModel.isDisconnect.set(false);
                    viewModel.isStartLive.set(true);
                    handler.removeCallbacks(runnable);
                }
            }
            dismissDialog();
        }

        @Override
        public void onEnterChatRoom(boolean isSuccess) {
            if(isSuccess) {
                // The message and user-list views are wired only after the chat room is joined.
                viewModel.findInputViews(HallAnchorActivity.this, binding.rvMessage, binding.inputEdit);
                viewModel.initLiveUserList(HallAnchorActivity.this, binding.rvUser, binding.llContent);
            }
        }

        @Override
        public void onDisconnect(int disconnectType) {
            // The flag is set even when not live, but the re-push and retry loop run only during a
            // broadcast.
            viewModel.isDisconnect.set(true);
            if (viewModel.isStartLive.get()) {
                voiceRoom.rePush();
                startPreview();
                timing = 0;
                // A delay of 0 makes the first reconnect tick run as soon as the handler gets to
                // it.
                handler.postDelayed(runnable, 0);
            }
        }

        @Override
        public void onConnectionTypeChanged(int connectionType) {

        }

        @Override
        public void onUserLeave(long userId, int reason) {

        }

        @Override
        public void onLeaveRoom() {
            // Leaving the room also reports the stream offline; the returned result is not
            // observed here.
            viewModel.liveOffline();
            if(viewModel.messageListPanel != null)
                viewModel.messageListPanel.onDestroy();

        }
    };
}
