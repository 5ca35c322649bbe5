/*
 * Holds the state behind the activity list screen: the list adapter, the page counter, the filter
 * values and button labels bound to the UI, and the type options loaded from the server.
 * searchActivity builds the query from the filters that are set, replaces the adapter's data for
 * page 1 or appends it for later pages, and passes the result size to finishRefresh. finishRefresh
 * ends the refresh layout's loading state and closes the dialog. Tapping a list item opens the
 * details screen with that item.
 */
package com.zaldatra.flove.hugo.ui.mine.active.activity_list;

import android.app.Application;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfoListBean;
import com.zaldatra.flove.common_base.network.result.bean.ActiveTypeBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.common_base.view.SimpleTextWatcher;
import com.zaldatra.flove.hugo.ui.mine.active.activity_details.ActivityDetailsActivity;
import com.zaldatra.flove.hugo.ui.mine.active.activity_list.adapter.ActivityListAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;

public class ActivityListViewModel extends BaseViewModel {

    public ActivityListAdapter adapter;
    /**
     * Next page to request; callers pass it with a post-increment, so after any load it already
     * points to the following page.
     */
    public int page = 1;
    public ObservableField<Boolean> isShowSticky = new ObservableField<>(false);
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * Labels shown on the filter buttons, kept apart from the values sent to the server.
     */
    public ObservableField<String> timeTitle = new ObservableField<>("进行中");
    public ObservableField<String> typeTitle = new ObservableField<>("类型");
    public ObservableField<String> priceTitle = new ObservableField<>("价格");
    public ObservableField<String> applyTitle = new ObservableField<>("报名");
    /**
     * Query values; an empty string leaves the filter out of the request. Time starts with a
     * value, so the very first search is already filtered by it.
     */
    public ObservableField<String> mSelectTime = new ObservableField<>("进行中");
    public ObservableField<String> mSelectType = new ObservableField<>("");
    /**
     * 0 means no type filter and keeps class_id out of the query.
     */
    public ObservableField<Integer> mSelectTypeID = new ObservableField<>(0);
    public ObservableField<String> mSelectPrice = new ObservableField<>("");
    public ObservableField<String> mSelectApply = new ObservableField<>("");
    /**
     * Whether each filter's drop-down is open, written by the windows' show and dismiss listeners.
     */
    public ObservableField<Boolean> mCheckTime = new ObservableField<>(false);
    public ObservableField<Boolean> mCheckType = new ObservableField<>(false);
    public ObservableField<Boolean> mCheckPrice = new ObservableField<>(false);
    public ObservableField<Boolean> mCheckApply = new ObservableField<>(false);

    public MutableLiveData<List<ActiveTypeBean>> mActiveType = new MutableLiveData<>();

    public ActivityListViewModel(@NonNull Application application) {
        super(application);
        adapter = new ActivityListAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The clicked item is put into the bundle as a Serializable under the details screen's
            // key.
            ActiveInfo info = (ActiveInfo) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ActivityDetailsActivity.KEY_INFO, info);
            startActivity(ActivityDetailsActivity.class, bundle);
        });
    }

    public MutableLiveData<List<ActiveTypeBean>> getSearchCondition() {
        // Each call sends a new request and returns the same LiveData. The list is posted when it
        // arrives, and on error nothing is posted, so observers get no value.
        RxHttp.get(NetWorkApi.ACTIVITY_CLASSES)
                .asResponseList(ActiveTypeBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(data -> {
                    mActiveType.postValue(data);
                }, (OnError) errorInfo -> {
                });
        return mActiveType;
    }

    public void searchActivity(int page, RefreshLayout refreshLayout) {
        String text = keyword.get();
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Only filters that hold a value are added. For example, with type id 0, time "进行中" and
        // everything else empty, the query carries just page and type.
        if (mSelectTypeID.get() != 0) {
            params.put("class_id", mSelectTypeID.get());
        }
        if (!TextUtils.isEmpty(mSelectTime.get())) {
            params.put("type", mSelectTime.get());
        }
        if (!TextUtils.isEmpty(mSelectPrice.get())) {
            params.put("price", mSelectPrice.get());
        }
        if (!TextUtils.isEmpty(mSelectApply.get())) {
            params.put("screen", mSelectApply.get());
        }
        if (!TextUtils.isEmpty(text)) {
            params.put("keyword", text);
        }
        RxHttp.get(NetWorkApi.ACTIVITIES)
                .addAll(params)
                .asResponse(ActiveInfoListBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    List<ActiveInfo> infoList = bean.getData();
                    // Page 1 replaces the list, so a refresh or a new filter keeps no old rows;
                    // later pages append.
                    if (page == 1) {
                        adapter.setNewInstance(infoList);
                    } else {
                        adapter.addData(infoList);
                    }
                    // The size tells finishRefresh whether the footer should show the end of the
                    // data.
                    finishRefresh(infoList.size(), refreshLayout);
                }, (OnError) errorInfo -> {
                    // A failed page 1 is handled like an empty page. Load-more is marked as
                    // having no more data, and the dialog is closed. A failed later page is passed
                    // as -1, which is not the end of the list: load-more asks for it again.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });
    }

    public void finishRefresh(int size, RefreshLayout refreshLayout) {
        // Zero stops load-more and adds the empty view, checked with hasEmptyView so it is set
        // only once. Any other size, including -1, clears the no-more-data state and ends both
        // refresh and load-more.
        if (size == 0) {
            if (refreshLayout != null)
                refreshLayout.finishLoadMoreWithNoMoreData();
            // 设置空数据
            if (!adapter.hasEmptyView())
                adapter.setEmptyView(R.layout.empty_no_content);
        } else {
            if (refreshLayout != null) {
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
        // Runs on both paths, closing the dialog that the screen's autoRefresh opened.
        dismissDialog();
    }


    public View.OnClickListener backClick = view -> finish();

    /**
     * afterTextChanged does nothing; a search reads the text from keyword at the time it runs.
     */
    public TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
