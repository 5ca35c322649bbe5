/*
 * Bottom dialog that pages through a live room's member list. initData reads liveId back from the
 * arguments, binds a MemberListAdapter over likeUserList, and calls autoRefresh, whose refresh
 * callback performs the first load. A refresh resets the Sorter before fetching, while load-more
 * fetches the Sorter's next page directly. Each successful response closes whichever indicator is
 * running, replaces the list on page 1 or appends to it otherwise, and sets the no-more-data flag
 * from last_page. A failed request only closes the indicator.
 */
package com.netease.nim.chatroom.demo.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldatra.flove.common_base.network.result.bean.LiveUserInfo;
import com.netease.nim.chatroom.demo.bean.LiveUserListBean;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class LiveMemberListDialogFm extends BaseDialogFragment {
    private static final String TAG = "LiveMemberListDialogFm";
    private RecyclerView mRecyclerView;
    /**
     * The dialog creates this list and hands it to the adapter; every load mutates it in place and
     * then calls notifyDataSetChanged instead of building a new list.
     */
    List<LiveUserInfo> likeUserList = new ArrayList<>();
    MemberListAdapter  memberListAdapter;
    SmartRefreshLayout refreshLayout;
    Sorter mSorter = new Sorter();
    /**
     * Defaults to 0, and stays 0 if the arguments lack the key, since getInt returns 0 for a
     * missing entry; the request then uses 0.
     */
    int liveId;

    public LiveMemberListDialogFm() {
    }

    /**
     * liveId fills the path of the members request. It is kept in the arguments too, so the
     * no-argument form the system recreates the dialog with reads it back in initData.
     */
    public LiveMemberListDialogFm(int liveId) {
        this.liveId = liveId;
        Bundle bundle = new Bundle();
        bundle.putInt("liveId", liveId);
        setArguments(bundle);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_live_member_list;
    }

    @Override
    public View initData(View layout) {
        if (getArguments() != null) {
            liveId = getArguments().getInt("liveId");
        }
        mRecyclerView = layout.findViewById(R.id.recycler_view);

        memberListAdapter = new MemberListAdapter(getActivity(), likeUserList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(memberListAdapter);

        refreshLayout = layout.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getLiveMembers();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reset runs before the fetch so the page requested is taken afresh; once the
                // response marks page 1, the old rows are cleared rather than appended to.
                mSorter.resetCurrPage();
                getLiveMembers();
            }
        });
        // Fires the onRefresh callback above, so the first page loads as soon as the view is set
        // up; without it the list stays empty until the user pulls.
        refreshLayout.autoRefresh();
        return layout;
    }

    @Override
    public String getLocation() {
        //底部
        return "BOTTM";
    }

    @Override
    public int getCloseBtnId() {
        return 0;
    }

    public void getLiveMembers() {
        RxHttp.get(NetWorkApi.INTERACT_LIVES_MEMBERS, liveId).add("page", mSorter.getNextPage())
                .asResponse(LiveUserListBean.class)
                .to(RxLife.toMain(this))
                .subscribe(bean -> {
                    finishRefresh();
                    mSorter.markCurrPage();
                    List<LiveUserInfo> dataList = bean.getData();
                    if (mSorter.getCurrPage() == 1) {
                        likeUserList.clear();
                    }
                    likeUserList.addAll(dataList);
                    memberListAdapter.notifyDataSetChanged();

                    int lastPage = bean.getLast_page();
                    // Example: with last_page 3, pages 1 and 2 leave load-more enabled and page 3
                    // turns it off; a last_page of 0 or 1 turns it off after the first page.
                    if (lastPage <= mSorter.getCurrPage()) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        refreshLayout.setNoMoreData(false);
                    }
                }, (OnError) (ErrorInfo info) -> {
                    finishRefresh();
                });
    }

    /**
     * Calls finishRefresh only while refreshing and finishLoadMore only while loading; in any
     * other state it does nothing. Any exception is printed and swallowed, so it does not escape
     * the network callback.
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
}
