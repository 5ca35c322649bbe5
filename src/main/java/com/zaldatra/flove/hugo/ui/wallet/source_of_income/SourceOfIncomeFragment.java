/*
 * Shows the received-coin history as a paged list with pull-to-refresh and load-more. Both
 * listener callbacks and the initial autoRefresh call getCoinHistory, which requests one page from
 * COIN_LOGS with type "rec", replaces or appends the adapter's rows, and closes the pull state
 * through finishRefresh. The shared Sorter carries the page position between requests; only a
 * refresh resets it.
 */
package com.zaldatra.flove.hugo.ui.wallet.source_of_income;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.common_base.network.result.bean.CoinHistoryBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class SourceOfIncomeFragment extends BaseFragment {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;

    private SourceOfIncomeAdapter adapter;

    /**
     * 分页处理类
     */
    private final Sorter mSorter = new Sorter();

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_source_of_income;
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.source_of_income));
    }

    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {

        mListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty; rows arrive only through getCoinHistory.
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
                // Resetting before the request makes a refresh reload from the start, while
                // load-more keeps the current position.
                mSorter.resetCurrPage();
                getCoinHistory();
            }
        });
        // Starts a refresh programmatically, which runs onRefresh and so performs the first load.
        refreshLayout.autoRefresh();
        return view;
    }

    /**
     * 获取钱包列表接口
     */
    private void getCoinHistory() {
        // RxLife.toMain delivers the callbacks on the main thread and disposes the request with
        // this fragment's lifecycle, so the callbacks can touch views.
        RxHttp.get(NetWorkApi.COIN_LOGS)
                .add("page", mSorter.getNextPage())
                .add("type","rec")
                .asResponse(CoinHistoryBean.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    // Marked before the check so getCurrPage reflects this response; page 1
                    // replaces all rows and any later page is appended.
                    mSorter.markCurrPage();
                    if (mSorter.getCurrPage() == 1) {
                        adapter.setNewInstance(data.getData());
                    } else {
                        adapter.addData(data.getData());
                    }
                    finishRefresh(data.getData());
                }, (OnError) error -> {
                    // Both states close with a failure flag, and markCurrPage is skipped so the
                    // Sorter stays as it was before the request.
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);

                });
    }

    private void finishRefresh(List<CoinHistoryBean.History> list) {
        try {
            // A non-empty page clears any earlier no-more-data flag so load-more works again after
            // a refresh.
            if (list != null && list.size() != 0) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            } else {
                // A null or empty page puts the footer into its no-more-data state, which stops
                // further load-more until a later non-empty page resets it.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
