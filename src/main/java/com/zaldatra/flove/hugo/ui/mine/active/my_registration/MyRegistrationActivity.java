/*
 * Screen listing the activities the user has signed up for, paged through a refresh / load-more
 * layout. The recycler shows the adapter owned by the view model. Both refresh and load-more call
 * getMyActiveList with the shared page counter and post-increment it, so each call leaves the
 * counter at the next page. autoRefresh at the end starts the first load.
 */
package com.zaldatra.flove.hugo.ui.mine.active.my_registration;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityMyRegistrationBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class MyRegistrationActivity extends BaseMvActivity<ActivityMyRegistrationBinding, MyRegistrationViewModel> {

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.my_registration);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_registration;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvActivity.setLayoutManager(new LinearLayoutManager(this));
        binding.rvActivity.setAdapter(viewModel.myActiveAdapter);
        binding.refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current page, then advances the counter. For example, after a
                // refresh the counter is 2, so this call requests page 2 and leaves the counter at
                // 3.
                viewModel.getMyActiveList(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the view model replace the list rather than append to it.
                // The counter is then left at 2 for the next load-more.
                viewModel.page = 1;
                viewModel.getMyActiveList(viewModel.page++, refreshLayout);
            }
        });
        binding.refreshlayout.autoRefresh();
    }


}
