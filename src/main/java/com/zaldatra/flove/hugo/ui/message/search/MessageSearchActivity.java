/*
 * Hosts the message search screen. It puts the view model's friend and group result adapters into
 * two vertical lists and opens a chat when a row is tapped. The search itself, the result counts
 * and the view-all navigation are driven by MessageSearchViewModel through the layout binding.
 */
package com.zaldatra.flove.hugo.ui.message.search;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldatra.flove.R;
import com.zaldatra.flove.databinding.ActivityMessageSearchBinding;
import com.zaldatra.flove.hugo.SessionHelper;
import com.zaldatra.flove.hugo.base.BaseMvActivity;

/**
 * @description : 消息搜索页
 */
public class MessageSearchActivity extends BaseMvActivity<ActivityMessageSearchBinding, MessageSearchViewModel> {

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(R.string.msg_search_friends_and_group_chat);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        
        binding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFriends.setAdapter(viewModel.mSearchFriendsAdapter);
        // Rows are looked up by position in the adapter's current data, so a tap opens the item
        // shown after the latest search. The numeric id is turned into a string for SessionHelper.
        viewModel.mSearchFriendsAdapter.setOnItemClickListener((adapter, view, position) ->
                SessionHelper.startP2PSession(this, viewModel.mSearchFriendsAdapter.getData().get(position).getId() + ""));

        binding.rvTeam.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTeam.setAdapter(viewModel.mSearchTeamsAdapter);
        viewModel.mSearchTeamsAdapter.setOnItemClickListener((adapter, view, position) ->
                SessionHelper.startTeamSession(this, viewModel.mSearchTeamsAdapter.getData().get(position).getTid() + ""));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_search;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
