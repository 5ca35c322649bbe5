/*
 * Holds the state and server calls behind the recommended feed: two adapters, the page counters, a
 * sticky-button flag and a header event. getDynamicVotesData replaces the adapter data on page 1
 * and appends it on later pages, then finishRefresh settles the refresh layout and scroll listener
 * based on the item count. Votes, vote comments and likes post to the server; votes and likes then
 * replace the affected row. An EventBus subscription, registered through registerRxBus and removed
 * through removeRxBus, removes or replaces a row when a RefreshDynamicEvent with a matching id
 * arrives.
 */
package com.zaldatra.flove.hugo.ui.dynamic.recommend;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.CommentDynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.LikeBean;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zaldatra.flove.common_base.network.result.bean.VoteDetailBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.event.RefreshDynamicEvent;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.DynamicAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.HotTopicAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsActivty;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.TopicActivity;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListActivty;
import com.zaldatra.flove.hugo.ui.dynamic.vote_details.VoteDetailsActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.hugo.view.video.VideoScrollListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class RecommendDynamicViewModel extends BaseViewModel {
    public DynamicAdapter mDynamicAdapter;
    public HotTopicAdapter hotTopicAdapter;

    /**
     * Next feed page to request. Every caller passes page++, so after requesting page n this holds
     * n+1. It is shared by refresh, refresh-layout load-more and scroll-triggered load-more.
     */
    public int page = 1;
    public int topic_page = 1;

    /**
     * Drives the back-to-top button. It is set by the scroll listener and cleared by the fragment
     * when the user jumps to the top.
     */
    public ObservableField<Boolean> isShowSticky = new ObservableField<>(false);
    public UIChangeObservable uc = new UIChangeObservable();
    public BindingCommand topicClick = new BindingCommand(()->{
        startActivity(TopicActivity.class);
    });

    public class UIChangeObservable {
        /**
         * Carries the size of the topic list last received. The fragment adds the header when the
         * value is positive and removes all headers when it is zero.
         */
        public SingleLiveEvent<Integer> addHeaderView = new SingleLiveEvent<>();
    }

    public VideoScrollListener mLinearScrollListener = new VideoScrollListener() {
        @Override
        public void onLoadMore() {
            // Scroll-triggered loads pass no refresh layout, so finishRefresh only updates the
            // scroll listener for these.
            getDynamicVotesData(page++,null);
        }

        @Override
        public void onShowSticky(boolean isShowSticky) {
            RecommendDynamicViewModel.this.isShowSticky.set(isShowSticky);
        }
    };
    private final FirebaseAnalytics analytics;

    public RecommendDynamicViewModel(@NonNull Application application) {
        super(application);
        analytics = FirebaseAnalytics.getInstance(application);

        hotTopicAdapter = new HotTopicAdapter();
        hotTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicsBean.DataBean item = (TopicsBean.DataBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("topic_data",item);
            startActivity(TopicDynamicListActivty.class,bundle);
        });

        mDynamicAdapter = new DynamicAdapter();
        // Rows of type "vote" open the vote details screen and all other rows open the post
        // details screen. Both receive the row bean under "dynamic_data" and log a different
        // analytics event.
        mDynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicBean.DataBean item = (DynamicBean.DataBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dynamic_data",item);
            if ("vote".equals(item.getType())){
                analytics.logEvent(LogEventKey.DYNAMIC_RECOMMEND_PAGE_VOTING_DETAILS, null);
                startActivity(VoteDetailsActivity.class,bundle);
            }else {
                analytics.logEvent(LogEventKey.DYNAMIC_RECOMMEND_LIST_ENTRY_DETAILS, null);
                startActivity(DynamicDetailsActivty.class,bundle);
            }
        });

    }

    public void getHotTopic(int page){
        // Requests hot topics only, with an empty keyword filter.
        RxHttp.get(NetWorkApi.MOMENT_TOPICS)
                .add("page",page)
                .add("is_hot",1)
                .add("keyword","")
                .asResponse(TopicsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(dataBean -> {
                    List<TopicsBean.DataBean> datas = dataBean.getData();
                    if (page == 1) {
                        hotTopicAdapter.setNewInstance(datas);
                    }else {
                        hotTopicAdapter.addData(datas);
                    }
                    uc.addHeaderView.setValue(datas.size());
                }, (OnError) errorInfo -> {

                });

    }
    /**
     * The page parameter shadows the field. Inside the callbacks, this.page refers to the shared
     * counter.
     */
    public void getDynamicVotesData(int page, RefreshLayout refreshLayout) {
        analytics.logEvent(LogEventKey.DYNAMIC_RECOMMEND_PAGE_LOADING, null);
        RxHttp.get(NetWorkApi.MOMENT_VOTES)
                .add("page",page)
                .add("is_hot",1)
                .asResponse(DynamicBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(dataBean -> {
                    List<DynamicBean.DataBean> datas = dataBean.getData();
                    // Page 1 replaces the whole list, which is how a refresh discards stale rows.
                    // Any other page appends.
                    if (page == 1) {
                        mDynamicAdapter.setNewInstance(datas);
                    } else {
                        mDynamicAdapter.addData(datas);
                    }
                    // An empty page ends paging. Any non-empty page resets the no-more-data state.
                    finishRefresh(datas.size(),refreshLayout);
                }, (OnError) errorInfo -> {
                    // A failed page 1 is handled like an empty page: no more data is flagged and
                    // the empty view is shown. A failed later page is passed as -1, which is not
                    // the end of the list: load-more asks for it again.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0,refreshLayout);
                });
    }


    /**
     * Only size 0 counts as the end of the list. The -1 sent for a failed later page takes the
     * normal-finish branch, so refresh and load-more stop spinning but paging stays open.
     */
    public void finishRefresh(int size,RefreshLayout refreshLayout) {
        if (size == 0) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // The empty view is attached at most once, on the first empty result.
            if (!mDynamicAdapter.hasEmptyView()) {
                mDynamicAdapter.setEmptyView(R.layout.layout_empty_default);
            }
            mLinearScrollListener.noMoreData();
        } else {
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            mLinearScrollListener.finishLoadMore();
        }
    }

    public void voteOption(VoteDetailBean.OptionBean dataBean,int position) {
        analytics.logEvent(LogEventKey.DYNAMIC_RECOMMEND_PAGE_VOTE, null);
        RxHttp.postJson(NetWorkApi.VOTE_OPTION, dataBean.getId())
                .asResponse(DynamicBean.DataBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(data -> {
                    // The server returns the updated post, which replaces the row at the clicked
                    // position.
                    mDynamicAdapter.setData(position,data);
                },(OnError) errorInfo -> {
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }

    public void voteComment(VoteDetailBean.OptionBean dataBean,String comment,boolean sync_to_moment) {
        showDialog();
        // An empty comment is replaced by a default message. sync_to_moment is sent as 1 or 0, and
        // reply_id 0 is sent with every vote comment.
        RxHttp.postJson(NetWorkApi.COMMENT_VOTE, dataBean.getVote_id())
                .add("sync_to_moment", sync_to_moment ? 1 : 0)
                .add("reply_id", 0)
                .add("comment", TextUtils.isEmpty(comment) ? "赶紧一起参与投票吧":comment)
                .asResponse(CommentDynamicBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(commentDynamicBean -> {
                    dismissDialog();
                    ToastUtils.showLong("发布成功");
                    if (sync_to_moment){
                        // The event is posted only when the comment was also shared as a post.
                        // This class's own handler acts only on a row whose id matches the event's
                        // id.
                        EventBus.getDefault().post(new RefreshDynamicEvent(0, 1));
                    }
                },(OnError) errorInfo -> {
                    dismissDialog();
                    ToastUtils.showLong("评论失败");
                });
    }

    public void like(DynamicBean.DataBean dataBean,int position) {
        analytics.logEvent(LogEventKey.DYNAMIC_RECOMMEND_LIKE_THE_LIST, null);
        // Both branches differ only in the endpoint: votes use LIKE_VOTE and everything else uses
        // LIKE_MOMENTS.
        if ("vote".equals(dataBean.getType())) {
            RxHttp.postJson(NetWorkApi.LIKE_VOTE, dataBean.getId())
                    .asResponse(LikeBean.class)
                    .to(RxLife.toMain(getLifecycleOwner()))
                    .subscribe(beans -> {
                        // The like count is adjusted locally from the server's liked flag instead
                        // of being reloaded. For example, a count of 5 with isLike true becomes 6.
                        dataBean.setLkerMoment(beans.isLike());
                        if (beans.isLike()) {
                            dataBean.setMomentLikerCount(dataBean.getMomentLikerCount() + 1);
                        } else {
                            dataBean.setMomentLikerCount(dataBean.getMomentLikerCount() - 1);
                        }
                        mDynamicAdapter.setData(position,dataBean);
                    }, (OnError) errorInfo -> {
                        ToastUtils.showLong(errorInfo.getMessage());
                    });
        } else {
            RxHttp.postJson(NetWorkApi.LIKE_MOMENTS, dataBean.getId())
                    .asResponse(LikeBean.class)
                    .to(RxLife.toMain(getLifecycleOwner()))
                    .subscribe(beans -> {
                        dataBean.setLkerMoment(beans.isLike());
                        if (beans.isLike()) {
                            dataBean.setMomentLikerCount(dataBean.getMomentLikerCount() + 1);
                        } else {
                            dataBean.setMomentLikerCount(dataBean.getMomentLikerCount() - 1);
                        }
                        mDynamicAdapter.setData(position,dataBean);
                    }, (OnError) errorInfo -> {
                        ToastUtils.showLong(errorInfo.getMessage());
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(RefreshDynamicEvent event) {
        // Linear search by id that stops at the first match. Action 0 removes the row, action 1
        // replaces it with the event's bean, and any other action leaves it unchanged.
        for (int i = 0; i < mDynamicAdapter.getData().size(); i++) {
            if (mDynamicAdapter.getData().get(i).getId() == event.getId()) {
                switch (event.getAction_type()) {
                    case 0://删除动态
                        mDynamicAdapter.removeAt(i);
                        break;
                    case 1:
                        mDynamicAdapter.setData(i, event.getDataBean());
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void registerRxBus() {
        // The check matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void removeRxBus() {
        EventBus.getDefault().unregister(this);
    }

}
