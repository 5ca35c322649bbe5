/*
 * Shows a horizontal strip of members picked so far above a paged, searchable user list, and
 * forwards paging, refresh and key events to AddMemberViewModel. The team id from the launching
 * Intent is stored first, then the first page is requested with an empty keyword. Each load result
 * comes back as an item count through the view model's finishRefresh event, which decides how the
 * refresh layout finishes.
 */
package com.zaldatra.flove.hugo.ui.message.group.add_member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityAddMeberBinding;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class AddMemberActivity extends BaseMvActivity<ActivityAddMeberBinding, AddMemberViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Both requests in the view model put this id into their URL.
        String team_id = getIntent().getExtras().getString("team_id");
        viewModel.team_id.set(team_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.add_group_members));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvAdd.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));
        binding.rvAdd.setAdapter(viewModel.addMemberAdapter);
        binding.rvUser.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUser.setAdapter(viewModel.searchAddMemberAdapter);
        binding.refreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page++ passes the current value and then advances it, so page always holds the
                // next page to ask for: with page at 2 this requests 2 and leaves 3.
                viewModel.getUserList(viewModel.page++, viewModel.keyword.get());
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts paging: page 1 is sent and page is left at 2.
                viewModel.page = 1;
                viewModel.getUserList(viewModel.page++, viewModel.keyword.get());
            }
        });
        // Sends page 1 with an empty keyword and leaves page at 2 for the first load-more.
        viewModel.getUserList(viewModel.page++, "");
        viewModel.uc.finishRefresh.observe(this, value->finishRefresh(value));
        // Backspace on an empty search field removes the last selected member
        binding.edSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                String editable = ((EditText) v).getText().toString();
                if (viewModel.added_size.get() > 0 && TextUtils.isEmpty(editable)){
                    viewModel.removeAddMember(viewModel.added_size.get() -1);
                }
            }
            // Returning false leaves the event unconsumed, so the field still handles the key
            // itself.
            return false;
        });
    }

    public void finishRefresh(int size){
        // A zero count, which a failed page 1 also posts, marks the list as exhausted. -1, from a
        // failed later page, only stops the spinners.
        if (size == 0){
            // A refresh or load-more that returns no items ends the footer with no more data.
            binding.refreshlayout.finishLoadMoreWithNoMoreData();
        }else {
            // Any non-zero count, -1 included, clears an earlier no-more-data state, so load-more
            // works again.
            binding.refreshlayout.resetNoMoreData();
            binding.refreshlayout.finishRefresh();
            binding.refreshlayout.finishLoadMore();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_meber;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
