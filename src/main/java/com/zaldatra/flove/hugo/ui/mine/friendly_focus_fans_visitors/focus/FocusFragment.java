/*
 * Shows the list of followed users: the RecyclerView uses the ViewModel's adapter, and
 * pull-to-refresh, load-more and the first load all call the ViewModel's getFocusList. The page
 * counter lives in the ViewModel, and each call passes its current value and then advances it, so
 * the counter names the next page to fetch.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.focus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.FragmentFocusBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;

public class FocusFragment extends BaseMvFragment<FragmentFocusBinding, FocusViewModel> {
    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(R.string.my_focus);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_focus;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvData.setAdapter(viewModel.focusAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Post-increment sends the current page and leaves the next: after the first load
                // the counter is 2, so this asks for page 2 and leaves 3.
                viewModel.getFocusList(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the request ask for page 1, which the ViewModel treats as a
                // full replacement of the list; the counter ends at 2.
                viewModel.page = 1;
                viewModel.getFocusList(viewModel.page++, refreshLayout);
            }
        });

        // The first load uses whatever the counter holds, which is 1 on a new ViewModel.
        viewModel.getFocusList(viewModel.page++, binding.refreshLayout);
    }
}
