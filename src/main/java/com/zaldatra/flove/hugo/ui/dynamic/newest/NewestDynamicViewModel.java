/*
 * Holds the data and network paging behind the newest-dynamics feed: it fetches hot topics and
 * post pages, toggles likes and keeps two adapters that the fragment binds to its views. Replies
 * that are page 1 replace an adapter's list and later pages append to it. finishRefresh then
 * updates the refresh layout, the empty view and the scroll listener's paging state. The fragment
 * is told about results through the uc one-shot events. Edits and deletions of posts made
 * elsewhere arrive as EventBus events and are applied to the matching row.
 */
package com.zaldatra.flove.hugo.ui.dynamic.newest;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.LikeBean;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.event.RefreshDynamicEvent;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.DynamicAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.HotTopicAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsActivty;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListActivty;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.hugo.view.video.VideoScrollListener;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class NewestDynamicViewModel extends BaseViewModel {


    /**
     * Next post page to request. Callers pass page++, so after a refresh and one load-more it
     * reads 3.
     */
    public int page = 1;

    /**
     * Hot-topic page counter; the fragment advances it when it requests the first page.
     */
    public int topic_page = 1;

    public HotTopicAdapter hotTopicAdapter;


    //是否显示顶部按钮
    public ObservableField<Boolean> isShowSticky = new ObservableField<>(false);

    public DynamicAdapter mDynamicAdapter;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * One-shot events for the fragment: addHeaderView carries the size of the latest topic page,
     * and refresh asks the fragment to start a pull-to-refresh.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Integer> addHeaderView = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> refresh = new SingleLiveEvent<>();
    }

    private final FirebaseAnalytics analytics;

    public NewestDynamicViewModel(@NonNull Application application) {
        super(application);

        analytics = FirebaseAnalytics.getInstance(application);

        hotTopicAdapter = new HotTopicAdapter();

        // Opens the topic's post list and passes the tapped topic under "topic_data", the same key
        // the fragment uses for topic tags on posts.
        hotTopicAdapter.setOnItemClickListener((adapter, view, position) -> {
            TopicsBean.DataBean dataBean = hotTopicAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("topic_data", dataBean);
            startActivity(TopicDynamicListActivty.class, bundle);
        });

        mDynamicAdapter = new DynamicAdapter();

        // Opens the tapped post's details and logs the entry to analytics.
        mDynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicBean.DataBean dataBean = mDynamicAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dynamic_data", dataBean);
            startActivity(DynamicDetailsActivty.class, bundle);

            analytics.logEvent(LogEventKey.DYNAMIC_NEWEST_LIST_ENTRY_DETAILS, null);

        });

    }

    public void getHotTopic(int page) {
        RxHttp.get(NetWorkApi.MOMENT_TOPICS)
                .add("page", page)
                .add("is_hot", 1)
                .add("keyword", "")
                .asResponse(TopicsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    List<TopicsBean.DataBean> data = res.getData();
                    if (page == 1) {
                        hotTopicAdapter.setNewInstance(data);
                    } else {
                        hotTopicAdapter.addData(data);
                    }

                    // Posts the size of this page alone, not the adapter total, so the fragment
                    // adds or removes the header based on this reply only.
                    uc.addHeaderView.setValue(data.size());

                }, (OnError) error -> {

                });
    }

    public void getDynamicData(int page, RefreshLayout refreshLayout) {

        // Logged on every request, both refreshes and load-mores.
        analytics.logEvent(LogEventKey.DYNAMIC_NEWEST_PAGE_LOADING, null);

        RxHttp.get(NetWorkApi.MOMENTS_LIST)
                .add("page", page)
                .asResponse(DynamicBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    List<DynamicBean.DataBean> data = res.getData();
                    if (page == 1) {
                        mDynamicAdapter.setNewInstance(data);
                    } else {
                        mDynamicAdapter.addData(data);
                    }

                    // An empty page, and a failed page 1 (sent as size 0), ends paging. A failed
                    // later page is sent as -1, which is not the end of the list: load-more asks
                    // for it again.
                    finishRefresh(data.size(), refreshLayout);

                }, (OnError) error -> {
                    // A failed page 1 leaves the counter untouched. Refresh sets it back to 1
                    // before the next try anyway.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });

    }

    /**
     * A size of 0 marks the end of data: no more load-more, the default empty layout, and the
     * scroll listener told to stop paging. Any other size, including -1, clears the no-more-data
     * state and closes both spinners. When refreshLayout is null, as on scroll-listener loads,
     * only the listener's state changes.
     */
    public void finishRefresh(int size, RefreshLayout refreshLayout) {
        if (size == 0) {
            if (null != refreshLayout) refreshLayout.finishLoadMoreWithNoMoreData();
            // Guard so the empty layout is set once, not again on each empty reply.
            if (!mDynamicAdapter.hasEmptyView()) {
                mDynamicAdapter.setEmptyView(R.layout.layout_empty_default);
            }

            mLinearScrollListener.noMoreData();
        } else {
            if (null != refreshLayout) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            mLinearScrollListener.finishLoadMore();
        }
    }

    public void like(DynamicBean.DataBean dataBean, int position) {
        long time = System.currentTimeMillis();
        // Drops taps within 2000 ms of the last successful like. For example, a like at t=10000
        // blocks a tap at 11500 (a gap of 1500) but lets one through at 12000 (a gap of 2000).
        // Failures do not stamp like_time, so they never throttle.
        if ((time - dataBean.getLike_time()) < 2000) {
            return;
        }

        analytics.logEvent(LogEventKey.DYNAMIC_NEWEST_LIKE_THE_LIST, null);

        RxHttp.postJson(NetWorkApi.LIKE_MOMENTS, dataBean.getId())
                .asResponse(LikeBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    // The server's isLike sets the flag, and the count moves by one in the
                    // matching direction.
                    dataBean.setLkerMoment(res.isLike());
                    if (res.isLike()) {
                        dataBean.setMomentLikerCount(dataBean.getMomentLikerCount() + 1);
                    } else {
                        dataBean.setMomentLikerCount(dataBean.getMomentLikerCount() - 1);
                    }
                    dataBean.setLike_time(time);
                    // Replaces the row at the position captured when the tap happened.
                    mDynamicAdapter.setData(position, dataBean);
                }, (OnError) error -> {
                    ToastUtils.showLong(error.getMessage());
                });
    }

    /**
     * Finds the first post with the event's id. Action 0 removes the row, action 1 replaces it
     * with the event's bean, and any other action leaves it as is. It returns after that first
     * match, and runs on the main thread because it changes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(RefreshDynamicEvent event) {
        for (int i = 0; i < mDynamicAdapter.getData().size(); i++) {
            if (mDynamicAdapter.getData().get(i).getId() == event.getId()) {
                if (event.getAction_type() == 0) {
                    mDynamicAdapter.removeAt(i);
                } else if (event.getAction_type() == 1) {
                    mDynamicAdapter.setData(i, event.getDataBean());
                }
                return;
            }
        }
    }

    @Override
    public void registerRxBus() {
        // EventBus throws when an object registers twice, so registration is skipped if it is
        // already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void removeRxBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Load-mores from scrolling pass no RefreshLayout and share the page counter with the pull-up
     * handler. The sticky state is copied into isShowSticky, which drives the back-to-top button.
     */
    public VideoScrollListener mLinearScrollListener = new VideoScrollListener() {
        @Override
        public void onLoadMore() {
            getDynamicData(page++, null);
        }

        @Override
        public void onShowSticky(boolean isShow) {
            super.onShowSticky(isShow);

            isShowSticky.set(isShow);

        }
    };
}
