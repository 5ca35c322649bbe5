/*
 * Holds the observable fields bound to the event details layout, loads event details over the
 * network, and toggles the favourite state. getActiveDetail fills the fields through refreshData
 * and then stores the result in mActiveInfo. The share, map and apply commands act only once
 * mActiveInfo is set, and they forward it to the activity through the single-fire events in uc.
 * While registered with EventBus, a RefreshActivityEvent triggers a new fetch. The helper methods
 * at the end compute the button text, the enabled state and the member banner visibility from
 * status values.
 */
package com.zaldatra.flove.hugo.ui.mine.active.activity_details;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.event.RefreshActivityEvent;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.util.TimeUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class ActivityDetailsViewModel extends BaseViewModel {
    //活动id
    public ObservableField<Integer> activityId = new ObservableField<>(0);
    /**
     * Set only after a successful fetch, never by refreshData alone, so the commands below stay
     * inactive until the network result arrives.
     */
    public ObservableField<ActiveInfo> mActiveInfo = new ObservableField<>();
    //封面
    public ObservableField<String> coverUrl = new ObservableField<>("");
    /**
     * Drawable shown until the cover image loads.
     */
    public ObservableField<Integer> coverPlaceholder = new ObservableField<>(R.mipmap.fqbg_gray);
    //主题
    public ObservableField<String> theme = new ObservableField<>("");
    //费用
    public ObservableField<String> fee = new ObservableField<>("0.00");
    //开始时间
    public ObservableField<String> start_time = new ObservableField<>("");
    /**
     * Event end time as received from the server.
     */
    public ObservableField<String> end_time = new ObservableField<>("");
    //地址
    public ObservableField<String> address = new ObservableField<>("");
    /**
     * True only when both latitude and longitude are non-empty strings.
     */
    public ObservableField<Boolean> clickableAddress = new ObservableField<>(false);
    //是否已报名
    public ObservableField<Integer> is_member = new ObservableField<>(0);
    //活动状态:1报名中,2已结束
    public ObservableField<Integer> activity_status = new ObservableField<>(1);
    //已报名人数
    public ObservableField<Integer> member_num = new ObservableField<>(0);
    //人数是否显示
    public ObservableField<Integer> show_member_num = new ObservableField<>(0);
    //是否已收藏
    public ObservableField<Integer> hasFavorited = new ObservableField<>(0);

    /**
     * 返回
     */
    public View.OnClickListener backClick = view -> finish();
    /**
     * 收藏
     */
    public BindingCommand collectClick = new BindingCommand(() -> {
        // Sends the current activityId, which is 0 until initData sets it.
        collectionActivities(activityId.get());
    });
    /**
     * 查看地图
     */
    public BindingCommand showSelectMapClick = new BindingCommand<>(() -> {
        // Each command posts only when details have loaded; otherwise the click does nothing.
        if (mActiveInfo.get() != null) {
            this.uc.showSelectMapDialog.postValue(mActiveInfo.get());
        }
    });
    /**
     * 分享
     */
    public BindingCommand shareClick = new BindingCommand<>(() -> {
        if (mActiveInfo.get() != null) {
            this.uc.showShare.postValue(mActiveInfo.get());
        }
    });
    /**
     * 立即报名
     */
    public BindingCommand applyClick = new BindingCommand<>(() -> {
        if (mActiveInfo.get() != null) {
            this.uc.showEventRegistration.postValue(mActiveInfo.get());
        }
    });

    /**
     * GET request for the given id, delivered on the main thread and bound to the lifecycle owner.
     * On success the fields are refreshed before mActiveInfo is stored; on failure the error
     * message is shown in a toast.
     */
    public void getActiveDetail(String id) {
        RxHttp.get(NetWorkApi.ACTIVE_DETAI, id)
                .asResponse(ActiveInfo.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(activeInfo -> {
                    refreshData(activeInfo);
                    mActiveInfo.set(activeInfo);
                }, (OnError) error -> ToastUtils.showLong(error.getMessage()));
    }

    /**
     * 收藏活动
     */
    public void collectionActivities(int actId) {
        // A loading dialog covers the request and is dismissed in both the success and the error
        // path.
        showDialog();
        RxHttp.postJson(NetWorkApi.ACTIVITIES_FAVORITES, actId)
                .asResponse(Object.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(o -> {
                    // The response body is ignored and the local state is flipped: 1 becomes 0,
                    // and any other value becomes 1.
                    if (hasFavorited.get() == 1) {
                        hasFavorited.set(0);
                    } else {
                        hasFavorited.set(1);
                    }
                    dismissDialog();
                }, (OnError) error -> {
                    ToastUtils.showLong(error.getMessage());
                    dismissDialog();
                });
    }

    /**
     * Copies the fields into the bound observables, then posts refreshView so the activity reloads
     * the WebView and the banner; postValue allows calls from any thread.
     */
    public void refreshData(ActiveInfo activeInfo) {
        coverUrl.set(activeInfo.getPoster());
        theme.set(activeInfo.getTheme());
        fee.set(activeInfo.getPrice_range());
        start_time.set(activeInfo.getStart_time());
        end_time.set(activeInfo.getEnd_time());
        address.set(activeInfo.getAddress());
        clickableAddress.set(!TextUtils.isEmpty(activeInfo.getLocation_latitude())
                && !TextUtils.isEmpty(activeInfo.getLocation_longitude()));
        is_member.set(activeInfo.getIs_member());
        activity_status.set(activeInfo.getActivity_status());
        member_num.set(activeInfo.getMember_num());
        show_member_num.set(activeInfo.getShow_member_num());
        hasFavorited.set(activeInfo.getHasFavorited());

        uc.refreshView.postValue(activeInfo);
    }

    /**
     * 获取活动时间 格式化后的字符串
     */
    public String getActivityTime(String startTime, String endTime) {
        // The same day gives "yyyy.MM.dd  HH:mm ~ HH:mm", for example a start at 09:00 and an end
        // at 18:00. Different days show only both dates, joined by " 至 ".
        long start = TimeUtils.string2Millis(startTime);
        long end = TimeUtils.string2Millis(endTime);
        boolean isSameDay = TimeUtils.isSameDay(start, end);
        if (isSameDay) {
            //同一天情况
            return TimeUtils.millis2String(start, "yyyy.MM.dd  HH:mm")
                    + " ~ "
                    + TimeUtils.millis2String(end, "HH:mm");
        }
        //非同一天
        return TimeUtils.millis2String(start, "yyyy.MM.dd")
                + " 至 "
                + TimeUtils.millis2String(end, "yyyy.MM.dd");
    }

    /**
     * Refetches using the id carried by the event, without comparing it to activityId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshActivityEvent event) {
        getActiveDetail(event.getId());
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The check avoids a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        EventBus.getDefault().unregister(this);
    }

    public ActivityDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Single-fire events the activity observes to redraw itself or open dialogs.
     */
    public class UIChangeObservable {
        /**
         * 刷新视图
         */
        public SingleLiveEvent<ActiveInfo> refreshView = new SingleLiveEvent<>();
        public SingleLiveEvent<ActiveInfo> showShare = new SingleLiveEvent<>();
        public SingleLiveEvent<ActiveInfo> showSelectMapDialog = new SingleLiveEvent<>();
        public SingleLiveEvent<ActiveInfo> showEventRegistration = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The ended status takes precedence over membership: (2,1) gives the ended text, (1,1) the
     * registered text and (1,0) the register-now text.
     */
    public String getTextStatus(int activityStatus, int isMember) {
        if (activityStatus == 2) {
            return "已结束";
        }
        if (isMember == 1) {
            return "已报名";
        }
        return "立即报名";
    }

    /**
     * Mirrors getTextStatus, so the button is enabled only for the register-now case.
     */
    public boolean isEnabled(int activityStatus, int isMember) {
        if (activityStatus == 2) {
            return false;
        }
        if (isMember == 1) {
            return false;
        }
        return true;
    }

    /**
     * 当人数大于0时候显示人数头像框，人数不显示时（即 show_member_num 为 0） 或者
     * 人数显示时，人数必须大于等于应该显示的人数
     */
    public int visibilityBanner(int memberNum, int showMemberNum) {
        // memberNum 0 always hides the banner. With memberNum 3 and showMemberNum 5 it is hidden,
        // with 5 and 5 it is shown, and with 1 and 0 it is shown.
        return (memberNum > 0 && (showMemberNum == 0 || memberNum >= showMemberNum)) ? View.VISIBLE : View.GONE;
    }
}
