/*
 * Shows the user's friends as a vertical list whose data and paging live in FriendlyViewModel. The
 * fragment attaches the view model's adapter to the RecyclerView, sends pull-to-refresh and
 * load-more to getFriendList, and starts the first request itself. All three paths read and
 * advance the shared page counter with page++, so each call sends the current page and leaves the
 * next one ready.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.friendly;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.FragmentFriendlyBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;

public class FriendlyFragment extends BaseMvFragment<FragmentFriendlyBinding, FriendlyViewModel> {

    @Override
    public void onResume() {
        super.onResume();
        googleScreenView(R.string.my_friendliness);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_friendly;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvData.setAdapter(viewModel.friendlyAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getFriendList(viewModel.page++,refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 before page++ sends page 1 and leaves the counter at 2, so the
                // next load-more asks for page 2.
                viewModel.page=1;
                viewModel.getFriendList(viewModel.page++, refreshLayout);
            }
        });
        // The counter starts at 1, so the first load sends page 1 and moves the counter to 2.
        viewModel.getFriendList(viewModel.page++,binding.refreshLayout);
    }
}
