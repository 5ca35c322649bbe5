/*
 * Paged list of activities that shows either the user's registrations or their favorites, chosen
 * by the KEY_ID argument that the two factory methods set. Pull-to-refresh resets mSorter and
 * load-more does not, and both then call getMyActiveList, which requests the next page and merges
 * the result into mActiveInfoList, the list the adapter displays. autoRefresh at the end of
 * initView triggers the first load, and every response path stops the running refresh or load-more
 * indicator through finishRefresh.
 */
package com.zaldatra.flove.ui.personal.myactive;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfoListBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.active.ActiveDetailActivity;
import com.zaldatra.flove.hugo.ui.mine.active.my_registration.adapter.MyActiveAdapter;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class MyActiveFragment extends BaseFragment {
    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared with the adapter and the item-click listener, whose positions index into this list.
     */
    private List<ActiveInfo> mActiveInfoList = new ArrayList<>();
    /**
     * Paging state, which is reset on refresh, asked for the next page before each request, and
     * marked after each successful request.
     */
    private Sorter mSorter = new Sorter();
    private MyActiveAdapter mMyApplyAdapter;
    /**
     * Read from the arguments in initView, where any value other than 0 selects favorites.
     */
    private int mDataModel = 0;     //0-我的报名    1-我的收藏

    public static MyActiveFragment getInstance() {
        MyActiveFragment fragment = new MyActiveFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_ID", 0);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same screen in favorites mode; because the mode lives in the arguments, it survives fragment
     * recreation.
     */
    public static MyActiveFragment getMyCollectInstance() {
        MyActiveFragment fragment = new MyActiveFragment();
        Bundle args = new Bundle();
        args.putInt("KEY_ID", 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_community;
    }

    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {
        // Assumes the fragment came from one of the factory methods, each of which sets arguments.
        mDataModel = getArguments().getInt("KEY_ID");
        mListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mMyApplyAdapter = new MyActiveAdapter(mActiveInfoList);
        mMyApplyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ActiveInfo info = mActiveInfoList.get(position);
                ActiveDetailActivity.start(getContext(), info.getId());
            }
        });
        mListRecyclerview.setAdapter(mMyApplyAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                // No reset happens here, so the request asks for the page after the last one
                // marked.
                getMyActiveList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mSorter.resetCurrPage();
                getMyActiveList();
            }
        });
        refreshLayout.setEnableRefresh(true);
        // Shows the header and fires onRefresh, which loads the first page.
        refreshLayout.autoRefresh();

        return view;
    }


    private void getMyActiveList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", mSorter.getNextPage());
        String url;
        if (mDataModel == 0) {
            url = NetWorkApi.USER_ACTIVITIES;
        } else {
            url = NetWorkApi.FAVORITES;
            // The favorites endpoint also gets type=activity, while the registrations endpoint
            // gets only page.
            params.put("type", "activity");
        }
        RxHttp.get(url)
                .addAll(params)
                .asResponse(ActiveInfoListBean.class)
                .to(RxLife.toMain(this))
                .subscribe(response -> {
                    finishRefresh();
                    mSorter.markCurrPage();
                    // When getCurrPage() returns 1 after a reset, the old rows are cleared so that
                    // a refresh replaces the list; later pages are appended to the rows already
                    // loaded.
                    if (mSorter.getCurrPage() == 1) {
                        mActiveInfoList.clear();
                    }
                    mActiveInfoList.addAll(response.getData());
                    mMyApplyAdapter.notifyDataSetChanged();
                }, (OnError) (ErrorInfo info) -> {
                    // On failure markCurrPage is skipped and the list is left unchanged, so only
                    // the indicator is stopped.
                    finishRefresh();
                });
    }

    /**
     * Ends whichever indicator is active, so one callback serves both refresh and load-more; any
     * exception thrown here is ignored.
     */
    private void finishRefresh() {
        try {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
