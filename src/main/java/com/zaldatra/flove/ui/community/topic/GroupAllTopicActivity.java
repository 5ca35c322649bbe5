/*
 * Shows a paged list of one group's topics, with pull-to-refresh, load-more, a create button, and
 * a state view for the loading, empty and error screens. The group arrives as a parcelable extra
 * set by start(), and initData wires the header, adapter, refresh listeners and retry button
 * before the first fetch. httpTopic resets the Sorter page state and then calls getTopicList,
 * while load-more calls getTopicList directly so the next page is appended. The network callback
 * is the only place that fills mTopicInfoList, advances the page, ends the refresh animation and
 * switches the state view.
 */
package com.zaldatra.flove.ui.community.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.GroupInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.TopicInfoBean;
import com.zaldatra.flove.ui.bean.TopicListBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.community.childgroup.GroupHeadLayout;
import com.zaldatra.flove.view.StateView;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GroupAllTopicActivity extends BaseActivity {
    private static final String TAG = "GroupAllTopicActivity";
    @BindView(R.id.group_head_layout)
    GroupHeadLayout mGroupHeadLayout;
    @BindView(R.id.list_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.create_btn)
    Button            mCreateBtn;
    @BindView(R.id.stateView)
    StateView stateView;

    GroupInfoBean mGroupInfoBean;
    /**
     * Backing list handed to the adapter by reference, so changes made here appear after
     * notifyDataSetChanged, and item clicks index straight into it.
     */
    List<TopicInfoBean> mTopicInfoList = new LinkedList<>();
    TopicListAdapter mTopicListAdapter;
    Sorter mSorter = new Sorter();

    /**
     * Extra key under which start() stores the group and initData reads it back.
     */
    public final static String KEY_GROUP_INFO = "KEY_GROUP_INFO";

    public static void start(final Context context, GroupInfoBean groupInfoBean) {
        Intent intent = new Intent(context, GroupAllTopicActivity.class);
        intent.putExtra(KEY_GROUP_INFO, groupInfoBean);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_community_all_topic;
    }

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        GroupAllTopicActivity activity = this;
        // Must run before anything that reads mGroupInfoBean, because the header, the create
        // button and every request use it or its id.
        mGroupInfoBean = getIntent().getParcelableExtra(KEY_GROUP_INFO);
        mGroupHeadLayout.initGroupHead(mGroupInfoBean);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTopicListAdapter = new TopicListAdapter(mTopicInfoList);
        mTopicListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position maps directly to mTopicInfoList because the adapter was built on
                // that same list.
                TopicHomeActivity.start(activity, mTopicInfoList.get(position), mGroupInfoBean);
            }
        });
        mRecyclerView.setAdapter(mTopicListAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activity));
        // Load-more keeps the current page state and fetches the following page, while
        // pull-to-refresh starts again from the first page through httpTopic.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getTopicList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                httpTopic();
            }
        });

        mCreateBtn.setOnClickListener(v -> CreateTopicActivity.start(activity, mGroupInfoBean.getId()));

        // Progress shows until the first response arrives; after an error, retry shows it again
        // and reloads from the first page.
        stateView.showProgress();
        stateView.setOnRetryClickListener(v -> {
            stateView.showProgress();
            httpTopic();
        });

        httpTopic();
    }

    private void httpTopic() {
        // The reset must come before the fetch, because the success handler replaces the list
        // instead of appending only when the marked page is 1.
        mSorter.resetCurrPage();
        getTopicList();
    }

    private void getTopicList() {
        RetrofitCommunity.getTopicList(mGroupInfoBean.getId(), mSorter.getNextPage(), new DefaultObserver<TopicListBean>() {
            @Override
            public void onSuccess(ResponseResult<TopicListBean> responseResult) {
                try {
                    if (responseResult != null && responseResult.isSuccess()) {
                        finishRefresh();
                        // The page is marked only on a successful response, so a failed request
                        // leaves the page state as it was.
                        mSorter.markCurrPage();
                        // Example: a refresh marks page 1 and the old rows are dropped; a later
                        // load-more that marks page 2 appends its rows after them.
                        if (mSorter.getCurrPage() == 1) {
                            mTopicInfoList.clear();
                        }
                        List<TopicInfoBean> list = responseResult.getData().getData();
                        mTopicInfoList.addAll(list);
                        mTopicListAdapter.notifyDataSetChanged();

                        // An empty page stops the footer from offering more loads.
                        if (list.size() == 0) {
                            refreshLayout.setNoMoreData(true);
                        }

                        // This is judged on the whole list, so an empty second page after a full
                        // first page still shows content.
                        if (mTopicInfoList.size() == 0) {
                            stateView.showNoDataText();
                        } else {
                            stateView.showContent();
                        }
                    } else {
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                    // Any exception while handling the data, such as a null getData(), goes to the
                    // same error path with code -500.
                    onException(-500, "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int code, String msg) {
                try {
                    // Ends the spinner before switching to the error view; the catch stops a
                    // failure here from escaping the callback.
                    finishRefresh();
                    stateView.showErrorText();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 完成刷新或加载
     */
    private void finishRefresh() {
        // Only the active gesture is closed; in any other state, such as the first load shown by
        // the state view's progress, nothing is called.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }
}
