/*
 * Holds the topic page's state as observable fields for data binding and loads it with RxHttp.
 * getTopicInfo and refreshData fill the header fields. getDynamicData loads pages of posts into
 * the DynamicAdapter that the activity attaches. The page counter is shared with the activity and
 * the video scroll listener: callers pass its current value and then increment it. EventBus
 * subscriptions, registered through registerRxBus, remove or replace posts changed elsewhere and
 * pass reward events to the activity through uc.showReward.
 */
package com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.event.PostSuccessRewardEvent;
import com.zaldatra.flove.common_base.network.result.bean.DynamicBean;
import com.zaldatra.flove.common_base.network.result.bean.LikeBean;
import com.zaldatra.flove.common_base.network.result.bean.TopicsBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.event.RefreshDynamicEvent;
import com.zaldatra.flove.hugo.ui.dynamic.adapter.DynamicAdapter;
import com.zaldatra.flove.hugo.ui.dynamic.dynamic_details.DynamicDetailsActivty;
import com.zaldatra.flove.hugo.ui.dynamic.release.ReleaseDynamicActivity;
import com.zaldatra.flove.hugo.ui.web.PublicWebActivity;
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

/**
 * 话题动态
 */
public class TopicDynamicListViewModel extends BaseViewModel {
    /**
     * 滑动至置顶
     */
    public ObservableField<Boolean> isShowSticky = new ObservableField<Boolean>(false);
    /**
     * 话题对象
     */
    public ObservableField<TopicsBean.DataBean> mDataBean = new ObservableField<>();
    /**
     * 话题Id
     */
    public ObservableField<Integer> topic_id = new ObservableField<>(0);
    /**
     * 话题名称
     */
    public ObservableField<String> name = new ObservableField<>("");
    /**
     * 背景图片
     */
    public ObservableField<String> back_image = new ObservableField<>("");
    /**
     * 话题总条数的
     */
    public ObservableField<String> quote_num = new ObservableField<>("0条");
    /**
     * 简介
     */
    public ObservableField<String> info = new ObservableField<>("");
    /**
     * 活动入口图
     */
    public ObservableField<String> entrance_picture = new ObservableField<>("");
    /**
     * 点击入口图之后进入的URL
     */
    public ObservableField<String> goto_url = new ObservableField<>("");
    /**
     * 是否显示规则
     */
    public ObservableField<Boolean> areThereRules = new ObservableField<>(false);

    //占位
    public int iv_placeholder = R.drawable.shape_transparent;
    public int parallax_placeholder = R.mipmap.bg_gray;
    //记录当前时第几页
    public int page = 1;

    //动态adapter
    public DynamicAdapter mDynamicAdapter;

    /**
     * showReward is a SingleLiveEvent, which the activity observes to show the reward dialog.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public View.OnClickListener backClick = (View view) -> finish();

    /**
     * Reads goto_url when clicked, so it opens whatever URL refreshData last stored.
     */
    public BindingCommand goToClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("title", "活动规则");
        bundle.putString("gotoUrl", goto_url.get());
        startActivity(PublicWebActivity.class, bundle);
    });

    private FirebaseAnalytics analytics;

    public TopicDynamicListViewModel(@NonNull Application application) {
        super(application);
        analytics = FirebaseAnalytics.getInstance(application);
        // The adapter is created here so it exists before the activity attaches it. A tapped item
        // opens the details page with the item serialized under dynamic_data.
        mDynamicAdapter = new DynamicAdapter();
        mDynamicAdapter.setOnItemClickListener((adapter, view, position) -> {
            DynamicBean.DataBean item = (DynamicBean.DataBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("dynamic_data", item);
            startActivity(DynamicDetailsActivty.class, bundle);
        });

    }

    /**
     * Events the activity observes to change its UI.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<PostSuccessRewardEvent> showReward = new SingleLiveEvent<>();

        public UIChangeObservable() {
        }
    }

    public BindingCommand postClick = new BindingCommand(() -> {
        analytics.logEvent(LogEventKey.DYNAMIC_CLICK_POST_DYNAMIC, null);
        Bundle bundle = new Bundle();
        // mDataBean is null until refreshData has run, so a post started before the topic loads
        // carries no topic.
        bundle.putSerializable("topics", mDataBean.get());
        startActivity(ReleaseDynamicActivity.class, bundle);
    });

    /**
     * Scroll-triggered loading passes a null RefreshLayout, so finishRefresh leaves the refresh
     * widget's state as it is.
     */
    public VideoScrollListener mLinearScrollListener = new VideoScrollListener() {
        @Override
        public void onLoadMore() {
            getDynamicData(page++, null);
        }
    };

    /**
     * 获取动态列表
     */
    public void getDynamicData(int page, RefreshLayout refreshLayout) {
        // The page argument shadows the field. Page 1 replaces the list and updates the total
        // count; later pages are appended.
        RxHttp.get(NetWorkApi.MOMENTS_LIST)
                .add("page", page)
                .add("topic_id", topic_id.get())
                .asResponse(DynamicBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    List<DynamicBean.DataBean> data = res.getData();
                    if (page == 1) {
                        // The empty view is installed only once, on the first empty first page.
                        if (data.size() == 0) {
                            if (!mDynamicAdapter.hasEmptyView())
                                mDynamicAdapter.setEmptyView(R.layout.empty_empty_data);
                        }
                        mDynamicAdapter.setNewInstance(data);
                        quote_num.set(res.getTotal()+"条");
                    } else {
                        mDynamicAdapter.addData(data);
                    }
                    // The number of items received decides whether load-more is closed as having
                    // no more data.
                    finishRefresh(data.size(), refreshLayout);
                }, (OnError) (ErrorInfo errorInfo) -> {
                    // Any error shows the empty view. A failed page 1 is treated as having no more
                    // data; a failed later page is passed as -1, which is not the end of the list:
                    // load-more asks for it again.
                    if (!mDynamicAdapter.hasEmptyView())
                        mDynamicAdapter.setEmptyView(R.layout.empty_empty_data);
                    // For example, if loading page 3 fails, the field already holds 4 and is set
                    // back to 3.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });
    }

    public void getTopicInfo(int topic_id) {
        // The topic id is part of the request path. Success fills the header; failure only shows a
        // toast.
        RxHttp.get(NetWorkApi.GET_MOMENT_TOPIC, topic_id)
                .asResponse(TopicsBean.DataBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(dataBean -> {
                    refreshData(dataBean);
                }, (OnError) (ErrorInfo errorInfo) -> {
                    ToastUtils.showLong(errorInfo.getMessage());
                });
    }

    /**
     * Copies the topic into the bound fields. The rules entry is shown only when both the entrance
     * picture and goto_url are non-empty. With no activity object, the earlier rule values stay.
     */
    public void refreshData(TopicsBean.DataBean mData) {
        topic_id.set(mData.getId());
        name.set(mData.getName());
        quote_num.set(mData.getQuote_num()+"条");
        info.set(mData.getInfo());
        back_image.set(mData.getBack_image());
        mDataBean.set(mData);
        //活动规则
        if (mData.getMoment_topics_activities() != null) {
            entrance_picture.set(mData.getMoment_topics_activities().getEntrance_picture());
            goto_url.set(mData.getMoment_topics_activities().getGoto_url());
            if(!TextUtils.isEmpty(entrance_picture.get())&&!TextUtils.isEmpty(goto_url.get())){
                areThereRules.set(true);
            }else{
                areThereRules.set(false);
            }

        }
    }

    /**
     * Size 0 marks load-more as having no more data. Any other value, including the error value
     * -1, clears that mark and ends both refresh and load-more. A null layout does nothing.
     */
    public void finishRefresh(int size, RefreshLayout refreshLayout) {
        if (size == 0) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }


    //点赞动态
    public void like(DynamicBean.DataBean item, int position) {
        long currentTimeMillis = System.currentTimeMillis();
        // Taps are ignored within 2 seconds of the item's last successful like: with like_time at
        // 10000 ms and now at 11500 ms, the difference is 1500 and the call returns.
        if (currentTimeMillis - item.getLike_time() < 2 * 1000) {
            return;
        }
        RxHttp.postJson(NetWorkApi.LIKE_MOMENTS, item.getId())
                .asResponse(LikeBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(likeModel -> {
                    // The server's like state decides whether the count goes up or down by one.
                    // setData redraws just that row.
                    item.setLkerMoment(likeModel.isLike());
                    if (likeModel.isLike()) {
                        item.setMomentLikerCount(item.getMomentLikerCount() + 1);
                    } else {
                        item.setMomentLikerCount(item.getMomentLikerCount() - 1);
                    }
                    item.setLike_time(currentTimeMillis);
                    mDynamicAdapter.setData(position, item);
                }, (OnError) (ErrorInfo errorInfo) -> ToastUtils.showLong(errorInfo.getMessage()));
    }

    /**
     * 动态列表删除或更新
     *
     * @param likeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteDynamicEvent(RefreshDynamicEvent likeEvent) {
        // Only the first post with a matching id is changed. Action type 0 removes it, 1 replaces
        // it with the event's bean, and other types leave it as it is.
        for (int i = 0; i < mDynamicAdapter.getData().size(); i++) {
            if (mDynamicAdapter.getData().get(i).getId() == likeEvent.getId()) {
                if (likeEvent.getAction_type() == 0) {
                    mDynamicAdapter.removeAt(i);
                } else if (likeEvent.getAction_type() == 1) {
                    mDynamicAdapter.setData(i, likeEvent.getDataBean());
                }
                break;
            }
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.POSTING)
    public void onEvent(PostSuccessRewardEvent event) {
        uc.showReward.postValue(event);
        EventBus.getDefault().cancelEventDelivery(event);
    }

    //注册EventBus
    @Override
    public void registerRxBus() {
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void removeRxBus() {
        EventBus.getDefault().unregister(this);
    }
}
