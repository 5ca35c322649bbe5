/*
 * Lists the user's coin transaction history page by page. getCoinHistory requests the page the
 * Sorter gives next, then either replaces or appends to mData, which the adapter shares. The
 * SmartRefreshLayout drives it: pull-to-refresh resets the Sorter first and load-more does not.
 * Views come from BillDetailsActivity_ViewBinding, and finishRefresh closes whichever indicator
 * started the request.
 */
package com.zaldatra.flove.hugo.ui.mine.recharge_coins;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.result.bean.CoinHistoryBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.recharge_coins.adapter.CoinHistoryAdapter;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;

import rxhttp.wrapper.param.RxHttp;

public class BillDetailsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_history)
    MRecyclerView rv_history;

    /**
     * Paging state shared by refresh and load-more. markCurrPage is called only after a successful
     * response.
     */
    private final Sorter mSorter = new Sorter();
    private CoinHistoryAdapter mAdapter;
    /**
     * The adapter is built on this same list, so clearing or adding here and then calling
     * notifyDataSetChanged updates the screen without a new adapter.
     */
    private final ArrayList<CoinHistoryBean.History> mData = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, BillDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.billing_details));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bill_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        title_tv.setText("账单明细");

        rv_history.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CoinHistoryAdapter(mData);
        rv_history.setAdapter(mAdapter);

        // This first request runs before the listener is set. autoRefresh below then fires
        // onRefresh, which resets the sorter and fetches again.
        getCoinHistory();

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCoinHistory();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets the sorter before fetching, but load-more does not. The success
                // handler clears mData only when the sorter reports page 1.
                mSorter.resetCurrPage();
                getCoinHistory();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.autoRefresh();

    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back view is routed here, through the binding's debounced listener.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void getCoinHistory() {
        RxHttp.get(NetWorkApi.COIN_LOGS)
                .add("page", mSorter.getNextPage())
                .add("type", "")
                .asResponse(CoinHistoryBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    // Closes the refresh or load-more indicator that started this request before
                    // the list changes.
                    finishRefresh();
                    mSorter.markCurrPage();
                    // After markCurrPage, a current page of 1 means a fresh first page, so old
                    // rows are dropped. After two loaded pages, a refresh replaces them with page
                    // 1's rows, while a later page 2 response is appended.
                    if (mSorter.getCurrPage() == 1) {
                        mData.clear();
                    }
                    mData.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                }, (OnError) errorInfo -> {

                });
    }

    /**
     * Checks the layout state so only the active animation is finished: Refreshing ends the
     * header, Loading ends the footer, and any other state does nothing. Exceptions are printed
     * and swallowed.
     */
    private void finishRefresh() {
        try {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
