/*
 * Shows a team's members in a five-column grid with pull-to-refresh and load-more paging. The team
 * id, owner flag and member count come from the launching intent's extras and are copied into the
 * view model. The grid is then wired to the view model's adapter and the first page is requested.
 * The page counter lives in the view model: each request passes the current value and then
 * advances it, so the field always holds the next page to fetch. Each result comes back through
 * the finishRefresh event, which decides whether load-more may continue.
 */
package com.zaldatra.flove.hugo.ui.message.group.group_members;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityGroupMembersBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class GroupMembersActivity extends BaseMvActivity<ActivityGroupMembersBinding, GroupMembersViewModel> {

    public static final String KEY_TEAM_ID = "team_id";
    public static final String KEY_IS_OWNER = "is_owner";
    public static final String KEY_MEMBERS_COUNT = "members_count";

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.search_group_members));
    }

    @Override
    public void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        String team_id = bundle.getString(KEY_TEAM_ID);
        // A missing key reads as 0, which the view model treats as "not the owner", so the add and
        // delete entries are left out.
        int is_owner = bundle.getInt(KEY_IS_OWNER);
        int membersCount = bundle.getInt(KEY_MEMBERS_COUNT);
        viewModel.team_id.set(team_id);
        viewModel.is_owner.set(is_owner);
        viewModel.membersCount.set(membersCount);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Five member cells per row; the add and delete entries take cells like any member.
        binding.rvMembers.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rvMembers.setAdapter(viewModel.groupAdapter);
        binding.refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The post-increment sends the current page and then advances it. After the first
                // load page is 2, so load-more requests page 2 and leaves 3.
                viewModel.searchGroupMembers(viewModel.page++, viewModel.keyword.get());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 sends the request below down the page-1 path, which replaces the
                // adapter contents instead of appending to them.
                viewModel.page = 1;
                viewModel.searchGroupMembers(viewModel.page++, viewModel.keyword.get());
            }
        });

        // The initial load uses an empty keyword and page 1, which leaves page at 2.
        viewModel.searchGroupMembers(viewModel.page++, "");

        // 监听ViewModel中UI的变化
        viewModel.uc.finishRefresh.observe(this, (update) -> {
            finishRefresh(update);
        });

    }

    /**
     * size is the number of rows in the last response; 0 also arrives when page 1 fails, and -1
     * when a later page fails, which only stops the spinners.
     */
    public void finishRefresh(int size) {
        // An empty page means the end of the list, so load-more is shut off until resetNoMoreData
        // runs again.
        if (size == 0) {
            binding.refreshlayout.finishLoadMoreWithNoMoreData();
        } else {
            // Any other value, including -1 from a failed later page, clears an earlier
            // no-more-data state and stops both spinners.
            binding.refreshlayout.resetNoMoreData();
            binding.refreshlayout.finishRefresh();
            binding.refreshlayout.finishLoadMore();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_members;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
