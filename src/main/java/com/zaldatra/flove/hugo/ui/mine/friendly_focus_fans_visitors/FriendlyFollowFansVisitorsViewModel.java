/*
 * Holds search state for the friends and followings screen. A text watcher sends every query
 * change to searchFriends, which fetches matching friends and followings and pushes counts,
 * keyword and rows into two adapters that the activity attaches to its lists. A sequence counter
 * lets only the latest request update that state, and an item click in either list opens the
 * user's details page with that user's id.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.zaldatra.flove.common_base.network.result.bean.SearchFriendsBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.adapter.SearchFocusAdapter;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.adapter.SearchFriendAdapter;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;

public class FriendlyFollowFansVisitorsViewModel extends BaseViewModel {

    /**
     * Search mode flag; the activity sets it true when the keyboard shows and false on cancel.
     */
    public ObservableField<Boolean> isSearch = new ObservableField<>(false);
    public ObservableField<Integer> friendCount = new ObservableField<>(0);
    public ObservableField<Integer> followingCount = new ObservableField<>(0);
    /**
     * Fires after every edit, including clearing, so each change starts one request; an empty
     * query is sent as is.
     */
    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            searchFriends(s.toString());
        }
    };

    public SearchFriendAdapter friendAdapter;
    public SearchFocusAdapter focusAdapter;
    /**
     * Number of the latest search started; only responses carrying this number may touch the
     * counts and adapters.
     */
    private int searchSeq;

    public FriendlyFollowFansVisitorsViewModel(@NonNull Application application) {
        super(application);
        friendAdapter = new SearchFriendAdapter();
        // Both click handlers cast the clicked row to the bean type that adapter holds and pass
        // its id as a string extra.
        friendAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchFriendsBean.FriendsBean dataBean = (SearchFriendsBean.FriendsBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("user_id", dataBean.getId() + "");
            startActivity(UserDetailsActivity.class, bundle);
        });
        focusAdapter = new SearchFocusAdapter();
        focusAdapter.setOnItemClickListener((adapter, view, position) -> {
            SearchFriendsBean.FollowingsBean dataBean = (SearchFriendsBean.FollowingsBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("user_id", dataBean.getId() + "");
            startActivity(UserDetailsActivity.class, bundle);
        });
    }

    public void searchFriends(String keyword) {
        // Stale responses are dropped: typing a then ab starts requests 1 and 2, and if request 1
        // answers after request 2 began, 1 != 2 and its result is ignored, so an older slow reply
        // cannot overwrite newer results.
        final int seq = ++searchSeq;
        RxHttp.get(NetWorkApi.SEARCH_FRIENDS)
                .add("keyword", keyword)
                .asResponse(SearchFriendsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(data -> {
                    if (seq != searchSeq) return;
                    friendCount.set(data.getNum_arr().getFriend_count());
                    followingCount.set(data.getNum_arr().getFollowing_count());
                    // The keyword is set before the new data, so the adapters have it when they
                    // bind the fresh rows.
                    friendAdapter.setKeyword(keyword);
                    focusAdapter.setKeyword(keyword);
                    friendAdapter.setNewInstance(data.getFriends());
                    focusAdapter.setNewInstance(data.getFollowings());
                }, new OnError() {
                    @Override
                    public void onError(ErrorInfo error) {
                        // A failed latest search resets counts and keywords and empties both
                        // lists, while failures of superseded requests are ignored just like their
                        // results.
                        if (seq != searchSeq) return;
                        friendCount.set(0);
                        followingCount.set(0);
                        friendAdapter.setKeyword("");
                        focusAdapter.setKeyword("");
                        friendAdapter.setNewInstance(null);
                        focusAdapter.setNewInstance(null);
                    }
                });
    }
}
