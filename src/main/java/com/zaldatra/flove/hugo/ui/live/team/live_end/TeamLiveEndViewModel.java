/*
 * Holds the bindable state for the live end screen and sends the follow request. The activity
 * fills the fields, and followTheAnchor posts the stored user id, then writes the server's
 * reported follow state back into is_followed.
 */
package com.zaldatra.flove.hugo.ui.live.team.live_end;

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

import rxhttp.wrapper.param.RxHttp;

public class TeamLiveEndViewModel extends BaseViewModel {
    public ObservableField<Boolean> is_anchor = new ObservableField<>(false);
    public ObservableField<String> userName = new ObservableField<>("");
    public ObservableField<String> userId = new ObservableField<>("0");
    public ObservableField<Integer> fans_count = new ObservableField<>(0);
    public ObservableField<Integer> click_num = new ObservableField<>(0);
    public ObservableField<Long> live_duration = new ObservableField<>(1L);
    public ObservableField<Integer> is_followed = new ObservableField<>(0);
    public ObservableField<Integer> isSuperRank = new ObservableField<>(0);
    /**
     * Bound in the layout to close the screen.
     */
    public View.OnClickListener determineClick = view -> TeamLiveEndViewModel.this.finish();
    /**
     * Time in milliseconds of the last follow request that got past the throttle; 0 lets the next
     * tap through at once.
     */
    private long lastTime = 0;

    public TeamLiveEndViewModel(@NonNull Application application) {
        super(application);
    }

    // 关注主播
    public void followTheAnchor() {
        long curTime = System.currentTimeMillis();
        // Taps less than two seconds apart are dropped: a tap at 1000 ms and another at 2500 ms
        // differ by 1500, so the second returns here.
        if (curTime - lastTime < 2 * 1000) {
            return;
        }
        lastTime = curTime;

        // The request body is the user id string alone, sent as JSON.
        RxHttp.postJson(NetWorkApi.FOLLOW_USERS, userId.get())
                .asResponse(FollowBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(followBean -> {
                    // The server's boolean is stored as 1 or 0 to match the integer field, so
                    // whatever the server reports is shown, follow or unfollow.
                    is_followed.set(followBean.isIs_followed() ? 1 : 0);
                    ToastUtils.showShort(followBean.isIs_followed() ? "已成功关注" : "已取消关注");
                }, (OnError) errorInfo -> {
                    // Resetting the timestamp lets the user retry at once instead of waiting out
                    // the two-second window.
                    lastTime = 0;
                    ToastUtils.showShort("操作失败，请重试");
                });
    }
}
