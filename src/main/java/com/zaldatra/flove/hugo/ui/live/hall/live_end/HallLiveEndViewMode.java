/*
 * Holds the live-end screen's state as observable fields that the activity fills from its Intent,
 * and handles two actions: closing the screen and following the anchor. A follow tap posts the
 * stored userId to the follow endpoint and updates is_followed from the server's reply.
 */
package com.zaldatra.flove.hugo.ui.live.hall.live_end;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.bean.FollowBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rxhttp.wrapper.param.RxHttp;

public class HallLiveEndViewMode extends BaseViewModel {

    public ObservableField<Boolean> is_anchor = new ObservableField<>(false);
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> avatar = new ObservableField<>("");
    public ObservableField<String> userId = new ObservableField<>("0");
    public ObservableField<Integer> fans_count = new ObservableField<>(0);
    public ObservableField<Integer> click_num = new ObservableField<>(0);
    public ObservableField<Long> live_duration = new ObservableField<>(1L);
    /**
     * Kept as an int, 1 for followed and 0 otherwise, matching the conversion in followTheAnchor.
     */
    public ObservableField<Integer> is_followed = new ObservableField<>(0);
    public ObservableField<Integer> isSuperRank = new ObservableField<>(0);

    public HallLiveEndViewMode(@NonNull Application application) {
        super(application);
    }


    //关闭页面
    public View.OnClickListener determineClick = v -> finish();


    //关注主播
    public BindingCommand followClick = new BindingCommand<>(this::followTheAnchor);

    public void followTheAnchor() {
        // The body is the current userId string; if the activity never set it, the default "0" is
        // sent.
        RxHttp.postJson(NetWorkApi.FOLLOW_USERS, userId.get())
                .asResponse(FollowBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(followBean -> {
                    // The new state comes from the response rather than from flipping the local
                    // value, so one request serves both follow and unfollow, and the toast matches
                    // whichever state the server reports.
                    is_followed.set(followBean.isIs_followed() ? 1 : 0);
                    ToastUtils.showShort(followBean.isIs_followed() ? "已成功关注" : "已取消关注");
                }, (OnError) info -> {
                    ToastUtils.showLong(info.getMessage());
                });
    }
}
