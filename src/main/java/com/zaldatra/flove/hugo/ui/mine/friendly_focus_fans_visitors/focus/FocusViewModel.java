/*
 * Holds the followed-users adapter and the page counter that FocusFragment reads and advances.
 * getFocusList fetches one page from the followings endpoint, delivers the result on the main
 * thread tied to the lifecycle owner, replaces the list for page 1 and appends later pages, then
 * passes the row count to finishRefresh to set the refresh layout's state. Tapping a row opens
 * UserDetailsActivity with that user's id.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.focus;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.focus.adapter.FocusAdapter;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;

public class FocusViewModel extends BaseViewModel {

    public FocusAdapter focusAdapter;
    /**
     * Next page to request; package-private so the fragment in the same package can read and
     * post-increment it. getFocusList writes it back only after a failed later page.
     */
    int page = 1;

    public FocusViewModel(@NonNull Application application) {
        super(application);
        focusAdapter = new FocusAdapter();

        focusAdapter.setOnItemClickListener((adapter, view, position)->{
            ItemUserBean.DataBean dataBean = (ItemUserBean.DataBean) adapter.getData().get(position);
            final Bundle bundle = new Bundle();
            // The id is turned into a string with + "" and stored as a string extra under user_id.
            bundle.putString("user_id", dataBean.getId() + "");
            startActivity(UserDetailsActivity.class, bundle);
        });
    }

    /**
     * The page parameter shadows the field, so this.page is written where the field is meant.
     */
    public void getFocusList(int page, RefreshLayout refreshLayout) {
        RxHttp.get(NetWorkApi.FOLLOWINGS)
                .add("page", page)
                .asResponse(ItemUserBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    List<ItemUserBean.DataBean> data = result.getData();
                    if (page == 1) {
                        // The empty view is attached once and only shows while the adapter holds
                        // no data.
                        if (data.size() == 0 && !focusAdapter.hasEmptyView()) {
                            focusAdapter.setEmptyView(R.layout.empty_empty_data);
                        }
                        focusAdapter.setNewInstance(data);
                    } else {
                        focusAdapter.addData(data);
                    }

                    // A size of 0 marks the end of the list; any other size clears that mark and
                    // closes both indicators.
                    finishRefresh(data.size(), refreshLayout);

                }, (OnError) error -> {
                    // A failed request keeps the current list. A failed page 1 is handled like an
                    // empty page; a failed later page is passed as -1, which is not the end of the
                    // list: load-more asks for it again.
                    if(!focusAdapter.hasEmptyView()){
                        focusAdapter.setEmptyView(R.layout.empty_empty_data);
                    }
                    // Example: the fragment sent page 3 and already moved the field to 4;
                    // restoring 3 makes the next load-more ask for page 3.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });

    }

    // 刷新
    public void finishRefresh(int i, RefreshLayout refreshLayout) {
        // 0 means no more rows and only stops load-more with the end marker; any other value,
        // including the -1 error case, resets the end marker and stops both refresh and load-more.
        // A null layout is skipped.
        if (i == 0) {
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
}
