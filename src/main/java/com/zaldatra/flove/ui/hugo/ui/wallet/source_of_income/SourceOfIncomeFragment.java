/*
 * Shows the paged coin-history list inside a pull-to-refresh layout. A refresh, including the
 * automatic one at startup, resets the Sorter before it requests. A load-more requests straight
 * away without resetting. A successful reply marks its page in the Sorter and then either replaces
 * the adapter's rows or appends to them. finishRefresh then closes the indicators or puts the
 * footer into its no-more-data state.
 */
package com.zaldatra.flove.ui.hugo.ui.wallet.source_of_income;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.bean.CoinHistoryBean;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.List;

public class SourceOfIncomeFragment extends BaseFragment {
    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SourceOfIncomeAdapter adapter;
    /**
     * This page counter is shared by refresh and load-more, and it decides both the requested page
     * and whether a reply replaces or extends the list.
     */
    private Sorter mSorter = new Sorter();

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_source_of_income;
    }

    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {
        mListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts without data, and rows arrive only through the request callbacks.
        adapter = new SourceOfIncomeAdapter(null);
        mListRecyclerview.setAdapter(adapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCoinHistory();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Unlike load-more, refresh resets the Sorter before it requests, so the requested
                // page comes from a reset counter.
                mSorter.resetCurrPage();
                getCoinHistory();
            }
        });
        // This starts the refresh listener above, so the first request goes out as soon as the
        // view is set up.
        refreshLayout.autoRefresh();
        return view;
    }

    private void getCoinHistory() {
        // The "rec" argument is passed unchanged along with the page taken from the Sorter.
        RetrofitPerson.getCoinHistory("rec", mSorter.getNextPage(), new DefaultObserver<CoinHistoryBean>() {

            @Override
            public void onSuccess(ResponseResult<CoinHistoryBean> respResult) {
                if (respResult != null && respResult.isSuccess()) {
                    // The page is marked before getCurrPage is read, so the page-1 test below
                    // refers to the page this reply answers.
                    mSorter.markCurrPage();
                    CoinHistoryBean bean = respResult.getData();
                    // Page 1 replaces every row shown so far, while any later page is appended
                    // after them.
                    if (mSorter.getCurrPage() == 1) {
                        adapter.setNewInstance(bean.getData());
                    } else {
                        adapter.addData(bean.getData());
                    }

                    finishRefresh(bean.getData());
                }
            }

            @Override
            public void onException(int errorCode, String errorMessage) {
                // Both indicators are closed with false, so whichever one is running stops in its
                // failed state; the Sorter is not marked on this path.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);

            }
        });
    }

    private void finishRefresh(List<CoinHistoryBean.History> list) {
        try {
            // A null or empty page puts the footer into its no-more-data state, so further pulls
            // from the bottom stop loading.
            if (list == null || list.size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // A non-empty page first clears any earlier no-more-data state, so that load-more
                // works again after a refresh that follows the end of the list.
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
