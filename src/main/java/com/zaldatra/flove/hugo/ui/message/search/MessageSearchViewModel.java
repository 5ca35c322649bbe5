/*
 * Runs the live search behind the message search screen. Each non-blank text change sends one
 * request that returns both matching friends and matching group chats. The response fills the two
 * adapters that MessageSearchActivity shows and the two totals the layout binds. A counter tags
 * every request so only the newest one may touch the lists, and clearing the text bumps it as
 * well. The view-all commands pass whatever keyword holds at click time to the full-list screens.
 */
package com.zaldatra.flove.hugo.ui.message.search;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.GroupFriendsChatBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.hugo.ui.message.search.adapter.SearchFriendsAdapter;
import com.zaldatra.flove.hugo.ui.message.search.adapter.SearchTeamsAdapter;
import com.zaldatra.flove.hugo.ui.message.search.view_all_friends.ViewAllFriendsActivity;
import com.zaldatra.flove.hugo.ui.message.search.view_all_team.ViewAllTeamsActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import rxhttp.wrapper.param.RxHttp;

/**
 * 消息搜索页面ViewModel
 */
public class MessageSearchViewModel extends BaseViewModel {
    public ObservableField<String> keyword = new ObservableField<>("");
    public SearchFriendsAdapter mSearchFriendsAdapter;
    public SearchTeamsAdapter mSearchTeamsAdapter;
    /**
     * Sequence number of the latest search; a response is applied only if its captured number
     * still equals this. Example: typing "a" sends request 1 and typing "ab" sends request 2; if
     * request 1 answers last, it sees 1 != 2 and is dropped.
     */
    private int mSearchSeq;
    /**
     * Both totals come from the response's total field, not from the size of the returned list.
     */
    public ObservableField<Integer> friendNume = new ObservableField<> (0);
    public ObservableField<Integer> teamNume = new ObservableField<> (0);
    public ObservableField<Boolean> isEmpty = new ObservableField<> (false);

    public View.OnClickListener cancelClick = v -> finish();

    public BindingCommand viewAllFriClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString(ViewAllFriendsActivity.KEY_KEYWORD, keyword.get());
        startActivity(ViewAllFriendsActivity.class, bundle);
    });
    public BindingCommand viewAllTeamsClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString(ViewAllTeamsActivity.KEY_KEYWORD, keyword.get());
        startActivity(ViewAllTeamsActivity.class, bundle);
    });
    
    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // Whitespace-only text counts as empty, but non-empty text is sent untrimmed. Bumping
            // the counter here stops an in-flight response from refilling the lists after they
            // were cleared.
            if (TextUtils.isEmpty(s.toString().trim())) {
                mSearchSeq++;
                mSearchFriendsAdapter.setNewInstance(null);
                mSearchTeamsAdapter.setNewInstance(null);
                friendNume.set(0);
                teamNume.set(0);
            } else {
                isEmpty.set(true);
                searchFriendsByKeyword(s.toString());
            }
        }
    };


    public MessageSearchViewModel(@NonNull Application application) {
        super(application);
        mSearchFriendsAdapter = new SearchFriendsAdapter();
        mSearchTeamsAdapter = new SearchTeamsAdapter();
    }
    

    private void searchFriendsByKeyword(String keyword) {
        // The adapters only store the keyword. Rows pick it up when they are next bound, which
        // happens when the response replaces their data.
        mSearchFriendsAdapter.setKeyword(keyword);
        mSearchTeamsAdapter.setKeyword(keyword);
        final int seq = ++mSearchSeq;
        RxHttp.get(NetWorkApi.MY_GROUP_FRIENDS_CHAT)
                .add("keyword", keyword)
                .asResponse(GroupFriendsChatBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(friendsBeanResponse -> {
                            if (seq != mSearchSeq) return;
                            mSearchFriendsAdapter.setNewInstance(friendsBeanResponse.getFriendChatList().getData());
                            friendNume.set(friendsBeanResponse.getFriendChatList().getTotal());

                            mSearchTeamsAdapter.setNewInstance(friendsBeanResponse.getGroupChatList().getData());
                            teamNume.set(friendsBeanResponse.getGroupChatList().getTotal());
                        },
                        (OnError) errorInfo -> {
                            // A failure of the newest request clears both lists and totals, the
                            // same as empty input.
                            if (seq != mSearchSeq) return;
                            mSearchFriendsAdapter.setNewInstance(null);
                            mSearchTeamsAdapter.setNewInstance(null);
                            friendNume.set(0);
                            teamNume.set(0);
                        });
    }



}
