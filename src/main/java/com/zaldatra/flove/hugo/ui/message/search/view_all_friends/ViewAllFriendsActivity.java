/*
 * Shows every friend matching a keyword, page by page, with pull-to-refresh and load-more. The
 * keyword arrives in the launching intent's extras and is copied into the view model. The list,
 * paging requests and empty view are handled by ViewAllFriendsViewModel, while this activity
 * advances its page counter.
 */
package com.zaldatra.flove.hugo.ui.message.search.view_all_friends;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityViewAllFriendsBinding;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class ViewAllFriendsActivity extends BaseMvActivity<ActivityViewAllFriendsBinding, ViewAllFriendsViewModel> {

    public static String KEY_KEYWORD = "keyword";
    
    @Override
    public void initData() {
        super.initData();
        //Bundle集合
        Bundle bundle = getIntent().getExtras();
        //判断Bundle中是否有数据
        if (bundle != null) {
            // Without extras the keyword is left unchanged; with extras but no keyword entry it is
            // set to an empty string.
            String result = bundle.getString(KEY_KEYWORD, "");
            viewModel.keyword.set(result);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.msg_search_view_all_friends);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.rvBuddy.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBuddy.setAdapter(viewModel.adapter);
        viewModel.adapter.setOnItemClickListener((adapter, view, position) ->
                SessionHelper.startP2PSession(this, viewModel.adapter.getData().get(position).getId() + ""));

        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page++ passes the current page and then advances the field. Example: the first
                // load requests 1 and leaves page at 2, so this load-more requests 2 and leaves 3.
                viewModel.getBuddyList(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts paging: the request gets 1 and the next load-more asks for 2.
                viewModel.page = 1;
                viewModel.getBuddyList(viewModel.page++, refreshLayout);
            }
        });
        viewModel.getBuddyList(viewModel.page++, binding.smartrefreshlayout);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_view_all_friends;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
