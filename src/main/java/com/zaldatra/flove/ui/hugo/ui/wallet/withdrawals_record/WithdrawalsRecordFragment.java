/*
 * Shows the paged withdrawal log inside a pull-to-refresh layout, and opens a dialog with a row's
 * message when its failure icon is tapped. A refresh, including the automatic one at startup,
 * resets the Sorter before it requests. A load-more requests straight away. A successful reply
 * marks its page and then replaces the rows on page 1 or appends them otherwise. finishRefresh
 * then closes the indicators or puts the footer into its no-more-data state.
 */
package com.zaldatra.flove.ui.hugo.ui.wallet.withdrawals_record;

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
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.personal.bean.WithdrawCoinLogsBean;
import com.zaldatra.flove.view.AlertDialog;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.List;

public class WithdrawalsRecordFragment extends BaseFragment {

    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private WithdrawalsRecordAdapter adapter;
    /**
     * This page counter is shared by refresh and load-more, and it decides both the requested page
     * and whether a reply replaces or extends the list.
     */
    private Sorter mSorter = new Sorter();
    /**
     * The dialog is built on the first tap of a failure icon and reused after that; only its
     * message changes from tap to tap.
     */
    private AlertDialog alertDialog;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_withdrawals_record;
    }

    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {
        mListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new WithdrawalsRecordAdapter();
        // iv_failure must be registered here, otherwise the child-click listener below would get
        // no taps from that icon.
        adapter.addChildClickViewIds(R.id.iv_failure);
        adapter.setOnItemChildClickListener((adapter, pView, position) -> {
            // The lambda's adapter parameter shadows the field, and the clicked row's item is cast
            // from its position.
            WithdrawCoinLogsBean.DataBean item = (WithdrawCoinLogsBean.DataBean) adapter.getItem(position);
            if (pView.getId() == R.id.iv_failure) {
                if (alertDialog == null) {
                    alertDialog = (new AlertDialog(getContext()).builder());
                    // The positive button is set once, at build time, and only dismisses the
                    // dialog.
                    alertDialog.setPositiveButton("确定",
                            R.color.color_redd, v -> alertDialog.dismiss());
                }
                // The message is set on every tap, so the reused dialog shows the tapped row's own
                // text.
                alertDialog.setMsg(item.getMessage());
                alertDialog.show();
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
                // Unlike load-more, refresh resets the Sorter before it requests, so the requested
                // page comes from a reset counter.
                mSorter.resetCurrPage();
                getWithdrawalsRecordList();
            }
        });
        // This starts the refresh listener above, so the first request goes out once the view is
        // set up.
        refreshLayout.autoRefresh();
        return view;
    }

    private void getWithdrawalsRecordList() {
        RetrofitPerson.getWithdrawLogs(mSorter.getNextPage(), new DefaultObserver() {
            @Override
            public void onSuccess(ResponseResult t) {
                if (t != null && t.isSuccess()) {
                    // The page is marked before getCurrPage is read, so the page-1 test refers to
                    // the page this reply answers.
                    mSorter.markCurrPage();
                    // The observer is raw, so the payload is cast here and must be a
                    // WithdrawCoinLogsBean.
                    WithdrawCoinLogsBean bean = (WithdrawCoinLogsBean) t.getData();
                    // Page 1 replaces all shown rows, while later pages are appended after them.
                    if (mSorter.getCurrPage() == 1) {
                        adapter.setNewInstance(bean.getData());
                    } else {
                        adapter.addData(bean.getData());
                    }

                    finishRefresh(bean.getData());
                }
            }

            @Override
            public void onException(int code, String msg) {
                // Both indicators are closed with false, so whichever one is running stops as
                // failed; the Sorter is not marked on this path.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);

            }
        });
    }

    private void finishRefresh(List<WithdrawCoinLogsBean.DataBean> list) {
        try {
            // A null or empty page puts the footer into its no-more-data state, which stops
            // further load-more requests.
            if (list == null || list.size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // A non-empty page first clears any earlier no-more-data state, so load-more works
                // again after a refresh.
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
