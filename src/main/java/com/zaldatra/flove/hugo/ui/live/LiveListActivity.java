/*
 * Shows a two-column grid of live rooms under a banner header, loads the rooms page by page from
 * the live home endpoint, and opens a room's audience screen when an item is tapped. The page
 * field holds the next page to request. onHttpRefresh resets it and loads page 1, load-more
 * requests its current value and advances it, and the error path rolls it back. Page 1 replaces
 * both the list and the banner, while later pages append; a reload happens on every resume, on
 * pull-to-refresh and on each UpLoadLiveListEvent.
 */
package com.zaldatra.flove.hugo.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zaldatra.flove.common_base.event.UpLoadLiveListEvent;
import com.netease.nim.chatroom.demo.entertainment.activity.AudienceActivity;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.ui.dialog.EnterkeyDialog;
import com.zaldatra.flove.ui.live.LiveListAdapter;
import com.zaldatra.flove.ui.live.LiveListHeaderView;
import com.zaldatra.flove.ui.live.bean.HomeLiveBean;
import com.zaldatra.flove.ui.live.bean.LiveListBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 直播列表 Activity
 */
public class LiveListActivity extends BaseActivity {

    @BindView(R.id.list_recyclerview)
    RecyclerView mListRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data)
    RelativeLayout no_data;
    @BindView(R.id.btnBack)
    ImageView btnBack;
    private LiveListAdapter mLiveListAdapter;
    /**
     * This is the next page for load-more; after onHttpRefresh it is 2, because page 1 has just
     * been requested.
     */
    private int page = 1;
    private LiveListHeaderView mLiveListHeaderView;

    public static void start(Context context) {
        Intent starter = new Intent(context, LiveListActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mListRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        mLiveListAdapter = new LiveListAdapter(null);
        mLiveListAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveListBean liveListBean = (LiveListBean) adapter.getData().get(position);
            watchLive(liveListBean.getId(), liveListBean.getHas_password());
        });
        mListRecyclerview.setAdapter(mLiveListAdapter);
        mLiveListHeaderView = new LiveListHeaderView(this);
        mLiveListAdapter.addHeaderView(mLiveListHeaderView);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Post-increment requests the current page and advances it: with page at 2 it asks
                // for page 2 and leaves page at 3.
                getLiveList(page++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onHttpRefresh();
            }
        });

        btnBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.live_broadcast_hall));
        // Because this runs on every resume, returning from a room or from any other screen resets
        // the list to page 1.
        onHttpRefresh();
    }

    /**
     * 跳转到观众页
     *
     * @param id 房间id
     * @param hasPassword 为1时先输入密码
     */
    private void watchLive(int id, int hasPassword) {
        // A room flagged 1 opens a password dialog first and starts the audience screen only with
        // the entered password; any other value starts it with an empty password.
        if (hasPassword == 1) {
            new EnterkeyDialog(passward -> {
                AudienceActivity.start(this, id, passward, 0, false);
            }).show(getSupportFragmentManager(), "EnterkeyDialog");
        } else {
            AudienceActivity.start(this, id, "", 0, false);
        }
    }

    /**
     * eventbus更新ui
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(UpLoadLiveListEvent upLoadLiveListEvent) {
        onHttpRefresh();
    }

    private void onHttpRefresh() {
        page = 1;
        getLiveList(page++);
    }

    private void getLiveList(int page_num) {
        // RxLife delivers results and errors on the main thread, tied to this activity's
        // lifecycle, so the adapter and the refresh views are updated on the UI thread.
        RxHttp.get(NetWorkApi.INTERACT_LIVE_HOME)
                .add("page", page_num)
                .asResponse(HomeLiveBean.class)
                .to(RxLife.toMain(this))
                .subscribe(homeLiveBean -> {
                    List<LiveListBean> list = homeLiveBean.getLives().getData();
                    // Only page 1 replaces the adapter contents and the banner; any other page
                    // appends its items.
                    if (page_num == 1) {
                        mLiveListAdapter.setNewInstance(list);
                        mLiveListHeaderView.setBannerData(homeLiveBean.getCarousel());
                    } else {
                        mLiveListAdapter.addData(list);
                    }
                    finishRefresh(list);
                    // The empty view shows only when the first page leaves the adapter with no
                    // items; an empty later page just ends paging.
                    if (page_num == 1 && mLiveListAdapter.getData().size() == 0) {
                        no_data.setVisibility(View.VISIBLE);
                    } else {
                        no_data.setVisibility(View.GONE);
                    }
                }, (onError -> {
                    // Lets the next load-more ask for the same page again.
                    if (page_num > 1 && page == page_num + 1) {
                        // Example: a load-more for page 3 leaves page at 4; if it fails while page
                        // is still 4, page goes back to 3. A refresh in between would have set
                        // page to 2, so the check leaves it alone, and a page 1 failure is never
                        // rolled back.
                        page = page_num;
                    }
                    // Both indicators are ended as failed because the request may have come from
                    // either a refresh or a load-more.
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }));
    }

    /* 完成刷新正在刷新 */
    private void finishRefresh(List<LiveListBean> list) {
        // A null or empty list marks the end of the data, which stops load-more. Otherwise the
        // no-more flag is cleared and both the refresh and load-more indicators are closed.
        if (list == null || list.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before initData has created the header.
        if (mLiveListHeaderView != null) {
            mLiveListHeaderView.onDestory();
        }
        super.onDestroy();
    }
}
