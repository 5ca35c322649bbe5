/*
 * Shows one paged, pull-to-refresh list of users, whose source is picked by the "KEY_ID" index
 * given to `getInstance`. A refresh resets the `Sorter` page before fetching, while load-more
 * fetches without resetting. Both requests share one observer. On success it advances the page,
 * clears the shared list when page 1 arrives, appends the new users and notifies the adapter.
 * Every success or failure ends whichever animation, refresh or load-more, is running.
 */
package com.zaldatra.flove.ui.personal.friendvisit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.model.RetrofitFriend;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoListBean;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.List;

//好友/关注/粉丝/访客 页面
public class FriendVisitFragment extends BaseFragment {
    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private FriendListAdapter mVisitListAdapter;
    /**
     * The adapter is given this very list, so it is only ever mutated in place and followed by
     * `notifyDataSetChanged`.
     */
    private List<UserInfoBean> mUserInfoList = new ArrayList<>();
    /**
     * Tracks paging: reset on refresh, read for the next page to request, and marked only after a
     * successful response.
     */
    private Sorter mSorter = new Sorter();
    /**
     * Used only by index 4; stays null until `search` is called.
     */
    private String mKeyword;
    private int mIndex = 0;

    /**
     * The only way the index reaches `initView`; a fragment built without these arguments would
     * fail there, because `getArguments()` would be null.
     */
    public static FriendVisitFragment getInstance(int  index) {
        FriendVisitFragment mFragment = new FriendVisitFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("KEY_ID", index);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_community;
    }

    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {
        mIndex = getArguments().getInt("KEY_ID");
        mListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mVisitListAdapter = new FriendListAdapter(mUserInfoList);
        // The details page is opened with the profile's user id; any exception, such as a missing
        // profile, is caught and logged, so the tap does nothing.
        mVisitListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try {
                    UserInfoBean userBean = mUserInfoList.get(position);
                    UserDetailsActivity.start(getContext(), userBean.getProfile().getUser_id());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mListRecyclerview.setAdapter(mVisitListAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getFriendList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSorter.resetCurrPage();
                getFriendList();
            }
        });
        refreshLayout.setEnableRefresh(true);
        // Starts the first load: it puts the layout into the refreshing state and calls
        // `onRefresh`, which resets the page.
        refreshLayout.autoRefresh();
        return view;
    }

    //列表数据回调，第一页时清空旧数据
    private DefaultObserver mDefaultObserver = new DefaultObserver<UserInfoListBean>() {
        @Override
        public void onSuccess(ResponseResult<UserInfoListBean> response) {
            try {
                // A null or unsuccessful response goes through `onException`, which only ends the
                // refresh or load animation and leaves the current list as it is.
                if (response == null || !response.isSuccess()) {
                    onException(ExceptionManager.CODE_RESULT_NULL, "");
                } else {
                    finishRefresh();
                    mSorter.markCurrPage();
                    // The check runs after `markCurrPage`, so it sees the page just received; page
                    // 1 replaces the list, and later pages are appended.
                    if (mSorter.getCurrPage() == 1) {
                        mUserInfoList.clear();
                    }
                    mUserInfoList.addAll(response.getData().getData());
                    mVisitListAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onException(int errorCode, String errorMessage) {
            finishRefresh();
        }
    };

    private void getFriendList() {
        // Indices 0 to 3 correspond to the friend, follow, fans and visit tabs; 4 is the share
        // list filtered by `mKeyword`.
        switch (mIndex) {
            case 0:
                RetrofitFriend.getFriendList(mSorter.getNextPage(), mDefaultObserver);
                break;
            case 1:
                RetrofitFriend.getFollowList(mSorter.getNextPage(), mDefaultObserver);
                break;
            case 2:
                RetrofitFriend.getFansList(mSorter.getNextPage(), mDefaultObserver);
                break;
            case 3:
                RetrofitFriend.getVisitList(mSorter.getNextPage(), mDefaultObserver);
                break;
            case 4:
                RetrofitPerson.getMyShareList(mSorter.getNextPage(), mKeyword, mDefaultObserver);
                break;
        }
    }

    /**
     * Triggers a refresh rather than calling the request directly, so the page is reset and the
     * old results are cleared when page 1 comes back.
     */
    public void search(String keyWord) {
        mKeyword = keyWord;
        refreshLayout.autoRefresh();
    }

    //刷新完成并取消刷新状态
    private void finishRefresh() {
        try {
            // Ends only the animation matching the current state, so one shared observer works for
            // both refresh and load-more.
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
