/*
 * Shows a filterable, paged user search: the keyword box, the sex, age and real-name drop-downs
 * and the address picker each store a selection, and search() turns those fields into query
 * parameters for the users endpoint. initData() loads the address tree (getData) and the filter
 * choices (getSearchCondition), then starts the first load by auto-refreshing. The refresh header,
 * the load-more footer, the preload scroll listener and every filter change all call
 * search(page++), so they share the `page` counter, which holds the next page to request. Visible
 * result ids are gathered while scrolling and sent as a batch from onPause().
 */
package com.zaldatra.flove.hugo.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zaldatra.flove.R;
import com.zaldatra.flove.base.BaseActivity;
import com.zaldatra.flove.common_base.network.result.HomeSearchUsersBean;
import com.zaldatra.flove.common_base.network.result.bean.OptionsBean;
import com.zaldatra.flove.common_base.network.result.bean.SearchConditionBean;
import com.zaldatra.flove.common_base.network.result.bean.SearchConditionListBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.hugo.ui.home.adapter.HomeUserAdapter;
import com.zaldatra.flove.hugo.ui.home.encounter_map.EncounterMapActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;
import com.zaldatra.flove.hugo.util.google_logevent.LogEventKey;
import com.zaldatra.flove.hugo.view.PreloadScrollListener;
import com.zaldatra.flove.ui.common.PullDownBtn;
import com.zaldatra.flove.ui.dialog.PullDownWindow;
import com.zaldatra.flove.utils.Utils;
import com.zaldatra.flove.view.MRecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.Subscribe;

import rxhttp.wrapper.param.RxHttp;

public class FriendSearchActivity extends BaseActivity {
    private static final String TAG = "FriendSearchActivity";

    @BindView(R.id.iv_layout)
    LinearLayout ivLayuot;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.cancel_tv)
    ImageView cancelTv;
    @BindView(R.id.more_tv)
    ImageView moreTv;
    @BindView(R.id.sex_layout)
    PullDownBtn mSexLayout;
    @BindView(R.id.age_layout)
    PullDownBtn mAgeLayout;
    @BindView(R.id.addr_layout)
    PullDownBtn mAddrLayout;
    @BindView(R.id.shiming)
    PullDownBtn shiming;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    MRecyclerView recyclerView;
    /**
     * Adapter for the result rows; search() replaces its contents on page 1 and appends on later
     * pages.
     */
    HomeUserAdapter mSearchUserInfoAdapter;
    @BindView(R.id.iv_gif)
    ImageView ivGif;

    // 三级联动数据
    private List<String> nationList;
    /**
     * Parallel to nationList: proList.get(i) holds the provinces of country i, and
     * cityList.get(i).get(j) holds the cities of province j in that country, matching the three
     * picker wheels.
     */
    private List<List<String>> proList;
    private List<List<List<String>>> cityList;
    private OptionsPickerView<String> pickerView;

    //是否实名 搜索条件
    String mShiMing;


    //保存搜索条件
    String mSelectSex;
    /**
     * A null or empty selection means the filter is off, and search() leaves its parameter out.
     */
    String mSelectAge;
    String mSelectAddr;

    List<String> mSexList = new ArrayList<>();
    List<String> mAgeList = new ArrayList<>();
    List<String> mAddrList = new ArrayList<>();
    List<String> shim = new ArrayList<>();
    /**
     * Next page number to request; each call site passes the current value and then increments it,
     * so after search(1) this holds 2.
     */
    private int page = 1;
    private int width;

    private FirebaseAnalytics analytics;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FriendSearchActivity.class));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_friend_search_filter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleScreenView(getString(R.string.search_friends));
    }

    @Subscribe
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        analytics = FirebaseAnalytics.getInstance(this);
        getData();
        getSearchCondition();
        Glide.with(this).asGif().load(R.mipmap.loading_icon).into(ivGif);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchUserInfoAdapter = new HomeUserAdapter();
        // Opens the detail screen with the tapped row's bean and logs an analytics event.
        mSearchUserInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserDetailsActivity.start(FriendSearchActivity.this, (HomeSearchUsersBean.DataBean) adapter.getData().get(position));
            analytics.logEvent(LogEventKey.HOME_SEARCH_VIEW_USER_DETAILS, null);
        });
        recyclerView.setAdapter(mSearchUserInfoAdapter);
        // The preload listener asks for the next page before the footer is reached and reports
        // which rows are visible.
        recyclerView.addOnScrollListener(mGridScrollListener);
        mSearchUserInfoAdapter.setEmptyView(R.layout.layout_empty_search);
        shim.add("实名");
        shim.add("未实名");
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the current page, then moves the counter on for the following load.
                search(page++);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over: the request is search(1) and the counter is left at 2.
                page = 1;
                search(page++);
            }
        });
        refreshLayout.setEnableRefresh(true);
        // Triggers onRefresh, which makes the first request with whatever filters are set by then.
        refreshLayout.autoRefresh();
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // The search key hides the keyboard, shows the loading overlay and reruns the query
            // from page 1 through the refresh header; returning false leaves the event unconsumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.hideSoftInputMethod(searchEdit);
                ivGif.setVisibility(View.VISIBLE);
                ivLayuot.setVisibility(View.VISIBLE);
                refreshLayout.autoRefresh();
            }
            return false;
        });
    }

    /**
     * 获取搜索条件
     */
    void getSearchCondition() {
        RxHttp.get(NetWorkApi.SEARCH_FRIEND_CRITERIA).asResponse(SearchConditionListBean.class).to(RxLife.toMain(this)).subscribe(searchConditionListBean -> {
            SearchConditionListBean data = searchConditionListBean;
            // Sex and age lists fill the drop-downs that onViewClicked opens later; the first
            // entry is shown on the button only if it is not the "不限" placeholder.
            mSexList.addAll(data.getSex_arr());
            mAgeList.addAll(data.getAge_arr());
            if (!mSexList.get(0).equals("不限")) {
                mSexLayout.setTextView(mSexList.get(0));
                mSelectSex = mSexList.get(0);
            }
            if (!mAgeList.get(0).equals("不限")) {
                mAgeLayout.setTextView(mAgeList.get(0));
                mSelectAge = mAgeList.get(0);
            }
            List<SearchConditionBean> address_arr = data.getAddress_arr();
            // Flattens the two-level address tree into "parent child" strings, e.g. parent "广东"
            // with children "深圳" and "广州" gives "广东 深圳" and "广东 广州".
            for (int i = 0; i < address_arr.size(); i++) {
                SearchConditionBean address_data = address_arr.get(i);
                for (int j = 0; j < address_data.getSon().size(); j++) {
                    SearchConditionBean item = address_data.getSon().get(j);
                    mAddrList.add(address_data.getName() + " " + item.getName());
                }
            }
            // The first flattened entry is replaced by the "不限" placeholder, which needs at least
            // one entry in the list.
            mAddrList.set(0, "不限");
            if (!mAddrList.get(0).equals("不限")) {
                mAddrLayout.setTextView(mAddrList.get(0));
            }
        }, throwable -> {
        });
    }

    /**
     * 筛选功能
     *
     * @param page 页码
     */
    private void search(int page) {
        String key = searchEdit.getText().toString();
        Map<String, Object> params = new HashMap<>();
        // The page argument shadows the field; inside the callbacks below, `page` is the requested
        // page and `this.page` is the shared counter.
        params.put("page", page);
        if (!TextUtils.isEmpty(mSelectAge)) {
            params.put("age", mSelectAge);
        }
        if (!TextUtils.isEmpty(mSelectSex)) {
            // Any selection text containing "男" sends sex=1 and every other non-empty text sends
            // 2, e.g. "男" gives 1 and "女" gives 2.
            if (mSelectSex.indexOf("男") != -1) {
                params.put("sex", 1);
            } else {
                params.put("sex", 2);
            }
        }
        if (!TextUtils.isEmpty(mSelectAddr)) {
            // mSelectAddr is built by selectCity() as "province city", so "广东 深圳" sends
            // province=广东 and city=深圳.
            String[] address = mSelectAddr.split(" ");
            params.put("province", address[0]);
            params.put("city", address[1]);
        }
        if (!TextUtils.isEmpty(key)) {
            params.put("keyword", key);
        }
        // "实名" sends is_approve=1 and the other option sends 0; while no real-name choice has been
        // made, the parameter is omitted.
        if (mShiMing != null) {
            if (mShiMing.equals("实名")) {
                params.put("is_approve", "1");
            } else {
                params.put("is_approve", "0");
            }
        }
        // Only loads beyond the first page are logged as paging events.
        if (page > 1) {
            analytics.logEvent(LogEventKey.HOME_SEARCH_PAGE_LOADING, null);
        }
        RxHttp.get(NetWorkApi.SEARCH_USERS).addAll(params).asResponse(HomeSearchUsersBean.class).to(RxLife.toMain(this)).subscribe(homeSearchUser -> {
            HomeSearchUsersBean data = homeSearchUser;
            ivGif.setVisibility(View.GONE);
            ivLayuot.setVisibility(View.GONE);
            List<HomeSearchUsersBean.DataBean> dataBeans = data.getData();
            finishRefresh(dataBeans.size());
            // Page 1 replaces the list, so a filter change never mixes old and new results.
            if (page == 1) {
                mSearchUserInfoAdapter.setNewInstance(dataBeans);
            } else {
                mSearchUserInfoAdapter.addData(dataBeans);
            }
        }, throwable -> {
            ivGif.setVisibility(View.GONE);
            ivLayuot.setVisibility(View.GONE);
            // Rolls the shared counter back to the failed page so the next load-more requests it
            // again instead of skipping it.
            this.page = page;
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
            // Releases the preload listener's loading state so scrolling can trigger another
            // attempt.
            mGridScrollListener.finishLoadMore();
        });
    }

    private void finishRefresh(int size) {
        // An empty page marks the list as having no more data for both the footer and the
        // preload listener.
        if (size == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
            mGridScrollListener.noMoreData();
        } else {
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            mGridScrollListener.finishLoadMore();
        }
    }

    @OnClick({R.id.sex_layout, R.id.age_layout, R.id.cancel_tv, R.id.more_tv, R.id.addr_layout, R.id.shiming})
    public void onViewClicked(View view) {
        // Every filter pick below clears the list back to page 1 and calls search() directly,
        // showing the loading overlay instead of the refresh header.
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.more_tv:
                EncounterMapActivity.start(this);
                break;
            case R.id.sex_layout:
                width = getWindowManager().getDefaultDisplay().getWidth();
                PullDownWindow sexPullDownWindow = new PullDownWindow(this, mSexList);
                sexPullDownWindow.showAsDropDown(view);
                sexPullDownWindow.getListAdapter().setOnItemClickListener((adapter, view1, position) -> {
                    mSelectSex = mSexList.get(position);
                    mSexLayout.setTextColor();
                    mSexLayout.setTextView(mSelectSex);
                    // The first entry's text stays on the button, but the stored value is cleared
                    // so search() sends no sex parameter.
                    if (position == 0) {
                        mSelectSex = "";
                    }
                    sexPullDownWindow.dismiss();
                    page = 1;
                    ivGif.setVisibility(View.VISIBLE);
                    ivLayuot.setVisibility(View.VISIBLE);
                    search(page++);
                });
                break;
            case R.id.age_layout:
                PullDownWindow ageWindow = new PullDownWindow(this, mAgeList);
                ageWindow.showAsDropDown(view);
                ageWindow.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        mSelectAge = mAgeList.get(position);
                        mAgeLayout.setTextColor();
                        mAgeLayout.setTextView(mSelectAge);
                        // As with sex, picking the first age entry shows its text but removes the
                        // age filter.
                        if (position == 0) {
                            mSelectAge = "";
                        }
                        ageWindow.dismiss();
                        page = 1;
                        ivGif.setVisibility(View.VISIBLE);
                        ivLayuot.setVisibility(View.VISIBLE);
                        search(page++);
                    }
                });
                break;
            case R.id.addr_layout:
                selectCity();
                break;
            case R.id.shiming:
                PullDownWindow realNameWindow = new PullDownWindow(this, shim);
                realNameWindow.showAsDropDown(view);
                realNameWindow.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Both options set a value and neither clears mShiMing, so after the first
                        // pick every search carries is_approve.
                        mShiMing = shim.get(position);
                        shiming.setTextColor();
                        shiming.setTextView(mShiMing);
                        realNameWindow.dismiss();
                        page = 1;
                        ivGif.setVisibility(View.VISIBLE);
                        ivLayuot.setVisibility(View.VISIBLE);
                        search(page++);
                    }
                });
                break;
        }
    }

    // 加载三级地址信息
    private void getData() {
        RxHttp.get(NetWorkApi.PERSONAL_INFORMATION_OPTIONS).asResponse(OptionsBean.class).to(RxLife.toMain(this)).subscribe(bean -> {
            ivGif.setVisibility(View.GONE);
            ivLayuot.setVisibility(View.GONE);
            List<OptionsBean.AddressArrBean> addressArr = bean.getAddress_arr();
            // Builds fresh lists on each successful response, so a repeated call from selectCity()
            // does not duplicate entries.
            nationList = new ArrayList<>();
            proList = new ArrayList<>();
            cityList = new ArrayList<>();
            // Fills the three lists in step so that an index chosen on one picker wheel selects
            // the matching sub-list on the next.
            for (OptionsBean.AddressArrBean country : addressArr) {
                //国家
                nationList.add(country.getName());
                List<String> proInCurrentNation = new ArrayList<>();
                List<List<String>> cityListInCurrentPro = new ArrayList<>();
                for (OptionsBean.AddressArrBean.SonBeanX pro : country.getSon()) {
                    //省份
                    proInCurrentNation.add(pro.getName());
                    List<String> cityInCurrentArea = new ArrayList<>();
                    List<OptionsBean.AddressArrBean.SonBeanX.SonBean> city = pro.getSon();
                    for (OptionsBean.AddressArrBean.SonBeanX.SonBean area : city) {
                        //城市
                        cityInCurrentArea.add(area.getName());
                    }
                    cityListInCurrentPro.add(cityInCurrentArea);
                }
                cityList.add(cityListInCurrentPro);
                proList.add(proInCurrentNation);
            }
        }, throwable -> {});
    }

    /**
     * 显示地址选择器
     */
    private void selectCity() {
        try {
            // Returns silently until getData() has loaded at least one country; the lists stay
            // null if that request failed, and the request is sent again.
            if (nationList == null || proList == null || cityList == null ||
                    nationList.size() <= 0 || proList.size() <= 0 || cityList.size() <= 0) {
                if (nationList == null) {
                    getData();
                }
                return;
            }

            // The picker returns wheel indices into the three lists; only the province and city
            // names are kept, and the button shows just the city.
            pickerView = new OptionsPickerBuilder(this, (option1, option2, option3, v) -> {
                String nation = nationList.get(option1);
                String provice = proList.get(option1).get(option2);
                String city = cityList.get(option1).get(option2).get(option3);
                mAddrLayout.setTextColor();
                mAddrLayout.setTextView(city);
                // 选中的数据
                mSelectAddr = provice + " " + city;
                ivGif.setVisibility(View.VISIBLE);
                ivLayuot.setVisibility(View.VISIBLE);
                page = 1;
                search(page++);
            }).setLineSpacingMultiplier(2f).setDividerColor(ContextCompat.getColor(this, R.color.transparent))
                    .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                        // An empty listener makes the panel clickable, so taps on it are consumed
                        // rather than passed to the views beneath.
                        v.setOnClickListener(v1 -> {
                        });
                        v.<TextView>findViewById(R.id.ok_tv)
                                .setOnClickListener(view -> {
                                    // returnData() runs the select callback above with the current
                                    // wheel positions before the picker closes; pickerView is
                                    // already assigned by build() when this click happens.
                                    pickerView.returnData();
                                    pickerView.dismiss();
                                });
                    })
                    .build();
            pickerView.setPicker(nationList, proList, cityList);
            pickerView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PreloadScrollListener mGridScrollListener = new PreloadScrollListener() {
        @Override
        public void onLoadMore() {
            // Shares the counter with the footer, so whichever triggers first requests the next
            // page.
            search(page++);
        }

        @Override
        public void onShowPositions(HashSet<Integer> positions, int lastVisibleItemPosition) {
            List<HomeSearchUsersBean.DataBean> data = mSearchUserInfoAdapter.getData();
            for (int position : positions) {
                // Positions can exceed the adapter size while the list is being replaced; only ids
                // of existing rows are collected, and the set drops repeats.
                if (data.size() > position) {
                    KLog.d(TAG, "当前显示的Item下标:" + position);
                    mHashSet_ID.add(data.get(position).getId());
                }
            }
        }
    };

    /**
     * 用户浏览
     */
    public HashSet<Integer> mHashSet_ID = new HashSet<>();

    public void usersBrowse() {
        // Nothing is sent when no rows have been seen since the last flush.
        if (mHashSet_ID.size() == 0) {
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Joins ids with a trailing comma, e.g. ids 3 and 7 give "3,7," in the set's iteration
        // order.
        for (int id : mHashSet_ID) {
            stringBuffer.append(id + ",");
        }
        // Cleared before the request, so ids are not sent twice, and a failed request drops them.
        mHashSet_ID.clear();

        RxHttp.postJson(NetWorkApi.USERS_BROWSE)
                .add("user_ids", stringBuffer)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                }, throwable -> {
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each pause flushes the ids seen so far, including when the screen is left for a user's
        // detail page.
        usersBrowse();
    }
}
