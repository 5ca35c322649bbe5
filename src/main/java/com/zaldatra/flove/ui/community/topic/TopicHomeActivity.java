/*
 * Shows one community topic: a header describing the topic and its group, and below it a paged,
 * pull-to-refresh list of posts fetched for the topic's id. Entry is through start, which packs
 * the topic and group as extras; initData reads them back, fills the header, wires the list
 * adapter and refresh layout, and fires the first load. resetGetTopic rewinds the paging state in
 * mSorter before calling getTopic, while load-more calls getTopic directly. Each successful
 * response replaces mDynamInfoList when it is page 1 and appends to it otherwise. Both success and
 * failure end the refresh indicator and update the StateView.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.config.Configs;
import com.zaldatra.flove.event.CommonEvent;
import com.zaldatra.flove.model.RetrofitCommunity;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.CommunityTopicDynamlBean;
import com.zaldatra.flove.common_base.network.result.bean.DynamInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.GroupInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.TopicInfoBean;
import com.zaldatra.flove.ui.common.ExceptionManager;
import com.zaldatra.flove.ui.common.ImageViewPagerActivity;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.community.dynaml.DynamlDetailActivity;
import com.zaldatra.flove.ui.community.mainlist.DynamListAdapter;
import com.zaldatra.flove.view.MRecyclerView;
import com.zaldatra.flove.view.StateView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicHomeActivity extends BaseActivity {


    private static final String TAG = "TopicHomeActivity";
    @BindView(R.id.list_recyclerview)
    MRecyclerView mListRecyclerview;
    @BindView(R.id.to_topic_btn)
    Button mToTopicBtn;

    /**
     * Key for the topic extra; the group extra uses the literal "KEY_GROUP_INFO" in both start and
     * initData, so the two strings must stay identical.
     */
    public static final String KEY_TOPIC_INFO = "KEY_TOPIC_INFO";

    public static void start(Context context, TopicInfoBean topicInfo, GroupInfoBean groupInfo) {
        Intent intent = new Intent(context, TopicHomeActivity.class);
        intent.putExtra("KEY_GROUP_INFO", groupInfo);
        intent.putExtra(KEY_TOPIC_INFO, topicInfo);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_topic_home;
    }

    @BindView(R.id.topic_home_layout)
    TopicHomeHeadLayout mTopicHomeHeadLayout;

    /**
     * Paging state for getTopic: resetGetTopic rewinds it, and markCurrPage is only called after a
     * successful response, so a failed request never passes through it.
     */
    Sorter mSorter = new Sorter();
    DynamListAdapter mDynamListAdapter;

    /**
     * Handed to the adapter in initData; getTopic clears and appends to this list and then calls
     * only notifyDataSetChanged, and both click handlers index into it by adapter position.
     */
    List<DynamInfoBean> mDynamInfoList = new ArrayList<>();
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    TopicInfoBean mTopicInfo;
    @BindView(R.id.stateView)
    StateView stateView;

    GroupInfoBean mGroupInfo;
    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTopicInfo = getIntent().getParcelableExtra(KEY_TOPIC_INFO);
        mGroupInfo = getIntent().getParcelableExtra("KEY_GROUP_INFO");

        // initHeadLayout dereferences both objects, so starting this screen without either extra
        // fails here.
        mTopicHomeHeadLayout.initHeadLayout(mGroupInfo,mTopicInfo);

        mListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mDynamListAdapter = new DynamListAdapter(mDynamInfoList);

        mDynamListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DynamlDetailActivity.startUI(TopicHomeActivity.this,mDynamInfoList.get(position));
            }
        });

        // The footer is inflated with no parent and shown after the last post.
        View viewFoot = View.inflate(this, R.layout.layout_common_footer, null);
        mDynamListAdapter.addFooterView(viewFoot);

        mListRecyclerview.setAdapter(mDynamListAdapter);
        // Only single_image sends child clicks; tapping it opens the image pager on that post's
        // images, starting at index 0.
        mDynamListAdapter.addChildClickViewIds(R.id.single_image);
        mDynamListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId()==R.id.single_image){
                    ImageViewPagerActivity.startUI(TopicHomeActivity.this,mDynamInfoList.get(position).getImages(),0);
                }
            }
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pull-up asks for the next page on top of the current list; pull-down goes through
        // resetGetTopic so the reply is treated as page 1 and replaces the list.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getTopic();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetGetTopic();
            }
        });

        // Progress shows before the first request; a retry shows it again and restarts from the
        // first page, the same as a pull-down.
        stateView.showProgress();
        stateView.setOnRetryClickListener(v -> {
            stateView.showProgress();
            resetGetTopic();
        });
        resetGetTopic();

    }

    /**
     * Rewinding before the request matters: the clear in getTopic only runs when mSorter reports
     * page 1 after markCurrPage.
     */
    private void resetGetTopic() {
        mSorter.resetCurrPage();
        getTopic();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(CommonEvent event) {
        try {
            switch (event.getType()) {
                // EVENT_REFRESH_TOPIC_HOME goes through the pull-down path, which reaches resetGetTopic through
                // onRefresh.
                case Configs.EVENT_REFRESH_TOPIC_HOME:
                    refreshLayout.autoRefresh();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    void getTopic() {
        // Reads mTopicInfo.getId() on each call, so the topic extra must be present for every
        // load, not only the first.
        RetrofitCommunity.getTopicDynaml(mTopicInfo.getId(),mSorter.getNextPage(), new DefaultObserver<CommunityTopicDynamlBean>() {
            @Override
            public void onSuccess(ResponseResult<CommunityTopicDynamlBean> data) {
                try {
                    if (data != null && data.isSuccess()) {

                        // Ends whichever indicator started this request before the list changes.
                        finishRefresh();

                        // Page is marked before the check below: for example after resetGetTopic a
                        // reply with 10 posts clears the list and leaves 10; a following load-more
                        // with 5 posts appends to 15.
                        mSorter.markCurrPage();
                        CommunityTopicDynamlBean tData = data.getData();
                        if (mSorter.getCurrPage() == 1) {
                            // 重置操作
                            mDynamInfoList.clear();
                        }
                        List<DynamInfoBean> newData = tData.getCommunity_moments().getData();
                        mDynamInfoList.addAll(newData);
                        mDynamListAdapter.notifyDataSetChanged();

                        // An empty page stops further load-more; with 15 posts already shown the
                        // list stays at 15 and content remains visible.
                        if (newData.size()==0){
                            refreshLayout.setNoMoreData(true);
                        }

                        // Only an empty total list shows the no-data text, so an empty later page
                        // keeps earlier posts on screen.
                        if (mDynamInfoList.size() == 0) {
                            stateView.showNoDataText();
                        } else {
                            stateView.showContent();
                        }
                    } else {

                        // A null response or one reporting failure goes through the same error
                        // path as a network failure.
                        onException(ExceptionManager.CODE_RESULT_NULL, "");
                    }
                } catch (Exception e) {
                    // Any exception while reading the response, such as a null moments block, is
                    // reported as -500 so the spinner still stops.
                    onException(-500, "");
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int errorCode, String msg) {
                try {
                    // Shows the error view and ends the indicator; the retry listener set in
                    // initData restarts from page 1.
                    stateView.showErrorText();
                    finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Calls only the finish method matching the layout's current state; when the request was
     * started outside the layout, as on the first load or a retry, neither state applies and
     * nothing is called.
     */
    private void finishRefresh() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }



    @OnClick({R.id.back_btn, R.id.share_btn,R.id.to_topic_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back_btn) {
            finish();
        } else if (id == R.id.share_btn) {
        }else if (id==R.id.to_topic_btn){
            // Passes the group's id, so mGroupInfo must be non-null here as well.
            TakeTopicActivity.start(this,mGroupInfo.getId(),mTopicInfo);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the header's own bindings before the activity is torn down.
        if (mTopicHomeHeadLayout != null) {
            mTopicHomeHeadLayout.onDestory();
        }
        super.onDestroy();
    }
}
