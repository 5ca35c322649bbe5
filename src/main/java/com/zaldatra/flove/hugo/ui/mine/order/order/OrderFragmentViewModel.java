/*
 * Loads one kind of order list page by page into the shared OrderAdapter and posts how many items
 * arrived on uc.finishRefresh. The fragment sets dataModel and advances page itself; getOrderList
 * works from its page argument and writes the field back only when a later page fails.
 */
package com.zaldatra.flove.hugo.ui.mine.order.order;

import android.app.Application;

import androidx.annotation.NonNull;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.common_base.network.result.bean.OrderInfo;
import com.zaldatra.flove.common_base.network.result.bean.OrderInfoListBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.order.adapter.OrderAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class OrderFragmentViewModel extends BaseViewModel {
    public int page = 1;
    public int dataModel = 0;

    public OrderFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Kept here so the fragment's list and the load callbacks share one adapter.
     */
    public OrderAdapter orderAdapter = new OrderAdapter();

    public class UIChangeObservable {
        public SingleLiveEvent<Integer> finishRefresh = new SingleLiveEvent<>();
    }

    /**
     * The page parameter shadows the field, so the callbacks test and write back the page that was
     * requested, not the field's current value.
     */
    public void getOrderList(int page, RefreshLayout refreshLayout) {
        Map<String, Object> params = new HashMap<>();

        params.put("page", page);

        // Mode 0 sends type rank, 1 sends type activity, and any other mode sends no type.
        if (dataModel == 0)
            params.put("type", "rank");
        else if (dataModel == 1)
            params.put("type", "activity");

        RxHttp.get(NetWorkApi.MY_MEMBERSHIP_ORDER)
                .addAll(params)
                .asResponse(OrderInfoListBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(orderInfoListBean -> {
                    List<OrderInfo> data = orderInfoListBean.getData();
                    // Page 1 replaces the rows, so a refresh drops old ones; later pages append.
                    if (page == 1) {
                        orderAdapter.setNewInstance(data);
                    } else {
                        orderAdapter.addData(data);
                    }

                    finishRefresh(data.size(), refreshLayout);
                }, (OnError) errorInfo -> {
                    // Errors are reported as zero items, so the empty view may appear; a failed
                    // page is not the end of the list: load-more asks for it again.
                    if (page > 1) this.page = page;
                    if (null != refreshLayout) {
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                    uc.finishRefresh.postValue(0);
                });
    }

    /**
     * Zero items marks the list as having no more data; any items clear that mark and end both
     * indicators. The count is posted either way, via postValue, which is allowed off the main
     * thread.
     */
    public void finishRefresh(int count, RefreshLayout refreshLayout) {
        if (count == 0) {
            if (null != refreshLayout)
                refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (null != refreshLayout) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }

        uc.finishRefresh.postValue(count);
    }
}
