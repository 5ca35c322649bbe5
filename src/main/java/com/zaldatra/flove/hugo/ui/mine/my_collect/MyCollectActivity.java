/*
 * Lists the user's collected activities with pull-to-refresh and load-more. initViewObservable
 * attaches the view model's adapter and wires the refresh layout: refresh restarts at page 1, and
 * load-more asks for the next page. It then starts a refresh. Each request reports back through
 * uc.finishRefresh, and finishRefresh sets the layout's loading state and empty view from that
 * value.
 */
package com.zaldatra.flove.hugo.ui.mine.my_collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityMyCollectBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class MyCollectActivity extends BaseMvActivity<ActivityMyCollectBinding, MyCollectViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_collect;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.my_collection));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //设置列表布局和适配器
        binding.rvActivity.setLayoutManager(new LinearLayoutManager(this));
        binding.rvActivity.setAdapter(viewModel.myActiveAdapter);
        //加载刷新监听
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//加载
                // The post-increment passes the current page and then advances the counter, so
                // page always holds the next page to ask for. For example, after a refresh page is
                // 2; load-more requests 2 and leaves 3.
                viewModel.getMyActiveList(viewModel.page++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {//刷新
                // Reset first so the request is for page 1, which makes the view model replace the
                // adapter's list instead of appending.
                viewModel.page = 1;
                viewModel.getMyActiveList(viewModel.page++);
            }
        });
        // Fires onRefresh, so the first page loads without user action.
        binding.smartrefreshlayout.autoRefresh();
        //需要关闭刷新的监听
        viewModel.uc.finishRefresh.observe(this, integer -> {
            finishRefresh(integer);
        });
    }

    /**
     * page here is the number of items just received, not a page index. 0 means an empty page or a
     * failed page 1; -1 means a failed later page, which only stops the spinners.
     */
    public void finishRefresh(int page) {
        // Any nonzero value, including -1, takes the else branch.
        if (page == 0) {
            if (binding.smartrefreshlayout != null) {
                binding.smartrefreshlayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }
            //加载无数据时显示空界面
            if (viewModel.myActiveAdapter != null && !viewModel.myActiveAdapter.hasEmptyView()) {
                viewModel.myActiveAdapter.setEmptyView(R.layout.empty_no_content);
            }

        } else {
            if (binding.smartrefreshlayout != null) {
                // Re-enables load-more after an earlier zero disabled it; for example, a refresh
                // after an empty list can load more pages again.
                binding.smartrefreshlayout.resetNoMoreData();//重置加载状态
                binding.smartrefreshlayout.finishRefresh();
                binding.smartrefreshlayout.finishLoadMore();
            }
        }
    }
}
