/*
 * Shows a paged, pull-to-refresh list of topics for the group id passed in the KEY_ID extra, and
 * lets the user pick one. initData wires the adapter and the refresh listeners, then calls
 * autoRefresh. Both pull-down refresh and load-more call getTopicList, which asks
 * RetrofitCommunity for the page given by mSorter, appends the result to mTopicInfoList and stops
 * the running animation through finishRefresh. When the recorded page is 1, the list is rebuilt
 * starting with a placeholder entry whose id is KEY_NO_TASK_TOPIC. Tapping a row posts that
 * TopicInfoBean on the default EventBus and closes the screen.
 */
package com.zaldatra.flove.ui.community.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.zaldatra.flove.common_base.network.result.bean.TopicInfoBean;
import com.zaldatra.flove.ui.bean.TopicListBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicSmallListActivity extends BaseActivity {
    private static final String TAG = "TopicSmallListActivity";
    public static final int KEY_NO_TASK_TOPIC=-1;//不参与任务话题
    public static final String KEY_TOPIC_INFO = "KEY_TOPIC_INFO";

    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    int mGroupId;

    /**
     * Puts the id under "KEY_ID", which initData reads back, using 0 when the extra is absent.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent(context, TopicSmallListActivity.class);
        intent.putExtra("KEY_ID", id);
        context.startActivity(intent);
    }

    /**
     * Holds the paging state that refresh, load-more and the success callback all share.
     */
    Sorter mSorter = new Sorter();
    TopicSmallListAdapter mTopicSmallListAdapter;
    List<TopicInfoBean> mTopicInfoList=new LinkedList<>();

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        mGroupId= getIntent().getIntExtra("KEY_ID",0);

        mListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mTopicSmallListAdapter=new TopicSmallListAdapter(mTopicInfoList);
        mTopicSmallListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position indexes mTopicInfoList. After page 1 loads, index 0 is the placeholder,
                // so tapping the first row posts the KEY_NO_TASK_TOPIC bean.
                TopicInfoBean topicInfoBean = mTopicInfoList.get(position);
                EventBus.getDefault().post(topicInfoBean);
                finish();

            }
        });
        mListRecyclerview.setAdapter(mTopicSmallListAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getTopicList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets the page counter before fetching. Load-more skips the reset, so
                // getNextPage continues from the last marked page.
                mSorter.resetCurrPage();
                getTopicList();
            }
        });

        refreshLayout.setEnableRefresh(true);
        // autoRefresh fires onRefresh, so the first page loads without a user gesture.
        refreshLayout.autoRefresh();

    }

    private void getTopicList() {
        RetrofitCommunity.getTopicList(mGroupId, mSorter.getNextPage(), new DefaultObserver<TopicListBean>() {

            @Override
            public void onSuccess(ResponseResult<TopicListBean> result) {
                // Returns before any list or refresh-layout change when isDisabledView() reports
                // true.
                if (TopicSmallListActivity.this.isDisabledView()) {
                    return;
                }
                if (result != null && result.isSuccess()) {
                    // Stops whichever animation started this request, refresh or load-more, before
                    // the rows change.
                    TopicSmallListActivity.this.finishRefresh();
                    // Records the page that just arrived, so getCurrPage below reports it.
                    mSorter.markCurrPage();
                    // When the recorded page is 1, old rows are dropped and one placeholder is put
                    // at the top. This way a repeated refresh leaves neither duplicate rows nor a
                    // second placeholder.
                    if(mSorter.getCurrPage()==1){
                        mTopicInfoList.clear();
                        TopicInfoBean topicInfoBean=new TopicInfoBean(KEY_NO_TASK_TOPIC);
                        mTopicInfoList.add(topicInfoBean);
                    }
                    List<TopicInfoBean> data = result.getData().getData();
                    // New topics go after the existing rows, so successive load-more pages
                    // accumulate in order.
                    mTopicInfoList.addAll(data);

                    mTopicSmallListAdapter.notifyDataSetChanged();

                    // An empty page turns off further load-more. A non-empty page leaves the
                    // no-more-data flag unchanged.
                    if (data.size() == 0) {
                        refreshLayout.setNoMoreData(true);
                    }

                } else {
                    // A null or unsuccessful result goes through the same path as a request error,
                    // so the animation still stops.
                    onException(ExceptionManager.CODE_RESULT_NULL, "");
                }
            }

            @Override
            public void onException(int errorCode, String errorMsg) {
                TopicSmallListActivity.this.finishRefresh();
            }
        });
    }


    private void finishRefresh() {
        if (isDisabledView()) {
            return;
        }
        // One method serves both gestures, so the layout state decides which finish call to make.
        // Any other state is left untouched.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_topic_small_list;
    }

    /**
     * The binding class connects this method to btn_back through a debouncing click listener.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
