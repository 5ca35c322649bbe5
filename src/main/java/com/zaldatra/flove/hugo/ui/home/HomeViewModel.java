/*
 * Backs a home screen. It fetches sign-in logs, area users, a guess-you-like list and paged
 * recommended users over RxHttp, and exposes the results through observable fields, the shared
 * user adapter and single-delivery events. Paging runs through getSearchUsers, which fills
 * singleAdapter and then hands the result size to finishRefresh to settle the refresh layout and
 * scroll listener. Resuming copies the cached apply state into has_apply_area, and pausing reports
 * the collected browsed user ids. Refresh events from EventBus only arrive between registerRxBus
 * and removeRxBus.
 */
package com.zaldatra.flove.hugo.ui.home;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.common_base.common.UserManager;
import com.zaldatra.flove.common_base.network.result.AreaUsersOrAewasBean;
import com.zaldatra.flove.common_base.network.result.HomeSearchUsersBean;
import com.zaldatra.flove.common_base.network.result.SignLogsBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.eventbus.RefreshData;
import com.zaldatra.flove.hugo.ui.dynamic.hot_topic.dynamic.TopicDynamicListActivty;
import com.zaldatra.flove.hugo.ui.home.adapter.HomeUserAdapter;
import com.zaldatra.flove.hugo.ui.home.search.SearchUserActivity;
import com.zaldatra.flove.hugo.ui.home.setting_requirements.SettingRequirementsActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashSet;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class HomeViewModel extends BaseViewModel {
    private static final String TAG = "HomeViewModel";
    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableField<Boolean> isShowSticky = new ObservableField<>(false);

    public ObservableField<SignLogsBean> mSignLogsBean = new ObservableField<>();

    public ObservableField<Integer> currentSign = new ObservableField<>(1);

    /**
     * 是否显示小款弹框
     */
    public ObservableField<Boolean> visibilitySmallPopup = new ObservableField<>(false);

    /**
     * 猜你喜欢的数量
     */
    public ObservableField<Integer> mYouLikeNume = new ObservableField<>(0);

    /**
     * 是否申请推荐圈
     */
    public ObservableField<Integer> has_apply_area = new ObservableField<>(0);
    public PreloadScrollListener mScrollListener;
    public int page = 1;


    /**
     * onItemClickListener is already non-null here because all field initializers run before the
     * constructor body. analytics is only read inside the listener when a click happens, so it is
     * set by then.
     */
    public HomeViewModel(@NonNull Application application) {
        super(application);
        analytics = FirebaseAnalytics.getInstance(application);
        singleAdapter = new HomeUserAdapter();
        singleAdapter.setOnItemClickListener(onItemClickListener);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cached user on every resume so that has_apply_area reflects any change made
        // while the screen was hidden.
        UserInfoBean userInfo = UserManager.get().getUserInfo();
        if (userInfo != null) {
            has_apply_area.set(userInfo.getHas_apply_area());
        }
    }

    public View.OnClickListener offSmallPopupClick = view -> visibilitySmallPopup.set(false);

    /**
     * 获取用户签到数据
     */
    public void getSignLogs() {
        // The subscription is bound to the lifecycle owner and observed on the main thread. Errors
        // are swallowed, which leaves the previous sign data in place.
        RxHttp.get(NetWorkApi.SIGN_LOGS)
                .asResponse(SignLogsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    mSignLogsBean.set(bean);
                    currentSign.set(bean.getCurrent_sign());
                }, (OnError) info -> {
                });
    }

    /**
     * 获取区域用户
     */
    public void getAreaUsers() {
        // The result is posted as a single event, so an observer that attaches later will not see
        // it again.
        RxHttp.get(NetWorkApi.AREA_USERS)
                .asResponse(AreaUsersOrAewasBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> uc.areaUsersOrAewas.postValue(bean), (OnError) info -> {
                });
    }

    /**
     * 获取猜你喜欢
     */
    public void getGuessYouLike() {
        RxHttp.get(NetWorkApi.HOME_V3)
                .asResponseList(HomeSearchUsersBean.DataBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> uc.guessYouLike.postValue(bean), (OnError) info -> {
                });


    }


    /**
     * 申请区域推荐用户
     */
    public void applyForRecommendation() {
        showDialog();
        // The loading dialog is dismissed in both the success and the error branch. Removing
        // either call would leave it showing.
        RxHttp.postJson(NetWorkApi.POST_AREA_USER)
                .asResponse(String.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    UserInfoBean userInfo = UserManager.get().getUserInfo();
                    if (userInfo != null) {
                        // The cached user and the bound field are both set to 0 so that onResume,
                        // which reads the cache, will not restore an older value.
                        userInfo.setHas_apply_area(0);//申请中
                        UserManager.get().setUserInfo(userInfo);
                    }
                    has_apply_area.set(0);
                    ToastUtils.showShort("申请提交成功,系统将在1-3天内审核");
                    dismissDialog();
                }, (OnError) info -> {
                    dismissDialog();
                    ToastUtils.showShort(info.getMessage());
                });
    }


    /**
     * 用户详情Item点击跳转监听
     */
    public OnItemClickListener onItemClickListener = (adapter, view, position) -> {
        // The adapter's data holds HomeSearchUsersBean.DataBean items, which getSearchUsers puts
        // there, so the cast matches that list.
        HomeSearchUsersBean.DataBean dataBean = (HomeSearchUsersBean.DataBean) adapter.getData().get(position);
        UserDetailsActivity.start(adapter.getContext(), dataBean);
        this.analytics.logEvent(LogEventKey.HOME_VIEW_USER_DETAILS, null);
    };
    public FirebaseAnalytics analytics;

    public HomeUserAdapter singleAdapter;


    /**
     * 获取搜索用户列表
     */
    public void getSearchUsers(int page, RefreshLayout refreshLayout) {
        // Only requests for page 2 or later are logged as a page-loading event.
        if (page > 1) {
            analytics.logEvent(LogEventKey.HOME_PAGE_LOADING, null);
        }
        // The request uses the page parameter, not the page field. For example, page 1 replaces
        // the adapter's list, while page 3 appends to it.
        RxHttp.get(NetWorkApi.HOME_RECOMMENDATION)
                .add("page", page)
                .asResponse(HomeSearchUsersBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(homeSearchUsersBean -> {
                    List<HomeSearchUsersBean.DataBean> data = homeSearchUsersBean.getData();
                    if (page == 1) {
                        singleAdapter.setNewInstance(data);
                    } else {
                        singleAdapter.addData(data);
                    }
                    // A successful empty page passes 0, which marks the end of the list. A failure
                    // passes -1, which takes the normal finishing branch instead, so the user can
                    // still load again.
                    finishRefresh(data.size(), refreshLayout);

                }, (OnError) info -> {
                    finishRefresh(-1, refreshLayout);
                });
    }

    /**
     * Any size other than 0, including -1, resets the no-more-data flag and ends both the refresh
     * and the load-more states. Both targets are null-checked because either one may be absent.
     */
    public void finishRefresh(int size, RefreshLayout refreshLayout) {
        if (size == 0) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (mScrollListener != null) {
                mScrollListener.noMoreData();
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            if (mScrollListener != null) {
                mScrollListener.finishLoadMore();
            }
        }
    }

    public BindingCommand topicClick = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // Opens the topic list for the fixed topic id 26.
        bundle.putInt("topic_id", 26);
        startActivity(TopicDynamicListActivty.class, bundle);
    });

    @Override
    public void onPause() {
        super.onPause();
        // Browsed user ids are flushed whenever the screen is paused.
        usersBrowse();
    }

    public HashSet<Integer> mHashSet_ID = new HashSet<>();

    /**
     * 用户浏览
     *
     */
    public void usersBrowse() {
        // Nothing is sent when no ids have been collected.
        if (mHashSet_ID.size()==0){
            return;
        }
        // Joins the ids with a trailing comma, so {5, 9} becomes "5,9," or "9,5,", depending on
        // the HashSet iteration order.
        StringBuffer stringBuffer = new StringBuffer();
        for (Integer id : mHashSet_ID) {
            stringBuffer.append((id)+",");
        }
        // The set is cleared before the request is sent, so ids added afterwards go out in the
        // next flush. If the request fails, the cleared ids are not sent again.
        mHashSet_ID.clear();
        // Unlike the other requests, this one is only observed on the main thread and has no
        // lifecycle binding. Its result and its errors are ignored.
        RxHttp.postJson(NetWorkApi.USERS_BROWSE)
                .add("user_ids", stringBuffer)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                }, (OnError) info -> {
                });
    }

    /**
     * Holds single-delivery events that the view observes. Each value is posted from the network
     * callbacks.
     */
    public class UIChangeObservable {
        //区域用户
        SingleLiveEvent<AreaUsersOrAewasBean> areaUsersOrAewas = new SingleLiveEvent<>();
        //猜你喜欢
        SingleLiveEvent<List<HomeSearchUsersBean.DataBean>> guessYouLike = new SingleLiveEvent<>();
    }


    /**
     * 设置需求
     */
    public BindingCommand setRequirementsClick = new BindingCommand<>(() -> startActivity(SettingRequirementsActivity.class));

    /**
     * 搜索
     */
    public BindingCommand searchClick = new BindingCommand<>(() -> startActivity(SearchUserActivity.class));

    /**
     * 订阅
     * 刷新首页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(RefreshData refreshData) {
        // Only HOME_RECOMMEND triggers a reload, and it reloads just the guess-you-like list.
        // Every other type is ignored.
        switch (refreshData.type) {
            case HOME_RECOMMEND:
                getGuessYouLike();
                break;
            default:
                break;
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The check avoids registering twice, because EventBus throws an exception when the same
        // subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Unregisters the subscriber so that no further RefreshData events reach this view model.
        EventBus.getDefault().unregister(this);
    }
}
