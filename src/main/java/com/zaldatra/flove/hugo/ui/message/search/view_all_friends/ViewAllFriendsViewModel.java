/*
 * Loads friends matching a keyword from the friends endpoint one page at a time for
 * ViewAllFriendsActivity. Page 1 replaces the adapter data and later pages append to it. After
 * each response, finishRefresh settles the refresh layout based on the row count.
 */
package com.zaldatra.flove.hugo.ui.message.search.view_all_friends;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.FriendsBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.message.search.adapter.SearchFriendsAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;

public class ViewAllFriendsViewModel extends BaseViewModel {

    public int page = 1;

    public ObservableField<String> keyword = new ObservableField<>("");
    public SearchFriendsAdapter adapter;

    public View.OnClickListener backClick = v -> finish();

    public ViewAllFriendsViewModel(@NonNull Application application) {
        super(application);
        adapter = new SearchFriendsAdapter();
    }


    /**
     * The page parameter shadows the field, so page inside the callbacks is the page that was
     * requested, while this.page is the shared counter.
     */
    public void getBuddyList(int page, RefreshLayout refreshLayout) {
        RxHttp.get(NetWorkApi.FRIENDS)
                .add("page", page)
                .add("keyword", keyword.get())
                .asResponse(FriendsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(buddyBeanResponse -> {
                    List<FriendsBean.DataBean> buddyBeanResponseData = buddyBeanResponse.getData();
                    // An empty first page gets the no-content empty view; hasEmptyView keeps it
                    // from being set twice.
                    if (page == 1) {
                        if (buddyBeanResponseData.size() == 0) {
                            if (!adapter.hasEmptyView()) {
                                adapter.setEmptyView(R.layout.empty_no_content);
                            }
                        }
                        adapter.setNewInstance(buddyBeanResponseData);
                    } else {
                        adapter.addData(buddyBeanResponseData);
                    }
                    finishRefresh(buddyBeanResponseData.size(), refreshLayout);
                }, (OnError) errorInfo -> {
                    // A failure of page 1 is treated like an empty page, so loading stops and no
                    // more pages are offered. A failed later page is passed as -1, which is not the
                    // end of the list: load-more asks for it again.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });
    }
    
    public void finishRefresh(int size, RefreshLayout refreshLayout) {
        // Zero rows ends both refresh and load-more and marks the list as fully loaded; any other
        // count, including -1, reopens loading. A null layout skips the layout calls, but the
        // empty-view check still runs.
        if (size == 0) {
            //设置是否加载到最后
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(R.layout.empty_no_content);
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }
}
