/*
 * Paged list of users from the search-users endpoint, with pull-to-refresh. The page field holds
 * the next page to fetch: refresh resets it to 1, and each search(page++) call sends the current
 * value and advances it. These calls come from the refresh footer or from a scroll listener that
 * preloads near the end. Page 1 replaces the adapter data and later pages append to it; an empty
 * or failed page marks no more data on both the layout and the scroll listener. Tapping an item
 * opens user details and logs an analytics event.
 */
package com.zaldatra.flove.ui.friend;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.common_base.network.result.HomeSearchUsersBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class FriendListFragment extends BaseFragment {
    private static final String TAG = "FriendListFragment";
    @BindView(R.id.list_recyclerview)
    RecyclerView listRecyclerview;

    SearchUserInfoAdapter mSearchUserInfoAdapter;
    /**
     * Example: a refresh runs search(1) and leaves 2; the next load-more runs search(2) and leaves
     * 3.
     */
    private int page = 1;
    private FirebaseAnalytics analytics;
    /**
     * Second load-more trigger alongside the refresh footer; it also advances page.
     */
    private PreloadScrollListener mGridScrollListener = new PreloadScrollListener() {
        @Override
        public void onLoadMore() {
            search(page++);
        }
    };

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static FriendListFragment getInstance() {
        return new FriendListFragment();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_community_home;
    }

    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {
        analytics = FirebaseAnalytics.getInstance(getContext());
        view.setBackgroundColor(getResources().getColor(R.color.color_customer));

        listRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data, so the empty layout set below shows until a page arrives.
        mSearchUserInfoAdapter = new SearchUserInfoAdapter(null);
        mSearchUserInfoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The item is cast to DataBean, and its user id is passed to UserDetailsActivity as a
            // string.
            HomeSearchUsersBean.DataBean dataBean = (HomeSearchUsersBean.DataBean) adapter.getData().get(position);
            UserDetailsActivity.start(FriendListFragment.this.getContext(), dataBean.getId() + "");
            analytics.logEvent(LogEventKey.HOME_VIEW_USER_DETAILS, null);
        });
        listRecyclerview.setAdapter(mSearchUserInfoAdapter);
        mSearchUserInfoAdapter.setEmptyView(R.layout.layout_empty_default);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                search(page++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before the call, so search receives 1 and the data is replaced.
                page = 1;
                search(page++);
            }
        });

        listRecyclerview.addOnScrollListener(mGridScrollListener);
        refreshLayout.autoRefresh();
        return view;
    }

    private void search(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Only loads past the first page log the page-loading event.
        if (page > 1) {
            analytics.logEvent(LogEventKey.HOME_PAGE_LOADING, null);
        }
        RxHttp.get(NetWorkApi.SEARCH_USERS)
                .addAll(params)
                .asResponse(HomeSearchUsersBean.class)
                .to(RxLife.toMain(this))
                .subscribe(homeSearchUsersBean -> {
                    List<HomeSearchUsersBean.DataBean> mUserInfoList = homeSearchUsersBean.getData();
                    finishRefresh(mUserInfoList);
                    // This page is the method parameter, not the field, so it equals the page that
                    // was requested.
                    if (page == 1) {
                        mSearchUserInfoAdapter.setNewInstance(mUserInfoList);
                    } else {
                        mSearchUserInfoAdapter.addData(mUserInfoList);
                    }
                }, throwable -> {
                    // A failed request is handled like an empty page, which ends further loading.
                    finishRefresh(null);
                    mSearchUserInfoAdapter.notifyDataSetChanged();
                });
    }

    private void finishRefresh(List<HomeSearchUsersBean.DataBean> data) {
        // Null or empty results stop paging; any data re-enables paging and finishes both
        // indicators.
        if (data == null || data.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            mGridScrollListener.noMoreData();
        } else {
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            mGridScrollListener.finishLoadMore();
        }
    }

}
