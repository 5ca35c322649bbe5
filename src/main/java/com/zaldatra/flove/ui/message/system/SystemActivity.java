/*
 * Shows a paged list of system notifications with pull-to-refresh and load-more. Both gestures run
 * getSystemList, which asks for mSorter's next page; a refresh first resets the page count. On
 * success the page is marked, the list is cleared when that page is 1, and only items with an
 * other_user are appended to mSystemList, which the adapter shares. Errors stop the indicator and
 * empty the list only on page 1. Tapping a "like" or "comment" item opens that post; any other
 * item opens the sender's profile.
 */
package com.zaldatra.flove.ui.message.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.community.dynaml.DynamlDetailActivity;
import com.zaldatra.flove.ui.friend.FriendDetailInfoActivity;
import com.zaldatra.flove.ui.message.bean.SystemInfoBean;
import com.zaldatra.flove.ui.message.bean.SystemListBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SystemActivity extends BaseActivity {
    private static final String TAG = "VisitActivity";

    /**
     * Built over mSystemList, so positions in the list and the adapter are the same.
     */
    SystemListAdapter mSystemListAdapter;
    List<SystemInfoBean> mSystemList = new ArrayList<>();
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.list_recyclerview)
    RecyclerView mListRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Paging state shared by both gesture callbacks and the response handlers; reset only on
     * refresh and advanced only by markCurrPage after a successful response.
     */
    Sorter mSorter = new Sorter();

    public static void start(Context context) {
        Intent intent = new Intent(context, SystemActivity.class);
        context.startActivity(intent);
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleTv.setText("系统通知");
        mListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mSystemListAdapter = new SystemListAdapter(mSystemList);
        mSystemListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                SystemInfoBean bean = mSystemList.get(position);
                // Like and comment items are looked up by type_id; every other type, including any
                // not named here, opens the sender's profile by send_user_id.
                switch (bean.getType()) {
                    case "like":
                    case "comment":
                        DynamlDetailActivity.startUI(SystemActivity.this, bean.getType_id());
                        break;
                    default:
                        FriendDetailInfoActivity.start(SystemActivity.this, bean.getSend_user_id());
                }
            }
        });
        mListRecyclerview.setAdapter(mSystemListAdapter);
        //为Recyclerview 加上下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getSystemList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting first makes the request ask for the first page again, so the success
                // path replaces the old rows instead of appending.
                mSorter.resetCurrPage();
                getSystemList();
            }
        });
        //进入刷新
        refreshLayout.autoRefresh();
    }

    /**
     * Used for both refresh and load-more; which case it is depends only on mSorter's page state
     * at call time.
     */
    void getSystemList() {

        RetrofitPerson.getSystemList(mSorter.getNextPage(), new DefaultObserver<SystemListBean>() {
            @Override
            public void onSuccess(ResponseResult<SystemListBean> result) {
                try {
                    // Returns without touching views or paging state when isDisabledView() is
                    // true.
                    if (isDisabledView()) {
                        return;
                    }
                    // A null or failed result is handled like a network error, passing an empty
                    // message.
                    if (result == null || !result.isSuccess()) {
                        onException(-500, "");
                        return;
                    }
                    // The indicator is stopped before the page is marked so the gesture ends even
                    // if the data below throws.
                    finishRefresh();
                    mSorter.markCurrPage();
                    // When the page just marked is 1 the old rows are dropped, so a refresh
                    // replaces the list; any later page is appended to what is already there.
                    if (mSorter.getCurrPage() == 1) {
                        mSystemList.clear();
                    }
                    // A null inner data object or list throws here and is routed to onException by
                    // the catch below.
                    List<SystemInfoBean> list = result.getData().getData();
                    // Items with no other_user are left out: SystemListAdapter builds every row
                    // from other_user.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getOther_user() != null) {
                            Log.e(TAG, "onSuccess: " + list.get(i).getOther_user().getAge());
                            mSystemList.add(list.get(i));
                        }
                    }
                    mSystemListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    onException(-500, "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int errorCode, String errorMessage) {
                try {
                    finishRefresh();

                    if (mSorter.getCurrPage() == 1) {
                        mSystemList.clear();
                    }
                    mSystemListAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Ends whichever gesture is running: refreshing ends the header, loading ends the footer, and
     * any other state is left as it is. Exceptions are swallowed.
     */
    private void finishRefresh() {
        try {
            if (refreshLayout.getState() == RefreshState.Refreshing) {
                refreshLayout.finishRefresh();
            } else if (refreshLayout.getState() == RefreshState.Loading) {
                refreshLayout.finishLoadMore();
            }
        } catch (Exception ex) {
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_system;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick(R.id.back_btn)
    public void onViewClicked(View view) {
        // Only the back button is bound to this method, so only that case acts.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
