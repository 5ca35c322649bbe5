/*
 * Shows the withdrawal history as a paged list. The fragment owns the scroll and refresh gestures,
 * while RecordingViewModel owns the page counter, the adapter and the request. Each call passes
 * viewModel.page and then increments it, so the field holds the next page to ask for.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.recording;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.FragmentRecordingBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;

public class RecordingFragment extends BaseMvFragment<FragmentRecordingBinding, RecordingViewModel> {

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view under the withdrawals-record title each time the tab becomes
        // visible again.
        googleScreenView(R.string.withdrawals_record);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.rvRecording.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvRecording.setAdapter(viewModel.adapter);

        binding.refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getCoinHistory(viewModel.page++, binding.refreshlayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts over: page 1 is requested and the counter moves to 2, and
                // the view model then replaces the rows rather than appending them.
                viewModel.page = 1;
                viewModel.getCoinHistory(viewModel.page++, binding.refreshlayout);
            }
        });





        // First load requests page 1 and leaves the counter at 2 for the next load-more.
        viewModel.getCoinHistory(viewModel.page++, binding.refreshlayout);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recording;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
