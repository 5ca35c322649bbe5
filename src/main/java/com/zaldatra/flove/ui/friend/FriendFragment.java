/*
 * Friend screen with a pull-to-refresh list of user cards and a search field that opens the search
 * screen. initView wires the list, the adapter and the refresh layout, then autoRefresh fires
 * onRefresh, which calls getFriendHome. The response replaces the contents of mUserInfoList, the
 * same list the adapter was built with, and then notifies the adapter. Both success and failure
 * stop the refresh indicator.
 */
package com.zaldatra.flove.ui.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.home.search.FriendSearchActivity;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * <pre>
 * desc : 好友
 * </pre>
 */
public class FriendFragment extends BaseFragment {
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.rv_list)
    MRecyclerView mRecyclerView;

    UserCardAdapter mUserCardAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public static FriendFragment getInstance() {
        return new FriendFragment();
    }

    /**
     * Shared with mUserCardAdapter, so it is changed in place rather than replaced.
     */
    private List<UserInfoBean> mUserInfoList = new ArrayList<>();

    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mUserCardAdapter = new UserCardAdapter(mUserInfoList);
        mRecyclerView.setAdapter(mUserCardAdapter);
        mUserCardAdapter.addChildClickViewIds(R.id.fans_cb);
        // Taps on the fans_cb child view arrive here; the handler only reads the view id.
        mUserCardAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            view1.getId();
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more is disabled further down, so this stays empty and data loads only through
            // pull-to-refresh.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getFriendHome();
            }
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();
        return view;
    }

    private void getFriendHome() {
        // RxLife.toMain delivers the result on the main thread and ties the request to this
        // fragment's lifecycle.
        RxHttp.get(NetWorkApi.SOCIAL_HOME)
                .asResponseList(UserInfoBean.class)
                .to(RxLife.toMain(this))
                .subscribe(list -> {
                    finishRefresh();
                    // Clearing first makes each refresh replace the previous result rather than
                    // append to it.
                    mUserInfoList.clear();
                    mUserInfoList.addAll(list);
                    mUserCardAdapter.notifyDataSetChanged();
                }, t -> finishRefresh());
    }

    private void finishRefresh() {
        try {
            // Only the indicator that matches the current state is finished; any exception from
            // the layout is ignored.
            if (refreshLayout.getState() == RefreshState.Refreshing)
                refreshLayout.finishRefresh();
            else if (refreshLayout.getState() == RefreshState.Loading)
                refreshLayout.finishLoadMore();
        } catch (Exception e) {
        }
    }

    /**
     * A click on the search field opens FriendSearchActivity; the click listener is wired through
     * the view binding.
     */
    @OnClick(R.id.search_edit)
    public void onViewClicked() {
        FriendSearchActivity.start(getContext());
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_friend;
    }
}
