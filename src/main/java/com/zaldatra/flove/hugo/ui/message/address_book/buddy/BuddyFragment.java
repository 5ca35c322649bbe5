/*
 * Shows the paged friend list in a RecyclerView inside a SmartRefreshLayout, while the view model
 * does all loading. Pull-to-refresh restarts at page 1 and load-more asks for the next page. The
 * view model answers each request through its finishRefresh event with an item count, which
 * decides whether to stop the indicators or mark the end of the list. The OnAmount callback given
 * to the constructor is passed on so page-1 results can update the parent's tab title.
 */
package com.zaldatra.flove.hugo.ui.message.address_book.buddy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.FragmentBuddyBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.hugo.ui.message.address_book.AddressBookActivty;

/**
 * 好友
 */
public class BuddyFragment extends BaseMvFragment<FragmentBuddyBinding, BuddyViewModel> {
    AddressBookActivty.OnAmount onAmount;

    /**
     * This constructor leaves onAmount null, and the view model then skips the count update.
     */
    public BuddyFragment() {
    }

    public BuddyFragment(AddressBookActivty.OnAmount onAmount) {
        this.onAmount = onAmount;
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_buddy;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Hands over the tab-title callback, which getBuddyList calls with the total of each
        // page-1 response.
        viewModel.onAmount = onAmount;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvBuddy.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvBuddy.setAdapter(viewModel.buddyAdapter);
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page++ sends the current page and leaves the counter one ahead. For example,
                // sending page 2 leaves 3 for the next load-more.
                viewModel.getBuddyList(viewModel.page++, viewModel.keyword.get());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset before sending, so the post-increment sends 1 and leaves page at 2. Page 1
                // makes the view model replace the list rather than append to it.
                viewModel.page = 1;
                viewModel.getBuddyList(viewModel.page++, viewModel.keyword.get());
            }
        });
        // The first load searches with an empty keyword and page 1, leaving the counter at 2.
        viewModel.getBuddyList(viewModel.page++, "");
        // Tied to this fragment's lifecycle, so each response's size reaches finishRefresh below.
        viewModel.uc.finishRefresh.observe(this, this::finishRefresh);
    }

    public void finishRefresh(int size) {
        // Zero items, from an empty page or a failed page 1, ends load-more with no more data.
        // -1, from a failed later page, takes the other branch and only stops the spinners.
        if (size == 0) {
            binding.smartrefreshlayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.smartrefreshlayout.resetNoMoreData();
            binding.smartrefreshlayout.finishRefresh();
            binding.smartrefreshlayout.finishLoadMore();
        }
    }
}
