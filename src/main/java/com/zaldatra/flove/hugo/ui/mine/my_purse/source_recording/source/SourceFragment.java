/*
 * Shows a paged, pull-to-refresh list of coin history, leaving loading to SourceViewModel and
 * drawing rows through the view model's adapter. The view model's page counter is state shared
 * with the view model. Each request passes its current value and then post-increments it, so after
 * a request the counter points at the next page to fetch.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.source;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.FragmentSourceBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;

public class SourceFragment
        extends BaseMvFragment<FragmentSourceBinding, SourceViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_source;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.source_of_income));
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvSource.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter lives in the view model, so rows already loaded stay with it rather than
        // with this view.
        binding.rvSource.setAdapter(viewModel.adapter);
        binding.refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Post-increment sends the current page, e.g. 2, and leaves page at 3 for the next
                // load-more.
                viewModel.getCoinHistory(viewModel.page++, binding.refreshlayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which the view model treats as a replace rather than
                // an append, and the post-increment leaves page at 2.
                viewModel.page = 1;
                viewModel.getCoinHistory(viewModel.page++, binding.refreshlayout);
            }
        });
        // The first load fetches page 1 once the adapter is attached, so the results have a list
        // to land in.
        viewModel.getCoinHistory(viewModel.page++, binding.refreshlayout);
    }
}
