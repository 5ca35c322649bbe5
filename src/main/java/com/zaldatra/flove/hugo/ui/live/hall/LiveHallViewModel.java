/*
 * Holds the live hall's list adapter, paging counter and banner LiveData, and loads both from the
 * network for the activity. getLiveDatas fetches one page, replaces the list for page 1 and
 * appends otherwise, then drives the refresh layout through finishRefresh. A LiveNumNotification
 * from EventBus reloads page 1 without a refresh layout. Clicks open the audience screen for a
 * room, or the anchor or application screen depending on stored state.
 */
package com.zaldatra.flove.hugo.ui.live.hall;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.LiveBannerBean;
import com.zaldatra.flove.common_base.network.result.LiveHallDataBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.util.CommonKeyUtil;
import com.zaldatra.flove.hugo.eventbus.LiveNumNotification;
import com.zaldatra.flove.hugo.ui.live.hall.adapter.LiveHallAdapter;
import com.zaldatra.flove.hugo.ui.live.hall.anchor.HallAnchorActivity;
import com.zaldatra.flove.hugo.ui.live.hall.apply_for_anchor.ApplyForAnchorActivity;
import com.zaldatra.flove.hugo.ui.live.teacher.student.StudentAudienceActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class LiveHallViewModel extends BaseViewModel {
    public LiveHallAdapter adapter;
    /**
     * Next page number to request; callers pass page++, and a failed later page sets it back.
     */
    public int page = 1;
    public MutableLiveData<List<LiveBannerBean>> bannerData = new MutableLiveData<>();
    public View.OnClickListener backToClick = (v) -> finish();
    public BindingCommand startLiveClick = new BindingCommand(() -> {
        // Both the stored preference flag (false when absent) and UserManager's isRealApproved
        // must hold to reach HallAnchorActivity; if either fails, ApplyForAnchorActivity opens
        // instead.
        if (Boolean.TRUE.equals(SPUtils.getInstance().getBoolean(CommonKeyUtil.WHETHER_TO_APPLY_FOR_ANCHOR)) && UserManager.get().getIsRealApproved()) {
            startActivity(HallAnchorActivity.class);
        } else {
            startActivity(ApplyForAnchorActivity.class);
        }
    });
    /**
     * Set once the empty view is installed, so later empty page-1 results don't install it again.
     */
    boolean isEmptyView = false;

    public LiveHallViewModel(@NonNull Application application) {
        super(application);
        adapter = new LiveHallAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LiveHallDataBean.LivesBean.DataBean item = (LiveHallDataBean.LivesBean.DataBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The audience screen gets the id as a string under live_id and the whole item under
            // live_info.
            bundle.putString("live_id",item.getId()+"");
            bundle.putSerializable("live_info",item);
            startActivity(StudentAudienceActivity.class,bundle);
        });
    }

    public void getLiveDatas(final int page, RefreshLayout refreshLayout){
        RxHttp.get(NetWorkApi.INTERACT_LIVE_HOME_V2)
                .add("page", page)
                .asResponse(LiveHallDataBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(data ->{
                    List<LiveHallDataBean.LivesBean.DataBean> dataBeans = data.getLives().getData();
                    if (!isEmptyView && page == 1 && dataBeans.size() == 0){
                        adapter.setEmptyView(R.layout.empty_empty_data);
                        isEmptyView = true;
                    }
                    if (page == 1){
                        adapter.setNewInstance(dataBeans);
                    }else{
                        adapter.addData(dataBeans);
                    }
                    // An empty page or a failed page 1 (count 0) marks no more data, and
                    // load-more stops. A failed later page is passed as -1, which is not the end of
                    // the list: load-more asks for it again.
                    finishRefresh(dataBeans.size(),refreshLayout);
                },(OnError) error -> {
                    // The parameter page shadows the field, which the caller's page++ already
                    // advanced; e.g. requesting 3 leaves the field at 4, and this sets it back to
                    // 3.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0,refreshLayout);
                });
    }

    /**
     * 数据加载完成
     *
     * @param adapterDataNum
     */
    public void finishRefresh(int adapterDataNum,RefreshLayout refreshLayout) {
        // Count 0 only marks the end of data; any other value, including the -1 failure marker,
        // clears that state and ends both the refresh and load-more animations.
        if (adapterDataNum == 0) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void registerRxBus() {
        // EventBus throws on register for a class without @Subscribe methods; event below
        // satisfies that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void removeRxBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到直播通知时从第一页重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LiveNumNotification object) {
        page = 1;
        // Null layout: the list is replaced but no refresh UI is touched, and the field ends at 2.
        getLiveDatas(page++,null);
    }

    /**
     * 获取横幅数据
     */
    public MutableLiveData<List<LiveBannerBean>> getBannerData(){
        // Each call starts a new request and returns the same LiveData; failures are swallowed, so
        // observers get no update.
        RxHttp.get(NetWorkApi.INTERACT_LIVE_BANNER)
                .asResponseList(LiveBannerBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(data ->{
                    bannerData.setValue(data);
                },(OnError) error ->{});
        return bannerData;
    }


}
