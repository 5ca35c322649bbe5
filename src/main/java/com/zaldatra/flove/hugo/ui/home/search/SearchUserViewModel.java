/*
 * Holds the search screen's state and runs its requests. The activity writes keyword and filter
 * choices into the observable fields, and getSearchUsers turns the non-default ones into
 * parameters for a paged GET to the search endpoint. Responses replace the adapter data for page 1
 * and append to it otherwise; finishRefresh then updates the refresh layout, the preload scroll
 * listener and the empty view. The public page field is shared with the activity and the scroll
 * listener, and a failed later page writes its number back so it is requested again.
 */
package com.zaldatra.flove.hugo.ui.home.search;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.HomeSearchUsersBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.home.adapter.HomeUserAdapter;
import com.zaldatra.flove.hugo.ui.home.encounter_map.EncounterMapActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class SearchUserViewModel extends BaseViewModel {

    /**
     * Set by the activity. Both load methods and the item click log through it, so it must be set
     * before any of them runs.
     */
    public FirebaseAnalytics analytics;
    public ObservableField<String> lastTimeKeyword = new ObservableField<>("");
    public ObservableField<String> keyword = new ObservableField<>("");
    public ObservableField<String> keywordHint = new ObservableField<>("搜索昵称");
    public ObservableField<Boolean> mCheckSex = new ObservableField<>(false);
    public ObservableField<String> sexTitle = new ObservableField<>("性别");
    public ObservableField<Boolean> mCheckAge = new ObservableField<>(false);
    public ObservableField<String> ageTitle = new ObservableField<>("年龄");
    public ObservableField<Boolean> mCheckCity = new ObservableField<>(false);
    public ObservableField<String> cityTitle = new ObservableField<>("城市");
    public ObservableField<Boolean> mCheckFilter = new ObservableField<>(false);

    /**
     * For these integer filter codes -1 means no filter, and for the age and city strings an empty
     * value means no filter.
     */
    public ObservableField<Integer> selectSex = new ObservableField<>(-1);
    public ObservableField<String> selectAgeMin = new ObservableField<>("");
    public ObservableField<String> selectAgeMax = new ObservableField<>("");
    public ObservableField<String> selectCity = new ObservableField<>("");
    public ObservableField<String> selectFilter = new ObservableField<>("");
    public ObservableField<Integer> selectIsCertified = new ObservableField<>(-1);
    public ObservableField<Integer> selectIsVip = new ObservableField<>(-1);

    /**
     * Next page to request. Callers pass it with a post-increment.
     */
    public int page = 1;

    //用来记录用户浏览位置的id
    public HashSet<Integer> mHashSetID = new HashSet<>();

    public View.OnClickListener backClick;
    public PreloadScrollListener mGridScrollListener;
    public HomeUserAdapter adapter;
    public BindingCommand encounterClick;

    public SearchUserViewModel(@NonNull @NotNull Application application) {
        super(application);

        backClick = v -> this.finish();

        encounterClick = new BindingCommand(() -> startActivity(EncounterMapActivity.class));

        mGridScrollListener = new PreloadScrollListener() {
            @Override
            public void onLoadMore() {
                // Runs as the list nears its end. It passes no refresh layout, so finishRefresh
                // only updates this listener and the adapter.
                getSearchUsers(page++, null);
            }

            @Override
            public void onShowPositions(HashSet<Integer> mPositions, int bottomPosition) {
                // Turns visible positions into user ids. Positions beyond the loaded data are
                // skipped, and the set drops ids already recorded on earlier scrolls.
                List<HomeSearchUsersBean.DataBean> beans = adapter.getData();
                for (int i : mPositions) {
                    if (beans.size() > i) {
                        mHashSetID.add(beans.get(i).getId());
                    }
                }
            }

            @Override
            public void onShowSticky(boolean showSticky) {
                super.onShowSticky(showSticky);
            }
        };

        adapter = new HomeUserAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The detail screen gets the user id as a string plus the whole result item.
            HomeSearchUsersBean.DataBean dataBean = (HomeSearchUsersBean.DataBean) adapter.getData().get(position);

            Bundle bundle = new Bundle();
            bundle.putString("user_id", dataBean.getUserId() + "");
            bundle.putSerializable("user_info", dataBean);
            startActivity(UserDetailsActivity.class, bundle);

            analytics.logEvent(LogEventKey.HOME_SEARCH_VIEW_USER_DETAILS, null);
        });
    }

    /**
     * Loads a page with no keyword or filters and is used for the first load. Later loads and
     * refreshes go through getSearchUsers, which handles the response the same way.
     */
    public void initSearchUsers(int page, RefreshLayout refreshLayout) {
        analytics.logEvent(LogEventKey.HOME_SEARCH_PAGE_LOADING, null);
        RxHttp.get(NetWorkApi.SEARCH_USERS)
                .add("page", page)
                .asResponse(HomeSearchUsersBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    dismissDialog();

                    List<HomeSearchUsersBean.DataBean> data = res.getData();
                    if (page == 1) {
                        adapter.setNewInstance(data);
                    } else {
                        adapter.addData(data);
                    }
                    finishRefresh(data.size(), refreshLayout);
                }, (OnError) error -> {
                    dismissDialog();

                    // The failed page number is written back so the next load-more asks for it
                    // again. A failed page 1 leaves the counter at whatever the caller advanced it
                    // to.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });
    }

    public void getSearchUsers(int page, RefreshLayout refreshLayout) {
        // Only filters away from their defaults are added. For example, an empty keyword, sex -1,
        // empty ages, city "不限", certified 2 and VIP -1 send just page and is_approve=0.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);

        if (!TextUtils.isEmpty(keyword.get())) {
            map.put("keyword", keyword.get());
        }

        if (selectSex.get() == 1 || selectSex.get() == 2) {
            map.put("sex", selectSex.get());
        }

        if (!TextUtils.isEmpty(selectAgeMin.get()) && !TextUtils.isEmpty(selectAgeMax.get())) {
            map.put("min_age", selectAgeMin.get());
            map.put("max_age", selectAgeMax.get());
        }

        if (!TextUtils.isEmpty(selectCity.get()) && !selectCity.get().equals("不限")) {
            map.put("city", selectCity.get());
        }

        // Certified code 1 is sent as is_approve=1 and code 2 as 0. VIP codes 1 and 2 are sent
        // unchanged as is_rank.
        if (selectIsCertified.get() == 1) {
            map.put("is_approve", 1);
        } else if (selectIsCertified.get() == 2) {
            map.put("is_approve", 0);
        }

        if (selectIsVip.get() == 1 || selectIsVip.get() == 2) {
            map.put("is_rank", selectIsVip.get());
        }

        analytics.logEvent(LogEventKey.HOME_SEARCH_PAGE_LOADING, null);
        RxHttp.get(NetWorkApi.SEARCH_USERS)
                .addAll(map)
                .asResponse(HomeSearchUsersBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(res -> {
                    // RxLife delivers these callbacks on the main thread and disposes of the
                    // request when the lifecycle owner is destroyed.
                    dismissDialog();

                    List<HomeSearchUsersBean.DataBean> data = res.getData();
                    // Page 1 replaces the list, so a new search or refresh drops earlier results.
                    if (page == 1) {
                        adapter.setNewInstance(data);
                    } else {
                        adapter.addData(data);
                    }
                    finishRefresh(data.size(), refreshLayout);
                }, (OnError) error -> {
                    dismissDialog();

                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });
    }

    /**
     * A size of 0 comes from an empty page or from a failed page 1, and both mark the list as
     * having no more data. A failed later page comes as -1, which is not the end of the list:
     * load-more asks for it again.
     */
    public void finishRefresh(int size, RefreshLayout refreshLayout) {
        if (size == 0) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // The empty view is set once and then kept on the adapter for later empty results.
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(R.layout.empty_empty_data);
            }
            // Both branches also update the preload listener, which is the only place
            // scroll-driven and startSearch loads, whose refresh layout is null, learn the
            // outcome.
            mGridScrollListener.noMoreData();
        } else {
            // Only refresh and load-more from the layout itself pass a layout. startSearch and the
            // scroll listener pass null.
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            mGridScrollListener.finishLoadMore();
        }
    }
}
