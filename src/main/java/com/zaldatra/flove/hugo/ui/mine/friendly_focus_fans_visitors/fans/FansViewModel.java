/*
 * Loads the fans list page by page and owns the FansAdapter that shows it. Page 1 replaces the
 * rows and later pages are appended. The paging result goes to the refresh layout through
 * finishRefresh. Row clicks either open user details or post a showVip event, and the fragment
 * observes that event together with isVipShow.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.fans;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.fans.adapter.FansAdapter;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class FansViewModel extends BaseViewModel {

    /**
     * Next page to request. Callers pass page++, and a failed later page sets it back to the
     * failed number.
     */
    int page = 1;

    public ObservableField<Boolean> isShowSticky = new ObservableField<>(false);

    public FansAdapter fansAdapter;


    /**
     * One-shot events for the fragment: showVip carries the clicked locked row, and isVipShow
     * carries the page-1 row count.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<ItemUserBean.DataBean> showVip = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> isVipShow = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    public FansViewModel(@NonNull Application application) {
        super(application);
        fansAdapter = new FansAdapter();
        fansAdapter.setOnItemClickListener((adapter, view, position) -> {
            ItemUserBean.DataBean item = fansAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The id is turned into a string by concatenation before it goes into the bundle.
            bundle.putString("user_id", item.getId() + "");
            // Positions 0 to 2 open details for every user. For example, a tap on position 3 by a
            // user without super rank posts showVip instead.
            if (fansAdapter.isSuperRank() || position == 0 || position == 1 || position == 2) {
                startActivity(UserDetailsActivity.class, bundle);
            } else {
                uc.showVip.postValue(item);
            }
        });
    }

    public void getFansList(int page, RefreshLayout refreshLayout) {
        RxHttp.get(NetWorkApi.FANS)
                .add("page", page)
                .asResponse(ItemUserBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    List<ItemUserBean.DataBean> data = bean.getData();
                    // Page 1 replaces the list and adds the empty view if it got no rows. More
                    // than 3 rows, for example 4, posts isVipShow(4).
                    if (page == 1) {
                        if (data.size() == 0 && !fansAdapter.hasEmptyView()) {
                            fansAdapter.setEmptyView(R.layout.empty_empty_data);
                        }
                        if (data.size() > 3) {
                            uc.isVipShow.postValue(data.size());
                        }
                        fansAdapter.setNewInstance(data);
                    } else {
                        fansAdapter.addData(data);
                    }
                    // An empty page, size 0, marks the list as having no more data.
                    finishRefresh(data.size(), refreshLayout);
                }, (OnError) info -> {
                    // On any failure the empty view is added unless the adapter already has one.
                    if (!fansAdapter.hasEmptyView()) {
                        fansAdapter.setEmptyView(R.layout.empty_empty_data);
                    }
                    // A failed page 1 is handled like an empty page. A failed later page is passed
                    // as -1, which is not the end of the list: load-more asks for it again.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });
    }

    /**
     * Size 0 finishes load-more with no more data. Any other size, including the -1 sent for a
     * failed later page, clears the no-more flag and ends both refresh and load-more. A null
     * layout is skipped.
     */
    public void finishRefresh(int size, RefreshLayout refreshLayout) {
        if (size == 0) {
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

    /**
     * Opens the VIP screen; bound as a command so the layout can trigger it.
     */
    public BindingCommand vipClick = new BindingCommand(() -> startActivity(VIPActivity.class));


}
