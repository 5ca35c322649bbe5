/*
 * Shows the closing screen of a blind-date live session in one of two modes, picked by the
 * "is_room_live" extra. In audience mode (0) it shows the host passed in the intent, lets the
 * viewer toggle follow through a network call, and opens an evaluation dialog one second later if
 * the info has a nonzero room id. In room-live mode (1) it hides the follow button and posts a
 * stop-live request, then fills in avatar, name, time range and duration from the reply. onDestroy
 * clears pending handler callbacks so the delayed dialog cannot run afterwards.
 */
package com.netease.nim.chatroom.demo.entertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.chatroom.demo.bean.LiveStopBean;
import com.zaldatra.flove.common_base.network.result.bean.LiveUserInfo;
import com.zaldatra.flove.common_base.event.UpLoadLiveListEvent;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.result.bean.FollowBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.dialog.MatchMakerEvaluationDialog;
import com.zaldatra.flove.utils.DateUtils;
import com.zaldatra.flove.utils.GlideUtils;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class FinishLiveActivity extends BaseActivity {
    /**
     * 结束相亲观众布局
     */
    private ViewGroup liveFinishLayout;
    private RoundedImageView finishHeadIv;
    private TextView finishNameTv;
    private TextView finishFlowTv;
    private TextView timeTv;
    private TextView timeNumTv;

    /**
     * Holds the delayed evaluation-dialog task; cleared and set to null in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Display mode from the intent: 1 means room-live, anything else takes the audience path.
     */
    private int model;

    /**
     * No user info is passed here because stopLive fetches the session details from the server.
     */
    public static void startRoomLive(Context context) {
        Intent intent = new Intent(context, FinishLiveActivity.class);
        intent.putExtra("is_room_live", 1);
        context.startActivity(intent);
    }

    /**
     * The info travels as a Serializable extra and is read back with getSerializableExtra in
     * initData.
     */
    public static void startAudience(Context context, LiveUserInfo userInfo) {
        Intent intent = new Intent(context, FinishLiveActivity.class);
        intent.putExtra("is_room_live", 0);
        intent.putExtra("live_user_info", userInfo);
        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.blind_date_is_over));
    }

    @Override
    public int initView(final @Nullable Bundle savedInstanceState) {
        return R.layout.audience_finish_layout;
    }

    @Override
    public void initData(final @Nullable Bundle savedInstanceState) {

        findViews();
        // A missing extra defaults to 0, which selects the audience path that reads
        // live_user_info.
        model = getIntent().getIntExtra("is_room_live", 0);
        if (model == 0) {
            LiveUserInfo mLiveUserInfo = (LiveUserInfo) getIntent().getSerializableExtra("live_user_info");
            initLiveUserInfo(mLiveUserInfo);
        } else {
            // Clears the placeholder time text until the stopLive reply supplies the start–end
            // range.
            timeTv.setText("");
            timeNumTv.setVisibility(View.VISIBLE);
            finishFlowTv.setVisibility(View.GONE);
            stopLive();
        }

    }

    /**
     * 绑定组件
     */
    private void findViews() {
        liveFinishLayout = findViewById(R.id.live_finish_layout);
        View finishCloseBtn = findViewById(R.id.finish_close_btn);
        finishHeadIv = findViewById(R.id.finish_head_iv);
        finishNameTv = findViewById(R.id.finish_name_tv);
        finishFlowTv = findViewById(R.id.finish_flow_btn);
        timeTv = findViewById(R.id.time_tv);
        timeNumTv = findViewById(R.id.time_num_tv);

        // The event is posted before finish() so subscribers can refresh the live list.
        finishCloseBtn.setOnClickListener(v -> {
            UpLoadLiveListEvent event = new UpLoadLiveListEvent();
            EventBus.getDefault().post(event);
            finish();
        });
    }

    public void initLiveUserInfo(LiveUserInfo info) {
        GlideUtils.loadHeadImg(info.getApp_avatar(), finishHeadIv);
        finishNameTv.setText(info.getNickname());

        authorFollowState(finishFlowTv, info.isIs_followed());

        finishFlowTv.setOnClickListener(v -> {
            // Disabling the button blocks repeated taps while the request runs; both the success
            // and error handlers re-enable it.
            finishFlowTv.setEnabled(false);
            // RxLife.toMain ties the subscription to this activity's lifecycle and delivers
            // results on the main thread.
            RxHttp.postJson(NetWorkApi.FOLLOW_USERS, info.getId()).asResponse(FollowBean.class).to(RxLife.toMain(this))
                    .subscribe(followInfo -> {
                        finishFlowTv.setEnabled(true);
                        // The reply's follow flag drives both the label and the cached info, so
                        // repeated taps toggle based on the latest server state.
                        authorFollowState(finishFlowTv, followInfo.isIs_followed());
                        info.setIs_followed(followInfo.isIs_followed());
                        ToastUtils.showShort(followInfo.isIs_followed() ? "成功关注" : "取消关注");
                    }, (OnError) (ErrorInfo error) -> {
                        finishFlowTv.setEnabled(true);
                    });
        });

        // In practice model is always 0 here, since only the audience branch calls this method
        // after model is set, so only the room id decides whether the dialog appears.
        if (info.getRoom_id() != 0) {
            if (model != 1) {
                // The dialog opens after 1000 ms; if the activity is destroyed first, onDestroy
                // removes the task.
                handler.postDelayed(() -> {
                    MatchMakerEvaluationDialog dialog = new MatchMakerEvaluationDialog(info.getRoom_id(), String.valueOf(info.getId()));
                    dialog.show(FinishLiveActivity.this.getSupportFragmentManager(), "MatchMakerEvaluationDialog");
                }, 1000);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    private void stopLive() {
        RxHttp.postJson(NetWorkApi.OFF_INTERACT_LIV).asResponse(LiveStopBean.class).to(RxLife.toMain(this))
                .subscribe(info -> {
                    GlideUtils.loadHeadImg(info.getApp_avatar(), finishHeadIv);
                    finishNameTv.setText(info.getMk_nickname());
                    // Shows the start and end times, each formatted by DateUtils.getTimePoint,
                    // joined by " ～ ".
                    timeTv.setText(DateUtils.getTimePoint(info.getStart_time()) + " ～ " + DateUtils.getTimePoint(info.getEnd_time()));
                    // The duration from the reply is shown as-is, labelled as a number of minutes.
                    timeNumTv.setText("相亲总时长" + info.getDuration() + "分钟");

                }, (OnError) (ErrorInfo error) -> {
                    ToastUtils.showShort("获取相亲信息失败");
                });
    }

    /**
     * Only the label changes: "已关注" when followed, otherwise "关注".
     */
    private void authorFollowState(TextView followBtn, boolean isFollow) {
        if (isFollow) {
            followBtn.setText("已关注");
        } else {
            followBtn.setText("关注");
        }
    }

}
