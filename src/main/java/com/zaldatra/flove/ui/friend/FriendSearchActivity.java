/*
 * Drives a friend search screen: a paged list of users filtered by keyword, sex, age, address and
 * a two-option 实名 choice. initData starts two option downloads and then triggers the refresh
 * layout: getData builds the three-level address picker, and getSearchCondition fills the sex and
 * age dropdowns. Both the refresh and the load-more callbacks of the refresh layout call search().
 * search() builds request parameters from filter fields that the click handlers set, and its
 * callback either replaces or extends mUserInfoList depending on the page mSorter reports. Each
 * filter choice in onViewClicked stores its value, shows the loading overlay (ivGif, ivLayuot) and
 * calls search() again.
 */
package com.zaldatra.flove.ui.friend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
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
import com.zaldatra.flove.model.RetrofitFriend;
import com.zaldatra.flove.model.RetrofitPerson;
import com.zaldatra.flove.model.entity.ResponseResult;
import com.zaldatra.flove.model.interceptor.DefaultObserver;
import com.zaldatra.flove.common_base.network.result.bean.SearchConditionBean;
import com.zaldatra.flove.common_base.network.result.bean.SearchConditionListBean;
import com.zaldatra.flove.ui.bean.UserInfoBean;
import com.zaldatra.flove.common_base.network.result.bean.UserInfoListBean;
import com.zaldatra.flove.ui.common.PullDownBtn;
import com.zaldatra.flove.ui.common.Sorter;
import com.zaldatra.flove.ui.dialog.PullDownWindow;
import com.zaldatra.flove.ui.personal.bean.OptionsBean;
import com.zaldatra.flove.view.MRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Views are bound by FriendSearchActivity_ViewBinding, which also routes every click on the bound
 * clickable views to onViewClicked.
 */
public class FriendSearchActivity extends BaseActivity {
    private final static String TAG = "FriendDetailInfoActivity";

    @BindView(R.id.cancel_tv)
    ImageView cancelTv;
    @BindView(R.id.more_tv)
    ImageView moreTv;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.addr_layout)
    PullDownBtn mAddrLayout;
    @BindView(R.id.sex_layout)
    PullDownBtn mSexLayout;
    @BindView(R.id.age_layout)
    PullDownBtn mAgeLayout;
    @BindView(R.id.recyclerView)
    MRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.iv_layout)
    LinearLayout ivLayuot;
    @BindView(R.id.shiming)
    PullDownBtn shiming;

    /**
     * Backing list handed to SearchUserInfoAdapter. search() clears and refills it in place, so
     * the adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    List<UserInfoBean> mUserInfoList = new ArrayList<>();

    /**
     * Parallel lists for the three-level picker built by getData: nationList[i] pairs with
     * proList[i] and cityList[i], and proList[i][j] pairs with cityList[i][j]. They stay null
     * until getData succeeds, and selectCity checks this before opening.
     */
    private List<List<List<String>>> cityList;
    private List<String> nationList;
    private List<List<String>> proList;
    /**
     * Paging state: search() sends getNextPage() as the page parameter, and the result callback
     * calls markCurrPage() before reading getCurrPage() to choose between replacing and appending.
     */
    private Sorter mSorter = new Sorter();

    SearchUserInfoAdapter mSearchUserInfoAdapter;

    /**
     * Filled from getSearchCondition. The dropdown handler treats index 0 as the entry that
     * removes the filter.
     */
    List<String> mSexList = new ArrayList<>();

    List<String> mAgeList = new ArrayList<>();
    List<String> mAddrList = new ArrayList<>();
    /**
     * Two fixed entries added in initData. Unlike sex and age, neither entry clears the filter, so
     * once one is chosen mShiMing always yields an is_approve parameter.
     */
    List<String> shim = new ArrayList<>();

    /**
     * Current filter values read by search(); a null or empty value means that parameter is left
     * out. mSelectAddr holds province and city joined by one space, which search() splits apart.
     */
    String mSelectAddr;
    String mSelectSex;
    String mSelectAge;

    /**
     * Stays null until the first 实名 dropdown choice, so is_approve is not sent before that.
     */
    String mShiMing;

    private int width;

    public static void start(Context context) {
        Intent intent = new Intent(context, FriendSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_friend_search_filter;
    }

    @Override
    @Subscribe
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both option downloads run asynchronously and fill the filter lists independently of the
        // first search started by autoRefresh below.
        getData();
        getSearchCondition();
        Glide.with(this).asGif().load(R.mipmap.loading_icon).into(ivGif);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchUserInfoAdapter = new SearchUserInfoAdapter(mUserInfoList);
        mSearchUserInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes mUserInfoList directly because the adapter was built on
                // this same list.
                UserInfoBean bean = mUserInfoList.get(position);
                FriendDetailInfoActivity.start(FriendSearchActivity.this, bean.getId());
            }
        });
        recyclerView.setAdapter(mSearchUserInfoAdapter);
        shim.add("实名");
        shim.add("未实名");
        refreshLayout.setRefreshHeader(new ClassicsHeader(FriendSearchActivity.this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(FriendSearchActivity.this));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                search();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets paging so that the callback replaces the list. Load-more
                // leaves the page alone, so its results are appended.
                mSorter.resetCurrPage();
                search();
            }
        });
        refreshLayout.setEnableRefresh(true);
        // Starting a refresh leads to onRefresh above, which runs the first search.
        refreshLayout.autoRefresh();
    }

    void getSearchCondition() {
        RetrofitFriend.getSearchCondition(new DefaultObserver<SearchConditionListBean>() {
            @Override
            public void onSuccess(ResponseResult<SearchConditionListBean> result) {
                // Ignores the response when isDisabledView() reports true.
                if (isDisabledView()) {
                    return;
                }
                // A failure while reading the response is caught and printed, leaving the lists as
                // far as they were filled; for example, an empty sex list makes get(0) throw.
                try {
                    if (result == null || !result.isSuccess()) {
                        return;
                    }
                    SearchConditionListBean data = result.getData();
                    mSexList.addAll(data.getSex_arr());
                    mAgeList.addAll(data.getAge_arr());
                    // The first option is shown on the button only when it is not the 不限 entry.
                    if (!mSexList.get(0).equals("不限"))
                        mSexLayout.setTextView(mSexList.get(0));
                    if (!mAgeList.get(0).equals("不限"))
                        mAgeLayout.setTextView(mAgeList.get(0));
                    List<SearchConditionBean> addr_list = data.getAddress_arr();
                    // Flattens the two-level address tree into "parent child" strings; for
                    // example, parent A with children B and C gives "A B" and "A C".
                    for (int i = 0; i < addr_list.size(); i++) {
                        SearchConditionBean addRegBean = addr_list.get(i);
                        for (int j = 0; j < addRegBean.getSon().size(); j++) {
                            SearchConditionBean subAddressBean = addRegBean.getSon().get(j);
                            String addr = addRegBean.getName() + " " + subAddressBean.getName();
                            mAddrList.add(addr);
                        }
                    }
                    mAddrList.set(0, "不限");
                    if (!mAddrList.get(0).equals("不限"))
                        mAddrLayout.setTextView(mAddrList.get(0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On failure the dropdown lists stay empty, so the sex and age dropdowns open with
            // nothing to pick.
            @Override
            public void onException(int err, String message) {

            }
        });
    }

    /**
     * Builds the request from the current filters and mSorter's next page, then fetches one page
     * of users. The callback merges that page into mUserInfoList and ends whichever refresh or
     * load-more animation is running. Called from both refresh-layout callbacks and from every
     * filter choice.
     */
    void search() {
        try {
            String key = searchEdit.getText().toString();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("page", mSorter.getNextPage());
            if (!TextUtils.isEmpty(mSelectAge)) {
                paramsMap.put("age", mSelectAge);
            }
            // A selected label containing 男 is sent as sex 1, and any other non-empty label as 2;
            // an empty value (position 0 was picked) sends no sex parameter.
            if (!TextUtils.isEmpty(mSelectSex)) {
                if (mSelectSex.indexOf("男") != -1)
                    paramsMap.put("sex", 1);
                else
                    paramsMap.put("sex", 2);
            }
            // For a stored value "A B", province is A and city is B. Any exception here is caught
            // by the outer catch, and then no request is sent.
            if (!TextUtils.isEmpty(mSelectAddr)) {
                String[] address = mSelectAddr.split(" ");
                paramsMap.put("province", address[0]);
                paramsMap.put("city", address[1]);
            }
            if (!TextUtils.isEmpty(key)) {
                paramsMap.put("keyword", key);
            }
            if(mShiMing!=null)//YES是1,NO是0
                if(mShiMing.equals("实名"))
                    paramsMap.put("is_approve",String.valueOf(1));
                else paramsMap.put("is_approve",String.valueOf(0));
            RetrofitFriend.searchFriends(paramsMap, new DefaultObserver<UserInfoListBean>() {
                @Override
                public void onSuccess(ResponseResult<UserInfoListBean> result) {
                    try {
                        // The overlay is hidden on every response, before the success check.
                        ivGif.setVisibility(View.GONE);
                        ivLayuot.setVisibility(View.GONE);
                        if (result != null && result.isSuccess()) {
                            if (isDisabledView()) {
                                return;
                            }
                            // Stops the running animation before the list changes, whichever of
                            // refresh or load-more started this call.
                            finishRefresh();
                            // The page check below reads getCurrPage() after markCurrPage(). When
                            // it reports 1 the old results are cleared first; otherwise the new
                            // rows are appended after the existing ones.
                            mSorter.markCurrPage();
                            int currPage = mSorter.getCurrPage();
                            UserInfoListBean data = result.getData();
                            if (mSorter.getCurrPage() == 1) {
                                if (result.getData() != null) {
                                    mUserInfoList.clear();
                                }
                            }
                            if (data != null) {
                                mUserInfoList.addAll(data.getData());
                            }
                            mSearchUserInfoAdapter.notifyDataSetChanged();
                        } else {
                            // A non-success response reuses the failure path, so the animation
                            // still stops and the adapter is still refreshed.
                            onException(-500, "");
                        }
                    } catch (Exception ignored) {

                    }
                }

                @Override
                public void onException(int errorCode, String message) {
                    ivGif.setVisibility(View.GONE);
                    ivLayuot.setVisibility(View.GONE);
                    if (isDisabledView()) {
                        return;
                    }
                    finishRefresh();
                    // A filter change sets the page to 0, so a failed search right after one shows
                    // an empty list. Failures at other pages keep the rows already loaded.
                    if (mSorter.getCurrPage() == 0) {
                        mUserInfoList.clear();
                    }
                    mSearchUserInfoAdapter.notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Ends only the animation that is actually running, because one search() serves both
     * pull-to-refresh and load-more. If neither state is active, nothing is called.
     */
    private void finishRefresh() {
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
        } else if (refreshLayout.getState() == RefreshState.Loading) {
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.cancel_tv, R.id.more_tv, R.id.search_tv, R.id.addr_layout, R.id.sex_layout, R.id.age_layout,R.id.shiming})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.more_tv:
                FriendMapActivity.start(FriendSearchActivity.this);
                break;
            case R.id.search_tv:
                // Hides the keyboard using the clicked button's window token before the search
                // starts.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                ivGif.setVisibility(View.VISIBLE);
                ivLayuot.setVisibility(View.VISIBLE);
                // Goes through the refresh path, so a keyword search resets paging in onRefresh
                // rather than continuing from the loaded page.
                refreshLayout.autoRefresh();
                break;
            case R.id.addr_layout:
                // The page is set to 0 as soon as the filter opens, even if no choice is made. The
                // search() that a choice triggers then does not continue from the old page, and
                // the failure branch, which checks for page 0, clears the list.
                mSorter.setCurrPage(0);
                selectCity();
                break;
            case R.id.sex_layout:
                mSorter.setCurrPage(0);
                width = this.getWindowManager().getDefaultDisplay().getWidth();
                // Shows mSexList as filled by getSearchCondition; it is empty if that request
                // failed.
                final PullDownWindow pullDownWindow = new PullDownWindow(this, mSexList);
                pullDownWindow.showAsDropDown(view);
                pullDownWindow.getListAdapter().setOnItemClickListener((adapter, view1, position) -> {
                    // The chosen label is shown on the button even for position 0. Position 0 then
                    // clears mSelectSex, so search() leaves out the sex parameter.
                    mSelectSex = mSexList.get(position);
                    mSexLayout.setTextColor();
                    mSexLayout.setTextView(mSelectSex);
                    if (position == 0) {
                        mSelectSex = "";
                    }
                    pullDownWindow.dismiss();
                    ivGif.setVisibility(View.VISIBLE);
                    ivLayuot.setVisibility(View.VISIBLE);
                    search();
                });
                break;
            case R.id.age_layout:
                mSorter.setCurrPage(0);
                PullDownWindow pullDownWindow1 = new PullDownWindow(this, mAgeList);
                pullDownWindow1.showAsDropDown(view);
                pullDownWindow1.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Same pattern as sex: position 0 is shown on the button but stored as
                        // empty, so no age parameter is sent.
                        mSelectAge = mAgeList.get(position);
                        mAgeLayout.setTextColor();
                        mAgeLayout.setTextView(mSelectAge);
                        if (position == 0) {
                            mSelectAge = "";
                        }
                        pullDownWindow1.dismiss();
                        ivGif.setVisibility(View.VISIBLE);
                        ivLayuot.setVisibility(View.VISIBLE);
                        search();
                    }
                });
                break;
            case R.id.shiming:
                mSorter.setCurrPage(0);
                PullDownWindow pullDownWindow2 = new PullDownWindow(this, shim);
                pullDownWindow2.showAsDropDown(view);
                pullDownWindow2.getListAdapter().setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Both entries are real filter values. With no clearing entry, is_approve
                        // stays in every later request.
                        mShiMing = shim.get(position);
                        shiming.setTextColor();
                        shiming.setTextView(mShiMing);
                        pullDownWindow2.dismiss();
                        ivGif.setVisibility(View.VISIBLE);
                        ivLayuot.setVisibility(View.VISIBLE);
                        search();
                    }
                });
        }
    }

    /**
     * Downloads the address options and rebuilds the three parallel picker lists from scratch. A
     * non-success response goes to an empty handler. An exception part-way through leaves the
     * lists partly filled.
     */
    private void getData() {
        RetrofitPerson.getOptions(new DefaultObserver<OptionsBean>() {
            @Override
            public void onSuccess(ResponseResult<OptionsBean> result) {
                // This response also hides the loading overlay, even if the search response has
                // not arrived yet.
                ivGif.setVisibility(View.GONE);
                ivLayuot.setVisibility(View.GONE);
                try {
                    if (result.isSuccess()) {
                        List<OptionsBean.AddressArrBean> address_arr = result.getData().getAddress_arr();

                        nationList = new ArrayList<>();
                        proList = new ArrayList<>();
                        cityList = new ArrayList<>();

                        for (OptionsBean.AddressArrBean addressArrBean : address_arr) {
                            nationList.add(addressArrBean.getName());

                            List<String> provinceList = new ArrayList<>();
                            List<List<String>> cityList = new ArrayList<>();

                            for (OptionsBean.AddressArrBean.SonBeanX son : addressArrBean.getSon()) {
                                provinceList.add(son.getName());
                                List<String> areaList = new ArrayList<>();
                                for (OptionsBean.AddressArrBean.SonBeanX.SonBean sonBean : son.getSon()) {
                                    areaList.add(sonBean.getName());
                                }
                                cityList.add(areaList);
                            }

                            // Qualified with FriendSearchActivity.this because the local cityList
                            // declared above shadows the field. The local list holds the
                            // third-level names for one top-level entry.
                            FriendSearchActivity.this.cityList.add(cityList);
                            proList.add(provinceList);

                        }
                    } else {
                        onException(-500, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onException(int errorCode, String message) {

            }
        });
    }


    /***
     * 切换城市
     */
    private void selectCity() {
        try {
            // Returns without showing anything until getData has filled all three lists.
            if (nationList == null || proList == null || cityList == null || nationList.size() <= 0 || proList.size() <= 0 || cityList.size() <= 0) {
                return;
            }

            OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this,
                            (options1, option2, options3, v) -> {
                                //返回的分别是三个级别的选中位置
                                String nation = nationList.get(options1);
                                String pro = proList.get(options1).get(option2);
                                // The picker reports positions into the same parallel lists passed
                                // to setPicker, so they index them directly. For example, options
                                // (0, 2, 1) pick proList[0][2] and cityList[0][2][1].
                                String city = cityList.get(options1).get(option2).get(options3);
                                String ss = "";
                                mAddrLayout.setTextColor();
                                ss = pro + " " + city;
                                mAddrLayout.setTextView(ss);
                                // Only the second and third levels are stored, joined by one space
                                // to match the split in search().
                                mSelectAddr = pro + " " + city;

                                ivGif.setVisibility(View.VISIBLE);
                                ivLayuot.setVisibility(View.VISIBLE);
                                search();
                            })
                    .build();
            pvOptions.setPicker(nationList, proList, cityList);//三级选择器
            pvOptions.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
