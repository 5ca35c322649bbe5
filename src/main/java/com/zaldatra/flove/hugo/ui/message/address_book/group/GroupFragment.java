/*
 * Shows the paged list of the user's groups and drives its pull-to-refresh and load-more. initData
 * hands the OnAmount callback to GroupViewModel, and initViewObservable attaches the view model's
 * adapter, wires the refresh layout and starts the first load. GroupViewModel keeps the page
 * counter and reports each result through uc.finishRefresh, which finishRefresh turns into the
 * refresh layout's end states. onAmount must be on the view model before a page-1 response
 * arrives, or that total is not reported.
 */
package com.zaldatra.flove.hugo.ui.message.address_book.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.FragmentGroupBinding;
import com.zaldatra.flove.hugo.base.BaseMvFragment;
import com.zaldatra.flove.hugo.ui.message.address_book.AddressBookActivty;

public class GroupFragment extends BaseMvFragment<FragmentGroupBinding, GroupViewModel> {

    /**
     * Receives the group total; it stays null when the no-argument constructor is used, and the
     * view model then skips reporting.
     */
    AddressBookActivty.OnAmount onAmount;


    public GroupFragment(){

    }
    public GroupFragment(AddressBookActivty.OnAmount onAmount){

        this.onAmount = onAmount;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.onAmount = onAmount;

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvGroup.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGroup.setAdapter(viewModel.groupAdapter);
        binding.refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // page++ sends the current page and advances the shared counter, so a load-more
                // right after the first load asks for page 2.
                viewModel.getGroupList(viewModel.page++, viewModel.keyword.get());

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refresh restarts at page 1; the post-increment leaves the counter at 2 for the
                // next load-more.
                viewModel.page = 1;
                viewModel.getGroupList(viewModel.page++, viewModel.keyword.get());
            }
        });
        // First load: sends page 1 with the current keyword, which starts as an empty string, and
        // leaves the counter at 2.
        viewModel.getGroupList(viewModel.page++, viewModel.keyword.get());
        // Each posted item count is routed to finishRefresh to close the spinners.
        viewModel.uc.finishRefresh.observe(this, it -> finishRefresh(it));
    }


    /**
     * A size of 0 comes from an empty page or a failed page 1 and marks the list as having no
     * more data; any other size, including -1 for a failed later page, clears that mark and ends
     * both spinners.
     */
    public void finishRefresh(int size){

        if (size == 0){
            binding.refreshlayout.finishLoadMoreWithNoMoreData();
            return;
        }

        binding.refreshlayout.resetNoMoreData();
        binding.refreshlayout.finishRefresh();
        binding.refreshlayout.finishLoadMore();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_group;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
