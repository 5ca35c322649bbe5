/*
 * Backs the host's live-broadcast screen by creating a live room on the server, turning the reply
 * into a LiveInfo for the UI, then polling counters, loading a prompt word and closing the
 * broadcast. Results reach the view through bindable fields, LiveData and the one-shot events in
 * uc. A successful getCreateLive is the first step, because it sets liveInfoBean and liveInfo.
 * getLiveInfo and liveOffline read those fields, and liveOffline sends no request until liveInfo
 * is set. Camera switching and microphone muting call the shared NERtcEx engine instance directly.
 */
package com.zaldatra.flove.hugo.ui.live.teacher.teacher;

import android.app.Application;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.InteractLiveinfoBean;
import com.zaldatra.flove.common_base.network.result.bean.LiveStopBean;
import com.zaldatra.flove.common_base.network.result.bean.PromptWorldBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveConfig;
import com.zaldatra.flove.hugo.ui.live.liveroom.model.LiveInfo;
import com.zaldatra.flove.ui.live.bean.LiveChannelsBean;
import com.zaldatra.flove.ui.live.bean.LiveInfoBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class TeacherLiveViewModel extends BaseViewModel {

    public ObservableField<Boolean> isChatRoom = new ObservableField<>(false);

    public ObservableField<Boolean> screenStarted = new ObservableField<>(false);

    public ObservableField<Boolean> isStartStreaming = new ObservableField<>(false);

    public ObservableField<Boolean> isMicrophoneMute = new ObservableField<>(false);

    /**
     * Set only when getCreateLive succeeds and cleared to null when its request fails; liveOffline
     * checks it before calling the server.
     */
    public LiveInfo liveInfo;

    public MutableLiveData<LiveStopBean> closeLivesData = new MutableLiveData<>();

    public MutableLiveData<String> promptMessage = new MutableLiveData<>();

    public ObservableField<String> time = new ObservableField<>("00:00:00");

    public ObservableField<Integer> clickNum = new ObservableField<>(0);
    public ObservableField<Integer> likesNum = new ObservableField<>(0);
    public ObservableField<Integer> rewardsNum = new ObservableField<>(0);


    /**
     * Raw create-live reply; getLiveInfo needs its id, and sharingClick posts it as is, so sharing
     * before creation posts null.
     */
    public LiveInfoBean liveInfoBean;

    /**
     * Flipped by switchCamera rather than read back from the engine, so it stays correct only if
     * the engine starts on the front camera and every switch goes through that method.
     */
    public boolean isFrontCam = true;

    /**
     * Holds one-shot events, so each posted value reaches an observer a single time and is not
     * replayed when the screen is recreated.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand connectClick = new BindingCommand(() -> {
    });

    public BindingCommand sharingClick = new BindingCommand(() -> uc.showSharing.postValue(liveInfoBean));


    public BindingCommand switchCamera = new BindingCommand(() -> switchCamera());


    /**
     * A checked button mutes the recording device and an unchecked one unmutes it;
     * isMicrophoneMute is not updated here.
     */
    public CompoundButton.OnCheckedChangeListener changeListener = (buttonView, isChecked) -> NERtcEx.getInstance().setRecordDeviceMute(isChecked);


    public TeacherLiveViewModel(@NonNull @NotNull Application application) {
        super(application);
    }


    /**
     * Builds both the raw bean and the UI-facing LiveInfo from a single reply; only the first
     * channel's stream URLs go into liveConfig.
     */
    public void getCreateLive() {
        RxHttp.postJson(NetWorkApi.STORE_INTERACT_LIVE_V2)
                .asResponse(LiveInfoBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    // With no channels there are no URLs to use, so creation is treated as failed;
                    // createLive is not posted and liveInfo keeps its previous value.
                    if (res.getChannels().size() == 0) {
                        ToastUtils.showShort("创建直播失败");
                        dismissDialog();
                        return;
                    }
                    liveInfoBean = res;

                    LiveInfo liv = new LiveInfo();
                    liv.avRoomCName = res.getName();
                    liv.avRoomCheckSum = res.getToken();
                    liv.nickname = res.getNickname();
                    liv.audienceCount = 0;//默认0
                    liv.accountId = res.getUser_id();
                    liv.roomUid = res.getUser_id();
                    liv.avatar = res.getAvatar();
                    liv.chatRoomId = res.getChat_room_id();
                    // The RTC user id comes from the signed-in user, while accountId and roomUid
                    // come from the server's user_id.
                    liv.avRoomUid = UserManager.get().getUserInfo().getUserId();
                    liv.clickNum = res.getClick_num();

                    LiveChannelsBean livBean = res.getChannels().get(0);
                    LiveConfig liveConfig = new LiveConfig();
                    liveConfig.cid = livBean.getCid();
                    liveConfig.httpPullUrl = livBean.getHttp_pull_url();
                    liveConfig.rtmpPullUrl = livBean.getRtmp_pull_url();
                    liveConfig.hlsPullUrl = livBean.getHls_pull_url();
                    liveConfig.pushUrl = livBean.getPush_url();
                    liv.liveConfig = liveConfig;

                    liveInfo = liv;
                    uc.createLive.postValue(liv);


                }, (OnError) errorInfo -> {
                    // Posting null tells the createLive observer that creation failed, which is a
                    // different signal from the empty-channel case.
                    liveInfo = null;
                    uc.createLive.postValue(liveInfo);
                    ToastUtils.showShort(errorInfo.getMessage());
                    dismissDialog();
                });
    }

    /**
     * The same LiveData is returned on every call. When liveInfo is null, nothing is posted, so an
     * observer sees only an earlier value, if there was one.
     */
    public MutableLiveData<LiveStopBean> liveOffline() {

        if (liveInfo==null){
            return closeLivesData;
        }

        RxHttp.postJson(NetWorkApi.OFF_INTERACT_LIV)
                .asResponse(LiveStopBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    closeLivesData.postValue(res);
                    dismissDialog();
                }, (OnError) errorInfo -> {
                    // A null value signals to observers that the close request failed.
                    closeLivesData.postValue(null);
                    dismissDialog();
                });
        return closeLivesData;
    }

    public void switchCamera() {
        NERtcEx.getInstance().switchCamera();
        isFrontCam = !isFrontCam;
    }


    /**
     * Does nothing until getCreateLive has succeeded. It refreshes the view, like and gift
     * counters, and errors leave the old counts in place.
     */
    public void getLiveInfo() {

        if (liveInfoBean != null) {
            RxHttp.get(NetWorkApi.INTERACT_LIVE_LIVEINFO)
                    .add("live_id", liveInfoBean.getId())
                    .asResponse(InteractLiveinfoBean.class)
                    .to(RxLife.toMain(getLifecycleOwner()))
                    .subscribe(res -> {
                        clickNum.set(res.getPv());
                        likesNum.set(res.getLike_count());
                        rewardsNum.set(res.getGift_count());
                    }, (OnError) errorInfo -> {

                    });
        }
    }

    /**
     * Delivered through RxLife.toMain on the main thread, which is why setValue is used here
     * instead of postValue.
     */
    public MutableLiveData<String> getPromptWrld() {
        RxHttp.get(NetWorkApi.INTERACT_LIVE_PROMPT_WORLD)
                .asResponse(PromptWorldBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    promptMessage.setValue(res.getPrompt_word());
                }, (OnError) errorInfo -> {

                });
        return promptMessage;
    }


    /**
     * Inner, non-static class, so each instance belongs to its view model and is created with it.
     */
    public class UIChangeObservable {

        public SingleLiveEvent<LiveInfo> createLive = new SingleLiveEvent<>();

        public SingleLiveEvent<Integer> showCloseLive = new SingleLiveEvent<>();

        public SingleLiveEvent<String> showUserList = new SingleLiveEvent<>();

        public SingleLiveEvent<LiveInfoBean> showSharing = new SingleLiveEvent<>();


    }
}
