/*
 * Shows a paged list of teams matching a keyword handed over in the launch intent, and opens a
 * team chat session when a row is tapped. initData copies the keyword extra into the view model
 * before initViewObservable attaches the view model's adapter to the recycler, hooks
 * pull-to-refresh and load-more, and asks for the first page. The page counter lives in the view
 * model and is post-incremented on each request, so it names the next page to fetch.
 */
package com.zaldatra.flove.hugo.ui.message.search.view_all_team;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.GroupBean;
import com.zaldatra.flove.databinding.ActivityViewAllTeamsBinding;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

public class ViewAllTeamsActivity extends BaseMvActivity<ActivityViewAllTeamsBinding, ViewAllTeamsViewModel> {

    public static String KEY_KEYWORD = "keyword";

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A bundle without the extra yields an empty keyword; with no bundle at all the view
            // model keeps its own initial empty value.
            String keyword = bundle.getString(KEY_KEYWORD, "");
            viewModel.keyword.set(keyword);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.msg_search_view_all_team);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.rvBuddy.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBuddy.setAdapter(viewModel.adapter);

        viewModel.adapter.setOnItemClickListener((adapter, view, position) -> {
            // The team id is turned into a string by concatenation, since the session is opened by
            // string id.
            SessionHelper.startTeamSession(ViewAllTeamsActivity.this, "" + ((GroupBean.DataBean) adapter.getData().get(position)).getTid());
        });

        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Sends the current page and then advances the counter: after the first load the
                // counter is 2, so load-more asks for page 2 and leaves 3.
                viewModel.getBuddyList(viewModel.page++, refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1; after the call the counter is 2, ready for the
                // next load-more.
                viewModel.page = 1;
                viewModel.getBuddyList(viewModel.page++, refreshLayout);
            }
        });
        // The first load runs only after the listener is set, and passes the layout so its
        // indicators can be settled when the page arrives.
        viewModel.getBuddyList(viewModel.page++, binding.smartrefreshlayout);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_view_all_teams;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

}
