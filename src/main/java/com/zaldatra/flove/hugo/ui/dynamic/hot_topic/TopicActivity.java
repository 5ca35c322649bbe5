/*
 * Shows a paged, searchable topic list. Pull-to-refresh and load-more call TopicViewModel.getTopic
 * with the page number kept in the view model. Each result size posted back through
 * uc.finishRefresh decides how the spinners and the no-more-data state end. A keyboard search
 * action just triggers a refresh, so page 1 is reloaded with the current keyword.
 */
package com.zaldatra.flove.hugo.ui.dynamic.hot_topic;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityTopicBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;
import com.zaldatra.flove.utils.Utils;

/**
 * 话题界面
 */
public class TopicActivity extends BaseMvActivity<ActivityTopicBinding, TopicViewModel> {

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.topic_list));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvTopic.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTopic.setAdapter(viewModel.adapter);
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Post-increment passes the current number and leaves the next one stored; after a
                // refresh page is 2, so this requests 2 and stores 3.
                viewModel.getTopic(viewModel.page++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting first makes the refresh load page 1 and leave 2 for the next
                // load-more.
                viewModel.page = 1;
                viewModel.getTopic(viewModel.page++);
            }
        });
        binding.smartrefreshlayout.autoRefresh();
        viewModel.uc.finishRefresh.observe(this, integer -> finishRefresh(integer, binding.smartrefreshlayout));
        binding.edSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideSoftInputMethod(v);
                // Reloads from page 1 through onRefresh; returning false leaves the editor's
                // default handling of the action in place.
                binding.smartrefreshlayout.autoRefresh();
            }
            return false;
        });
    }

    public void finishRefresh(int size, RefreshLayout mRefreshLayout) {
        // A size of 0, which is also what a failed page 1 reports, ends loading more. -1, from a
        // failed later page, only stops the spinners.
        if (size == 0) {
            if (mRefreshLayout != null)
                mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            if (mRefreshLayout != null) {
                // Clears an earlier no-more-data state, so load-more works again after a refresh
                // once the end had been reached.
                mRefreshLayout.resetNoMoreData();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topic;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
