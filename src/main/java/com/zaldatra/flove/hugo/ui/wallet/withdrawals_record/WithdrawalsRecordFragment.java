/*
 * Lists the user's withdrawal records page by page with pull-to-refresh and load-more, and
 * explains a failed entry when its icon is tapped. Both listener callbacks and the initial
 * autoRefresh call getWithdrawalsRecordList, which loads one page from WITHDRAWALS_RECORD,
 * replaces or appends rows, and closes the pull state in finishRefresh. The Sorter holds the page
 * position between calls and is reset only on refresh.
 */
package com.zaldatra.flove.hugo.ui.wallet.withdrawals_record;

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
import com.zaldatra.flove.common_base.network.result.bean.WithdrawCoinLogsBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.view.AlertDialog;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class WithdrawalsRecordFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;

    private WithdrawalsRecordAdapter adapter;
    /**
     * 分页处理类
     */
    private final Sorter mSorter = new Sorter();

    /**
     * Built on the first failure tap and reused afterwards; only its message changes between taps.
     */
    private AlertDialog alertDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_withdrawals_record;
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.withdrawals_record));
    }

    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {

        mListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WithdrawalsRecordAdapter();
        // Registers the failure icon for child clicks; without it the listener below never fires
        // for that view.
        adapter.addChildClickViewIds(R.id.iv_failure);
        adapter.setOnItemChildClickListener((adapter, childView, position) -> {
            WithdrawCoinLogsBean.DataBean dataBean = (WithdrawCoinLogsBean.DataBean) adapter.getItem(position);
            switch (childView.getId()) {
                case R.id.iv_failure:
                    // The button action is attached once at creation, since it only dismisses the
                    // dialog and needs no per-item state.
                    if (alertDialog == null) {
                        alertDialog = new AlertDialog(getContext()).builder();
                        alertDialog.setPositiveButton("确定", R.color.color_redd, v1 -> {
                            alertDialog.dismiss();
                        });
                    }
                    // Set on every tap so the shared dialog shows the message of the record that
                    // was clicked.
                    alertDialog.setMsg(dataBean.getMessage());
                    alertDialog.show();
                    break;
            }
        });
        mListRecyclerview.setAdapter(adapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getWithdrawalsRecordList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset first so a refresh reloads from the start; load-more keeps the current
                // position.
                mSorter.resetCurrPage();
                getWithdrawalsRecordList();
            }
        });
        // Fires onRefresh, which performs the first load.
        refreshLayout.autoRefresh();

        return view;
    }

    /**
     * 提现记录
     */
    private void getWithdrawalsRecordList() {
        // No type filter is sent here; RxLife.toMain runs the callbacks on the main thread and
        // ends the request with the fragment's lifecycle.
        RxHttp.get(NetWorkApi.WITHDRAWALS_RECORD)
                .add("page", mSorter.getNextPage())
                .asResponse(WithdrawCoinLogsBean.class)
                .to(RxLife.toMain(this))
                .subscribe(data -> {
                    // Marked before the check so getCurrPage reflects this response; page 1
                    // replaces all rows and later pages are appended.
                    mSorter.markCurrPage();
                    if (mSorter.getCurrPage() == 1) {
                        adapter.setNewInstance(data.getData());
                    } else {
                        adapter.addData(data.getData());
                    }
                    finishRefresh(data.getData());
                }, (OnError) error -> {
                    // Both states close as failed, and the Sorter is left untouched because
                    // markCurrPage is skipped.
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);

                });
    }

    private void finishRefresh(List<WithdrawCoinLogsBean.DataBean> list) {
        try {
            // A non-empty page clears any no-more-data flag and closes whichever of refresh or
            // load-more is running.
            if (list != null && list.size() != 0) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            } else {
                // An empty or null page ends paging by showing the footer's no-more-data state.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
