/*
 * Shows every community group in a four-column grid under a header of the user's joined groups,
 * with a search box, pull-to-refresh and load-more. initData builds the grid and refresh layout,
 * disables the search controls and loads page 1. The search button calls autoRefresh, whose
 * refresh callback runs httpSearch to reset the shared Sorter and call search. search sends the
 * current search text and the next page; on success it marks the page, reloads the header and
 * clears the grid on page 1, appends the groups and re-enables searching, and on error shows the
 * error state and empties the grid if page 1 failed.
 */
package com.zaldatra.flove.ui.community.childgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.AllCommunityBean;
import com.zaldatra.flove.common_base.network.result.bean.CommunityBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.community.father.CommunityHomeActivity;
import com.zaldatra.flove.ui.community.mainlist.GroupTypeAdapter;
import com.zaldatra.flove.view.MRecyclerView;
import com.zaldatra.flove.view.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * @Description 全部社群
 */
public class AllGroupActivity extends BaseActivity {

    private static final String TAG = "CommunityGroupMoreActivity";

    @BindView(R.id.back_btn)
    ImageView mBackBtn;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.title_lly)
    LinearLayout mTitleLly;
    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * Backing list shared with the grid adapter; changed in place and then notified.
     */
    List<CommunityBean> mCommunityBeans = new ArrayList<>();
    /**
     * Page counter read by every request and marked only after a valid response.
     */
    Sorter mSorter = new Sorter();
    GroupTypeAdapter mGroupTypeAdapter;
    /**
     * Header added above the grid; it gets the whole response on page 1 and is released in
     * onDestroy.
     */
    AllGroupHeadLayout mAllGroupHeadLayout;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AllGroupActivity.class));
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mListRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        mGroupTypeAdapter = new GroupTypeAdapter(mCommunityBeans);
        mGroupTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position indexes mCommunityBeans to open the tapped group's home by its id.
                CommunityHomeActivity.start(AllGroupActivity.this, mCommunityBeans.get(position).getId());
            }
        });
        mListRecyclerview.setAdapter(mGroupTypeAdapter);
        mAllGroupHeadLayout = new AllGroupHeadLayout(this);
        mGroupTypeAdapter.addHeaderView(mAllGroupHeadLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-down restarts from page 1; pull-up asks for the next page using whatever text is in
        // the search box at that moment.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                httpSearch();
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                search();
            }
        });
        // Search box and button stay disabled until a successful response re-enables them, so no
        // search can start before the first page has loaded.
        topViewEnabled(false);
        stateView.showProgress();
        // Retry shows progress again and restarts from page 1.
        stateView.setOnRetryClickListener((v) -> {
            stateView.showProgress();
            httpSearch();
        });
        httpSearch();
    }

    private void httpSearch() {
        mSorter.resetCurrPage();
        search();
    }

    private void topViewEnabled(boolean enabled) {
        mSearchEdit.setEnabled(enabled);
        mSearchTv.setEnabled(enabled);
    }

    void search() {
        // Text and page are captured when the request is sent, so the error handler judges by the
        // page that was asked for rather than the counter's later value.
        final String search = mSearchEdit.getText().toString();
        final int requestPage = mSorter.getNextPage();
        RetrofitCommunity.getAllCommunityGroups(requestPage, search, new DefaultObserver<AllCommunityBean>() {
            @Override
            public void onSuccess(ResponseResult<AllCommunityBean> data) {
                // When isDisabledView returns true the response is dropped before any view is
                // touched.
                if (isDisabledView()) {
                    return;
                }
                try {
                    // A null body or an unsuccessful result takes the error path with
                    // CODE_RESULT_NULL.
                    if (data == null || !data.isSuccess()) {
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                        return;
                    }
                    topViewEnabled(true);
                    finishRefresh();
                    mSorter.markCurrPage();
                    // Page 1 clears the grid and hands the full response to the header, which
                    // fills counts and the joined list.
                    if (mSorter.getCurrPage() == 1) {
                        mCommunityBeans.clear();
                        mAllGroupHeadLayout.initData(data.getData());
                    }
                    // This page's groups are appended after those already shown.
                    mCommunityBeans.addAll(data.getData().getGroups().getData());
                    mGroupTypeAdapter.notifyDataSetChanged();

                    stateView.showContent();
                } catch (Exception e) {
                    // Any exception while handling the body is routed to the error path with code
                    // -500, so the error view and refresh stop still run.
                    onException(-500, "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String errorMessage) {
                try {
                    if (isDisabledView()) {
                        return;
                    }
                    stateView.showErrorText();
                    finishRefresh();
                    // Only a failed first-page request empties the grid; a failed load-more keeps
                    // the pages already shown.
                    if (requestPage == 1) {
                        mCommunityBeans.clear();
                    }
                    mGroupTypeAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Stops the header animation for a refresh or the footer for a load-more; other states are
     * left alone.
     */
    private void finishRefresh() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the header's bindings; the null check covers a destroy before initData created
        // it.
        if (mAllGroupHeadLayout != null) {
            mAllGroupHeadLayout.onDestory();
        }
        super.onDestroy();
    }

    @OnClick({R.id.back_btn, R.id.search_tv})
    public void onViewClicked(View view) {
        // Back closes the screen; the search button calls autoRefresh, whose refresh callback runs
        // httpSearch, so every search restarts from page 1 with the box's current text.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.search_tv:
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_all_group;
    }
}
