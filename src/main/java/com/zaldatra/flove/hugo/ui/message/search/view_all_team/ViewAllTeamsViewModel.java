/*
 * Holds the keyword, page counter and adapter for the team search list, and fetches pages from the
 * team list endpoint. getBuddyList asks for one page filtered by the keyword, replaces the adapter
 * rows for page 1 or appends them otherwise, then hands the row count to finishRefresh to settle
 * the refresh layout. The activity advances the counter; this class only rewinds it when a later
 * page fails, so that page is retried.
 */
package com.zaldatra.flove.hugo.ui.message.search.view_all_team;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.GroupBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.message.search.adapter.SearchTeamsAdapter;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;

public class ViewAllTeamsViewModel extends BaseViewModel {

    /**
     * Next page to request; the activity reads and post-increments it on each call.
     */
    public int page = 1;
    /**
     * Read at request time, so a new value takes effect on the next request.
     */
    public ObservableField<String> keyword = new ObservableField<>("");

    public View.OnClickListener backClick = view -> ViewAllTeamsViewModel.this.finish();

    public SearchTeamsAdapter adapter;

    public ViewAllTeamsViewModel(@NonNull Application application) {
        super(application);
        adapter = new SearchTeamsAdapter();

    }

    /**
     * The page parameter shadows the field; the response is delivered on the main thread and tied
     * to the lifecycle owner through RxLife.
     */
    public void getBuddyList(int page, RefreshLayout refreshLayout) {
        RxHttp.get(NetWorkApi.MY_TEAMS)
                .add("page", page)
                .add("keyword", keyword.get())
                .asResponse(GroupBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    List<GroupBean.DataBean> data = bean.getData();
                    // Page 1 is a fresh result, so it replaces the rows instead of appending.
                    if (page == 1) {
                        // The empty view is only installed when none is present yet.
                        if (data.size() == 0 && !adapter.hasEmptyView()) {
                            adapter.setEmptyView(R.layout.empty_no_content);
                        }
                        adapter.setNewInstance(data);
                    } else {
                        adapter.addData(data);
                    }
                    // Zero rows tells finishRefresh that the list has ended.
                    finishRefresh(data.size(), refreshLayout);
                }, (OnError) info -> {
                    // A failed page 1 is handled like an empty page, so load-more stays stopped
                    // until the next refresh. A failed later page is passed as -1, which is not the
                    // end of the list: load-more asks for it again.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });
    }

    /**
     * A size of 0 stops load-more for good and makes sure an empty view exists; any other size,
     * including the -1 used for a failed later page, clears the no-more flag and stops both
     * indicators. With a null layout only the empty view is handled.
     */
    public void finishRefresh(int size, RefreshLayout refreshLayout) {
        if (size == 0) {
            if (refreshLayout != null) {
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
