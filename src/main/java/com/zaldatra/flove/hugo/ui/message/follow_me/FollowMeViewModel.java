/*
 * Loads the follow notices page by page from SYSTEM_NOTICES with type follow, fills
 * FollowMeAdapter, and drives the refresh layout's indicators through finishRefresh. The page
 * field holds the next page to request. Callers advance it with page++, while getSystemList works
 * on its own page argument, so a failed later page writes the field back. Cell taps and large
 * first pages reach the activity through the events in uc.
 */
package com.zaldatra.flove.hugo.ui.message.follow_me;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.message.follow_me.adapter.FollowMeAdapter;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.message.bean.SystemInfoBean;
import com.zaldatra.flove.ui.message.bean.SystemListBean;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class FollowMeViewModel extends BaseViewModel {
    public BindingCommand backClick;
    public BindingCommand vipClick;
    public FollowMeAdapter followMeAdapter;
    int page = 1;

    public FollowMeViewModel(@NonNull Application application) {
        super(application);
        backClick = new BindingCommand(this::finish);
        vipClick = new BindingCommand(() -> startActivity(VIPActivity.class));
        followMeAdapter = new FollowMeAdapter();
        // Premium users open details for any cell. Others can open only positions 0 to 2, the
        // cells the adapter leaves unblurred; a tap on any later cell posts the item to showVip
        // instead.
        followMeAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemInfoBean item = (SystemInfoBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("user_id", "" + item.getSend_user_id());
            if (followMeAdapter.isSuperRank()){
                startActivity(UserDetailsActivity.class, bundle);
            }else {
                if (position == 0 || position == 1 || position == 2) {
                    startActivity(UserDetailsActivity.class, bundle);
                } else {
                    uc.showVip.postValue(item);
                }
            }
        });
    }

    public void getSystemList(int page, RefreshLayout refreshLayout) {
        RxHttp.get(NetWorkApi.SYSTEM_NOTICES)
                .add("page", page)
                .add("type", "follow")
                .asResponse(SystemListBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(systemListBean -> {
                    List<SystemInfoBean> data = systemListBean.getData();
                    // Page 1 replaces the list and later pages append to it. The empty view is set
                    // only once, because hasEmptyView is checked first.
                    if (page == 1) {
                        if (data.size() == 0 && !followMeAdapter.hasEmptyView()) {
                            followMeAdapter.setEmptyView(R.layout.empty_empty_data);
                        }
                        // The size only decides whether the banner appears: 4 items post it and 3
                        // do not, since with three or fewer items every cell is already clear.
                        if (data.size() > 3) uc.isVipShow.postValue(data.size());
                        followMeAdapter.setNewInstance(data);
                    } else {
                        followMeAdapter.addData(data);
                    }
                    finishRefresh(data.size(), refreshLayout);
                }, throwable -> {
                    // A failed request shows the empty view. A failed page 1 is handled like an
                    // empty page; a failed later page is passed as -1, which is not the end of the
                    // list: load-more asks for it again.
                    if (!followMeAdapter.hasEmptyView()) followMeAdapter.setEmptyView(R.layout.empty_empty_data);
                    // Example: with pages 1 and 2 loaded the field is 3. Load-more requests 3 and
                    // leaves the field at 4; if that request fails, the field goes back to 3.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });
    }

    /**
     * Size 0, from an empty page or a failed page 1, stops further load-more. Any other size,
     * including -1 for a failed later page, re-enables load-more and ends both indicators.
     * refreshLayout may be null.
     */
    public void finishRefresh(int size, RefreshLayout refreshLayout) {
        if (size == 0) {
            if (refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        } else {
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();//恢复上拉状态
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * showVip carries the tapped locked item. isVipShow carries the first page's size and is
     * posted only when that size is above three.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<SystemInfoBean> showVip = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> isVipShow = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();
}
