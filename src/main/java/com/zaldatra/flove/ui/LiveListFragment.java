/*
 * Shows live rooms in a two-column grid with a banner header and pull-to-refresh, loading them
 * page by page from the server. A refresh (pulling, being shown again, or an UpLoadLiveListEvent)
 * resets page to 1 and fetches, and load-more fetches the next page. getLiveList replaces the list
 * for page 1 and appends for later pages, then finishRefresh sets the layout's no-more-data state.
 * Tapping a room opens AudienceActivity, and rooms with a password first ask for a key in a
 * dialog.
 */
package com.zaldatra.flove.ui;

import android.os.Bundle;
import android.view.View;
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
import com.zaldatra.flove.base.BaseFragment;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.dialog.EnterkeyDialog;
import com.zaldatra.flove.ui.live.LiveListAdapter;
import com.zaldatra.flove.ui.live.LiveListHeaderView;
import com.zaldatra.flove.ui.live.bean.HomeLiveBean;
import com.zaldatra.flove.ui.live.bean.LiveListBean;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class LiveListFragment extends BaseFragment {


    @BindView(R.id.no_data)
    RelativeLayout no_data;
    @BindView(R.id.list_recyclerview)
    RecyclerView mListRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private LiveListAdapter mLiveListAdapter;
    private LiveListHeaderView mLiveListHeaderView;
    /**
     * Next page to request. Each fetch passes page++, so after a request the field points one past
     * the page just requested.
     */
    private int page = 1;

    public static LiveListFragment getInstance() {
        return new LiveListFragment();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // 重新显示时刷新列表
        if (!hidden) {
            // Fetches page 1 again each time the fragment is shown after being hidden.
            onHttpRefresh();
        }
    }

    @Override
    public View initView(View view, @Nullable Bundle savedInstanceState) {
        mListRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts empty; getLiveList fills it.
        mLiveListAdapter = new LiveListAdapter(null);
        mLiveListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            LiveListBean liveListBean = (LiveListBean) adapter.getData().get(position);
            watchLive(liveListBean.getId(), liveListBean.getHas_password());
        });
        mListRecyclerview.setAdapter(mLiveListAdapter);
        mLiveListHeaderView = new LiveListHeaderView(getContext());
        mLiveListAdapter.addHeaderView(mLiveListHeaderView);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current page and advances the counter. After a refresh the counter
                // is 2, so the first load-more asks for page 2.
                getLiveList(page++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onHttpRefresh();
            }
        });
        // First load, made when the view is created.
        onHttpRefresh();
        return view;
    }

    /**
     * 进入观看直播
     *
     * @param live_id
     */
    private void watchLive(int live_id, int has_password) {
        // has_password is compared with 1; any other value opens the room with an empty key.
        if (has_password == 1) {//房间需要密码
            new EnterkeyDialog(key -> {
                AudienceActivity.start(getContext(), live_id, key, 0, false);
            }).show(getChildFragmentManager(), "EnterkeyDialog");
        } else {//不需要密码
            AudienceActivity.start(getContext(), live_id, "", 0, false);
        }
    }

    /**
     * EventBus calls this on the main thread when another screen asks for the list to reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(UpLoadLiveListEvent event) {
        onHttpRefresh();
    }

    private void onHttpRefresh() {
        // Setting 1 and then calling getLiveList(page++) requests page 1 and leaves the counter at
        // 2.
        page = 1;
        getLiveList(page++);
    }


    /**
     * The parameter shadows the field, so the callbacks test the page that was requested and not
     * the current counter.
     */
    private void getLiveList(final int page) {
        RxHttp.get(NetWorkApi.INTERACT_LIVE_HOME)
                .add("page", page)
                .asResponse(HomeLiveBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                            List<LiveListBean> lives = bean.getLives().getData();
                            // Page 1 replaces both the list and the banner; later pages only
                            // append.
                            if (page == 1) {
                                mLiveListAdapter.setNewInstance(lives);
                                mLiveListHeaderView.setBannerData(bean.getCarousel());
                            } else {
                                mLiveListAdapter.addData(lives);
                            }
                            finishRefresh(lives);
                            // The empty view shows only when page 1 returns nothing; an empty
                            // later page leaves the loaded rooms visible.
                            if (page == 1 && mLiveListAdapter.getData().size() == 0) {
                                no_data.setVisibility(View.VISIBLE);
                            } else {
                                no_data.setVisibility(View.GONE);
                            }

                        },
                        (OnError) (ErrorInfo error) -> finishRefresh(null));
    }

    /**
     * 刷新和加载完成
     *
     * @param lives
     */
    private void finishRefresh(List<LiveListBean> lives) {
        // An empty result or an error marks the footer as having no more data. A non-empty page
        // clears that mark, so load-more works again after a refresh.
        if (lives == null || lives.size() == 0) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        // Lets the header release what it holds before the fragment is destroyed.
        if (mLiveListHeaderView != null)
            mLiveListHeaderView.onDestory();
        super.onDestroy();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_live_list;
    }


}
