/*
 * Holds the state for MyRegistrationActivity: the adapter, the page counter that the activity
 * advances, and a back-click handler. Tapping a row formats the activity id into the details URL
 * and opens WebActivityActivity with it. getMyActiveList fetches one page and hands its size to
 * finishRefresh, which settles the refresh layout and the empty view. On failure it rewinds the
 * counter and ends both refresh and load-more as failed.
 */
package com.zaldatra.flove.hugo.ui.mine.active.my_registration;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfo;
import com.zaldatra.flove.common_base.network.result.bean.ActiveInfoListBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.active.my_registration.adapter.MyActiveAdapter;
import com.zaldatra.flove.hugo.ui.mine.active.web_activity.WebActivityActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;

public class MyRegistrationViewModel extends BaseViewModel {
    public MyActiveAdapter myActiveAdapter;
    public int page = 1;
    public View.OnClickListener backClick = view -> finish();

    public MyRegistrationViewModel(@NonNull Application application) {
        super(application);
        myActiveAdapter = new MyActiveAdapter(null);
        myActiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The "web_url" key is the one WebActivityActivity reads in initData.
            // ActivityInterface also reads it to compare the origin of the loaded page.
            ActiveInfo activeInfo = (ActiveInfo) adapter.getData().get(position);
            int id = activeInfo.getId();
            String activeUrl = String.format(NetWorkApi.ACTIVITY_DETAILS_URL, id);
            Bundle bundle = new Bundle();
            bundle.putString("web_url", activeUrl);
            startActivity(WebActivityActivity.class, bundle);
        });
    }

    /**
     * 获取我报名的活动列表
     */
    public void getMyActiveList(int page, RefreshLayout refreshLayout) {
        // RxLife.toMain delivers results on the main thread and binds the request to the lifecycle
        // owner, so the adapter is only touched on the main thread.
        RxHttp.get(NetWorkApi.USER_ACTIVITIES)
                .add("page", page)
                .asResponse(ActiveInfoListBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(activeInfoBean -> {
                    List<ActiveInfo> data = activeInfoBean.getData();
                    // This is the parameter, i.e. the page this request asked for. The page field
                    // has already been advanced by the caller.
                    if (page == 1) {
                        myActiveAdapter.setNewInstance(data);
                    } else {
                        myActiveAdapter.addData(data);
                    }
                    // An empty page ends paging and shows the empty view; any other size settles
                    // the layout normally.
                    finishRefresh(data.size(), refreshLayout);

                }, (OnError) errorInfo -> {
                    // The failed page is asked again by the next load.
                    this.page = page;
                    // Both are finished because this callback cannot tell whether a refresh or a
                    // load-more started the request.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });

    }


    /**
     * 完成刷新
     */
    public void finishRefresh(int listSize, RefreshLayout refreshLayout) {
        // An empty result marks no more data. It installs the empty-content layout only once,
        // because hasEmptyView skips it on later empty pages.
        if (listSize == 0) {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (myActiveAdapter != null && !myActiveAdapter.hasEmptyView()) {
                myActiveAdapter.setEmptyView(R.layout.empty_no_content);
            }
        } else if (refreshLayout != null) {
            // A non-empty page clears any earlier no-more-data state, for example when a
            // pull-to-refresh follows the last page, so load-more works again.
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
