/*
 * Backs an audience-side live room screen. getTeamLiveDetails fetches a room by id, keeps the raw
 * bean in liveInfoBean and publishes a LiveInfo built from it through mLiveInfo. joinLive records
 * a visit and stores the returned click count. getPromptWrld loads a prompt text. interactJoinchat
 * requests a mic link and reports the request over the chat. Each request is bound with RxLife to
 * the lifecycle owner and delivers on the main thread. interactJoinchat reads liveInfoBean, so
 * room details must have loaded before it is called.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.student;

import android.app.Application;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.ClickNumBean;
import com.zaldatra.flove.common_base.network.result.bean.PromptWorldBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.live.liveroom.chatroom.Audience;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveConfig;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveInfo;
import com.zaldatra.flove.ui.live.bean.LiveChannelsBean;
import com.zaldatra.flove.ui.live.bean.LiveInfoDataBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

/**
 * 直播间VM
 */
public class StudentAudienceViewModel extends BaseViewModel {
    public ObservableField<Boolean> isChatRoom = new ObservableField<>(false);
    public ObservableField<String> message = new ObservableField<>("");
    public MutableLiveData<LiveInfo> mLiveInfo = new MutableLiveData<>();
    public MutableLiveData<String> promptMessage = new MutableLiveData<>();
    public ObservableField<Boolean> isMicrophoneMute = new ObservableField<>(false);
    /**
     * Has no initial value and stays null until a details response sets it from the host's
     * followed flag.
     */
    public ObservableField<Integer> isFollowed = new ObservableField<>();
    public ObservableField<LiveInfoDataBean> liveInfoBean = new ObservableField<>();  //直播信息
    public ObservableField<Integer> lianmaiStatus = new ObservableField<>(-1);  //连麦状态 -1表示未连麦 1 申请中
    public ObservableField<Integer> clickNum = new ObservableField<>(0);
    public ObservableField<Integer> likesNum = new ObservableField<>(0);
    public ObservableField<Integer> rewardsNum = new ObservableField<>(0);
    public Audience audience = Audience.getInstance();

    public StudentAudienceViewModel(@NonNull @NotNull Application application) {
        super(application);
    }

    public BindingCommand connectClick = new BindingCommand<>(() -> {
    });


    public CompoundButton.OnCheckedChangeListener changeListener = (buttonView, isChecked) -> {

    };

    /**
     * 申请直播间连麦
     */
    public void interactJoinchat() {
        // liveInfoBean.get() is null until getTeamLiveDetails has succeeded, so calling this
        // earlier throws a NullPointerException here.
        RxHttp.postJson(NetWorkApi.INTERACT_JOINCHAT)
                .add("live_id", liveInfoBean.get().getLive().getId())
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(o -> {
                    // The status moves to 1 (applying) only after the server accepts the request,
                    // and only then is the chat message sent through the shared Audience instance.
                    lianmaiStatus.set(1);
                    audience.sendApplyForWheatMsg("申请连线");
                }, (OnError) info -> {
                    // Any request error sets the status back to -1, even if an earlier request had
                    // already set it to 1.
                    lianmaiStatus.set(-1);
                });
    }

    /**
     * 根据直播间id获取直播间详情
     *
     * @param liveId
     */
    public MutableLiveData<LiveInfo> getTeamLiveDetails(String liveId) {
        // The method returns mLiveInfo at once, before the response arrives, so callers must
        // observe it. Every call returns the same LiveData object.
        RxHttp.get(NetWorkApi.INTERACT_LIVE_INFO, liveId)
                .asResponse(LiveInfoDataBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(liveInfoDataBean -> {
                    // Kept so that interactJoinchat can read the live id from it later.
                    liveInfoBean.set(liveInfoDataBean);//存下来
                    isFollowed.set(liveInfoDataBean.getMatch_maker().getIs_followed());//是否关注主播
                    LiveInfo liveInfo = new LiveInfo();
                    liveInfo.avRoomCName = liveInfoDataBean.getLive().getName();
                    liveInfo.avRoomCheckSum = liveInfoDataBean.getLive().getToken();
                    liveInfo.nickname = liveInfoDataBean.getMatch_maker().getNickname();
                    liveInfo.avatar = liveInfoDataBean.getMatch_maker().getAvatar();
                    // The room uid comes from the host (match maker) id, while accountId and
                    // roomUid below both take the live's user_id.
                    liveInfo.avRoomUid = liveInfoDataBean.getMatch_maker().getId();
                    // The audience count always starts at 0 and is not taken from the response.
                    liveInfo.audienceCount = 0;
                    liveInfo.accountId = liveInfoDataBean.getLive().getUser_id();
                    liveInfo.roomUid = liveInfoDataBean.getLive().getUser_id();
                    liveInfo.chatRoomId = liveInfoDataBean.getLive().getChat_room_id();
                    // This is the click count in the details snapshot; joinLive writes the count
                    // returned by the record call into the separate clickNum field.
                    liveInfo.clickNum = liveInfoDataBean.getLive().getClick_num();
                    //组装LiveConfig
                    LiveChannelsBean liveChannelsBean = liveInfoDataBean.getLive().getChannels().get(0);
                    LiveConfig liveConfig = new LiveConfig();
                    liveConfig.cid = liveChannelsBean.getCid();
                    liveConfig.httpPullUrl = liveChannelsBean.getHttp_pull_url();
                    liveConfig.rtmpPullUrl = liveChannelsBean.getRtmp_pull_url();
                    liveConfig.hlsPullUrl = liveChannelsBean.getHls_pull_url();
                    liveConfig.pushUrl = liveChannelsBean.getPush_url();

                    liveInfo.liveConfig = liveConfig;
                    //配置组装完毕后再通知
                    mLiveInfo.setValue(liveInfo);

                }, (OnError) info -> {
                    // Failures only show a short toast. mLiveInfo keeps whatever value it had
                    // before.
                    ToastUtils.showShort(info.getMessage());
                });
        return mLiveInfo;
    }

    /**
     * 记录直播间点击量
     */
    public void joinLive(String id) {
        // Each call records one visit for the given live id on the server, which returns the
        // updated click count. Errors show a long toast.
        RxHttp.get(NetWorkApi.JOIN_INTERACT_LIVES_RECORD, id)
                .asResponse(ClickNumBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(likesBean -> {
                    clickNum.set(likesBean.getClick_num());
                }, (OnError) info -> ToastUtils.showLong(info.getMessage()));
    }

    /**
     * 获取直播提示语
     */
    public MutableLiveData<String> getPromptWrld() {
        RxHttp.get(NetWorkApi.INTERACT_LIVE_PROMPT_WORLD)
                .asResponse(PromptWorldBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(promptWorldBean -> {
                    // setValue is used rather than postValue because RxLife.toMain delivers this
                    // callback on the main thread.
                    promptMessage.setValue(promptWorldBean.getPrompt_word());
                }, (OnError) info -> {
                });
        // As with getTeamLiveDetails, the LiveData is returned before the request completes.
        // Failures are ignored and leave its previous value.
        return promptMessage;
    }
}
