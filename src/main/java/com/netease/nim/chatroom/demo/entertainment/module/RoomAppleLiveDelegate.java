/*
 * Drives a hideable panel in the host activity that lists either online users filtered by sex or
 * the application logs of one live room. The constructor looks up the panel's views, hides the
 * panel and wires three buttons. Each button sets mMode, retitles the panel and opens it. Opening
 * clears the list and starts a pull-refresh, whose callbacks route through refreshUsers to one of
 * two paged requests chosen by mMode. Responses fill mLiveList, the list behind a two-column grid,
 * and tapping a row closes the panel and hands the item and current mode to the registered
 * listener.
 */
package com.netease.nim.chatroom.demo.entertainment.module;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zaldatra.flove.common_base.network.result.bean.LiveUserInfo;
import com.netease.nim.chatroom.demo.bean.LiveUserListBean;
import com.zaldatra.flove.common_base.network.result.bean.LiveUserLogsBean;
import com.netease.nim.chatroom.demo.entertainment.adapter.ApplyLiveListAdapter;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.common_base.network.result.bean.ILiveList;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class RoomAppleLiveDelegate {
    AppCompatActivity mActivity;

    View mApplyLiveListLayout;
    View mCloseListView;
    View mLeftView;
    MRecyclerView mListRecyclerview;
    public LinearLayout mLiveApplyLayout;
    TextView mLiveApplyTv;
    TextView mTitleTv;
    TextView mYaoFemaleTv;
    TextView mYaoMaleTv;
    SmartRefreshLayout refreshLayout;

    public ApplyLiveListAdapter mLiveListAdapter;

    /**
     * List given to the grid adapter; rows from both the online-user and the log requests are held
     * as ILiveList, and every change to it is followed by notifyDataSetChanged.
     */
    private List<ILiveList> mLiveList = new ArrayList<>();
    /**
     * Live id used only by the application-log request; it stays 0 until setLiveId is called, so
     * set it before mode 3 is opened.
     */
    private int mId;

    /**
     * Paging state shared by refresh, load-more and both requests.
     */
    private Sorter mSorter = new Sorter();

    /**
     * Values 1 and 2 fetch online users with that value sent as the sex parameter, and 3 fetches
     * application logs; it starts at 1 and is also passed to the item listener.
     */
    private int mMode = 1;

    private AppleLiveItemOnClickListener mAppleLiveItemOnClickListener;

    /**
     * The activity's content view must already be set: every view is found through findViewById,
     * and the panel layout is used at once without a null check.
     */
    public RoomAppleLiveDelegate(AppCompatActivity activity) {
        mActivity = activity;
        findApplyLiveList();
    }

    public void setLiveId(int liveId) {
        mId = liveId;
    }

    private void findApplyLiveList() {
        mApplyLiveListLayout = mActivity.findViewById(R.id.apply_live_layout);
        // Starts hidden; only showView makes it visible.
        mApplyLiveListLayout.setVisibility(View.GONE);
        mLeftView = mActivity.findViewById(R.id.left_view);
        mCloseListView = mActivity.findViewById(R.id.close_list_iv);
        refreshLayout = mActivity.findViewById(R.id.refreshLayout);
        mListRecyclerview = mActivity.findViewById(R.id.list_recyclerview);
        mTitleTv = mActivity.findViewById(R.id.yaotitle_tv);
        mLiveApplyLayout = mActivity.findViewById(R.id.live_apply_layout);
        mLiveApplyTv = mActivity.findViewById(R.id.live_apply_tv);
        mYaoFemaleTv = mActivity.findViewById(R.id.yaofemale_tv);
        mYaoMaleTv = mActivity.findViewById(R.id.yaomale_tv);

        // Each button sets the mode before calling showView, because the refresh that showView
        // triggers reads mMode to pick the request.
        mYaoMaleTv.setOnClickListener(view -> {
            mMode = 1;
            mTitleTv.setText("邀他相亲");
            mTitleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.live_male, 0, 0, 0);
            showView();
        });

        mYaoFemaleTv.setOnClickListener(view -> {
            mMode = 2;
            mTitleTv.setText("邀她相亲");
            mTitleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.live_female, 0, 0, 0);
            showView();
        });

        mLiveApplyTv.setOnClickListener(view -> {
            mMode = 3;
            mTitleTv.setText("申请列表");
            mTitleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.live_apply, 0, 0, 0);
            showView();
        });

        // Both close targets share one listener that only hides the panel; loaded rows stay until
        // the next showView clears them.
        mCloseListView.setOnClickListener(mCloseListener);
        mLeftView.setOnClickListener(mCloseListener);
        // Two columns per row.
        mListRecyclerview.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mLiveListAdapter = new ApplyLiveListAdapter(mLiveList);
        mListRecyclerview.setAdapter(mLiveListAdapter);
        // Hides the panel before notifying; the try block keeps a stale position or an exception
        // thrown by the listener from escaping the click handler.
        mLiveListAdapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                mApplyLiveListLayout.setVisibility(View.GONE);
                if (mAppleLiveItemOnClickListener != null) {
                    mAppleLiveItemOnClickListener.onClick(view, mLiveList.get(position), mMode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));//底部
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshUsers();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh resets the Sorter first, while load-more fetches with its paging left
                // as it is.
                mSorter.resetCurrPage();
                refreshUsers();
            }
        });
    }

    private void refreshUsers() {
        // Any mode value other than 1, 2 or 3 starts no request.
        switch (mMode) {
            case 1:
                getMaleOnliveUsers();
                break;
            case 2:
                getFeMaleOnliveUsers();
                break;
            case 3:
                getLiveUserLogs();
                break;
            default:
                break;
        }
    }

    /**
     * Clearing before autoRefresh keeps rows from the previous mode off screen while the new mode
     * loads; autoRefresh fires onRefresh, which resets paging and fetches.
     */
    private void showView() {
        mApplyLiveListLayout.setVisibility(View.VISIBLE);
        mLiveList.clear();
        mLiveListAdapter.notifyDataSetChanged();
        refreshLayout.autoRefresh();
    }

    View.OnClickListener mCloseListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mApplyLiveListLayout.setVisibility(View.GONE);
        }
    };

    private void getMaleOnliveUsers() {
        getLiveOnlineUsers(1);
    }

    private void getFeMaleOnliveUsers() {
        getLiveOnlineUsers(2);
    }

    private void getLiveUserLogs() {
        // mId is formatted into the endpoint path and the page number comes from the Sorter;
        // RxLife.toMain delivers results on the main thread and ties the request to the activity's
        // lifecycle.
        RxHttp.get(NetWorkApi.INTERACT_LIVES_APPLY_LOGS, mId)
                .add("page", mSorter.getNextPage())
                .asResponse(LiveUserLogsBean.class)
                .to(RxLife.toMain(mActivity))
                .subscribe(userLogs -> {
                    finishRefresh();
                    mSorter.markCurrPage();
                    // After markCurrPage, a current page of 1 means a fresh list, so old rows are
                    // dropped; any later page is appended after them.
                    if (mSorter.getCurrPage() == 1) {
                        mLiveList.clear();
                    }
                    mLiveList.addAll(userLogs.getData());
                    mLiveListAdapter.notifyDataSetChanged();
                }, (OnError) error -> {
                    // On failure markCurrPage is skipped and the list is left as it was; only the
                    // indicator is stopped.
                    finishRefresh();
                });
    }

    /**
     * Same paging flow as getLiveUserLogs, but the sex value (1 or 2, taken from the mode) is sent
     * as a query parameter instead of a live id.
     */
    private void getLiveOnlineUsers(int sex) {
        RxHttp.get(NetWorkApi.INTERACT_LIVE_ONLINE_USERS)
                .add("page", mSorter.getNextPage())
                .add("sex", sex)
                .asResponse(LiveUserListBean.class)
                .to(RxLife.toMain(mActivity))
                .subscribe(users -> {
                    finishRefresh();
                    mSorter.markCurrPage();
                    if (mSorter.getCurrPage() == 1) {
                        mLiveList.clear();
                    }
                    List<LiveUserInfo> data = users.getData();
                    mLiveList.addAll(data);
                    mLiveListAdapter.notifyDataSetChanged();
                }, (OnError) error -> {
                    finishRefresh();
                });
    }

    /**
     * Called on both success and failure; it ends a refresh or a load-more depending on which one
     * the layout is running, and does nothing in any other state.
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

    public AppleLiveItemOnClickListener getAppleLiveItemOnClickListener() {
        return mAppleLiveItemOnClickListener;
    }

    public void setAppleLiveItemOnClickListener(AppleLiveItemOnClickListener appleLiveItemOnClickListener) {
        mAppleLiveItemOnClickListener = appleLiveItemOnClickListener;
    }

    /**
     * Receives the tapped row view, its item and the mode the list was loaded in, so one callback
     * can tell online-user rows from log rows.
     */
    public interface AppleLiveItemOnClickListener {
        void onClick(View itemView, ILiveList liveUserInfo, int mode);
    }
}
