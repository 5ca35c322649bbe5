/*
 * Lists a group's members vertically, with a horizontal strip above of the members picked for
 * removal, and pages results through a pull-to-refresh layout. The team id from the launching
 * intent goes into the view model before the first search. Both lists use the view model's
 * adapters, and each finishRefresh event sets the layout's refresh or no-more-data state. Pressing
 * delete in an empty search box drops the last picked member.
 */
package com.zaldatra.flove.hugo.ui.message.group.delete_member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityDeleteMemberBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class DeleteMemberActivity extends BaseMvActivity<ActivityDeleteMemberBinding, DeleteMemberViewModel> {

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_delete_member;
    }


    @Override
    public void initData() {
        super.initData();
        // The launching intent must carry extras with a "team_id" string, because getExtras() is
        // used directly.
        String team_id = getIntent().getExtras().getString("team_id");
        viewModel.team_id.set(team_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.delete_group_members));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvAdd.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvAdd.setAdapter(viewModel.checkDelMemberAdapter);
        binding.rvUser.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUser.setAdapter(viewModel.delMemberAdapter);
        binding.refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Post-increment sends the current page and moves the field one ahead. For
                // example, page 2 is requested and page becomes 3.
                viewModel.searchGroupMembers(viewModel.page++, viewModel.keyword.get());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page back to 1 makes searchGroupMembers replace the list instead of
                // appending to it.
                viewModel.page = 1;
                viewModel.searchGroupMembers(viewModel.page++, viewModel.keyword.get());
            }
        });
        // The first load uses an empty keyword and moves page from 1 to 2, so the first load-more
        // asks for page 2.
        viewModel.searchGroupMembers(viewModel.page++, "");
        viewModel.uc.finishRefresh.observe(this, DeleteMemberActivity.this::finishRefresh);
        binding.edSearch.setOnKeyListener((view, i, keyEvent) -> {
            // Only the key-down half of a delete press counts, so one press removes at most one
            // member. Returning false lets the EditText still handle the key.
            if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                String inputString = ((EditText) view).getText().toString();
                // Three picked members with an empty box removes index 2, the last one in the
                // strip.
                if (viewModel.added_size.get() > 0 && TextUtils.isEmpty(inputString)) {
                    viewModel.removeAddMember(viewModel.added_size.get() - 1);
                }
            }
            return false;
        });
    }

    /**
     * A size of 0, from an empty page or a failed page 1, marks the list as having no more data.
     * -1, from a failed later page, only stops the spinners.
     */
    public void finishRefresh(int size) {
        if (size == 0) {
            binding.refreshlayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.refreshlayout.resetNoMoreData();
            binding.refreshlayout.finishRefresh();
            binding.refreshlayout.finishLoadMore();
        }
    }
}
