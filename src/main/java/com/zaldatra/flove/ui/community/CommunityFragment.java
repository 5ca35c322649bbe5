/*
 * Shows the community feed: a header of community groups above a paged list of posts, with
 * pull-to-refresh and load-more. initView wires the list, click handlers, refresh layout and state
 * view, then starts the first request. onHttpRefresh resets the shared Sorter page counter before
 * calling getCommunityHome, while load-more calls getCommunityHome directly so the request
 * continues from the counter. Each successful response marks the page, replaces the posts and
 * reloads the header on page 1 or appends otherwise, and redraws. Errors stop the refresh
 * animation, show the error state, and for code 2 also log the user out.
 */
package com.zaldatra.flove.ui.community;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.hugo.ui.main.MainActivity;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.CommunityHomeBean;
import com.zaldatra.flove.common_base.network.result.bean.DynamInfoBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.common.ImageViewPagerActivity;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.community.dynaml.DynamlDetailActivity;
import com.zaldatra.flove.ui.community.mainlist.DynamListAdapter;
import com.zaldatra.flove.ui.community.mainlist.MainListHeadLayout;
import com.zaldatra.flove.utils.ToastUtil;
import com.zaldatra.flove.view.MRecyclerView;
import com.zaldatra.flove.view.StateView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 动态列表
 */
public class CommunityFragment extends BaseFragment {

    /**
     * Views looked up by id in the fragment layout by the companion binding class; they are null
     * after that class unbinds.
     */
    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * Backing list shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private List<DynamInfoBean> mDynamInfoList = new ArrayList<>();
    /**
     * Page counter shared by refresh and load-more; requests read getNextPage, and only a
     * successful response calls markCurrPage.
     */
    private Sorter mSorter = new Sorter();
    /**
     * Body of the latest successful response, read for both the header groups and the posts.
     */
    CommunityHomeBean mCommunityHomeBean;
    private DynamListAdapter mDynamListAdapter;
    /**
     * Header above the posts; it gets the groups list on page 1 and must be released in onDestroy.
     */
    private MainListHeadLayout mMainListHeadLayout;

    /**
     * Takes no arguments, so each call yields a fresh fragment with an empty list and a new page
     * counter.
     */
    public static CommunityFragment getInstance() {
        return new CommunityFragment();
    }


    @Override
    public View initView(View rootView, @Nullable Bundle savedInstanceState) {
        mListRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps mDynamInfoList itself, so later clear and addAll calls change what it
        // shows.
        mDynamListAdapter = new DynamListAdapter(mDynamInfoList);
        mDynamListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position indexes mDynamInfoList directly to pick the post handed to the detail
                // screen.
                DynamlDetailActivity.startUI(getContext(), mDynamInfoList.get(position));
            }
        });
        mListRecyclerview.setAdapter(mDynamListAdapter);
        // Only views whose ids are registered here fire the child click listener, so the single
        // image must be registered for its taps to reach the handler below.
        mDynamListAdapter.addChildClickViewIds(R.id.single_image);
        mDynamListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.single_image) {
                    // Opens the image viewer on this post's image list, starting at index 0.
                    ImageViewPagerActivity.startUI(getContext(), mDynamInfoList.get(position).getImages(), 0);
                }
            }
        });
        mMainListHeadLayout = new MainListHeadLayout(getContext());
        mDynamListAdapter.addHeaderView(mMainListHeadLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-down restarts from the first page; pull-up asks for the next page without resetting
        // the counter.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onHttpRefresh();
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getCommunityHome();
            }
        });
        // Progress stays visible until a response calls showContent or showErrorText.
        stateView.showProgress();
        // Retry from the error state shows progress again and restarts from the first page.
        stateView.setOnRetryClickListener((v) -> {
            stateView.showProgress();
            onHttpRefresh();
        });
        onHttpRefresh();

        return rootView;
    }

    private void onHttpRefresh() {
        mSorter.resetCurrPage();
        getCommunityHome();
    }

    private void getCommunityHome() {
        RetrofitCommunity.getCommunityHome(mSorter.getNextPage(), new DefaultObserver<CommunityHomeBean>() {
            @Override
            public void onSuccess(ResponseResult<CommunityHomeBean> data) {
                try {
                    // A null body or a result not marked successful goes to the same error path as
                    // a failed call, with CODE_RESULT_NULL and an empty message.
                    if (data == null || !data.isSuccess()) {
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                        return;
                    }

                    finishRefresh();
                    // The counter is marked only here, after a valid response, so the page-1 check
                    // below reads the page just received.
                    mSorter.markCurrPage();
                    mCommunityHomeBean = data.getData();
                    // Page 1 means a fresh load: old posts are dropped and the header reloads its
                    // groups; later pages only append.
                    if (mSorter.getCurrPage() == 1) {
                        mDynamInfoList.clear();
                        mMainListHeadLayout.loadList(mCommunityHomeBean.getCommunity_groups());
                    }
                    // When the moments section is missing nothing is appended, but the adapter is
                    // still notified and content is shown.
                    if (mCommunityHomeBean.getCommunity_moments() != null) {
                        mDynamInfoList.addAll(mCommunityHomeBean.getCommunity_moments().getData());
                    }
                    mDynamListAdapter.notifyDataSetChanged();

                    stateView.showContent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String errorMessage) {
                finishRefresh();
                stateView.showErrorText();
                // For code 2 only, the message is shown as a long toast and MainActivity.onLogout
                // runs with the host activity.
                if (code == 2) {
                    ToastUtil.showLong(errorMessage);
                    MainActivity.onLogout(getActivity());
                }
            }
        });
    }

    /**
     * Ends whichever animation is running, the header for a refresh or the footer for a load-more;
     * in any other state nothing is called, and exceptions are printed.
     */
    private void finishRefresh() {
        try {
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
    public int getContentViewResId() {
        return R.layout.fragment_community_home;
    }

    @Override
    public void onDestroy() {
        // Releases the header's view bindings; the null check covers a destroy before initView
        // created the header.
        if (mMainListHeadLayout != null) {
            mMainListHeadLayout.onDestory();
        }
        super.onDestroy();
    }

}
