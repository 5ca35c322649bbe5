package com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.source;

import android.app.Application;

import androidx.annotation.NonNull;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.CoinHistoryBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;

public class SourceViewModel
        extends BaseViewModel {

    /**
     * Next page to request. It starts at 1, and callers read it and post-increment it.
     */
    public int page = 1;

    public SourceViewModel(@NonNull Application application) {
        super(application);
    }

    public SourceAdapter adapter = new SourceAdapter();

    /**
     * The page argument decides whether to replace or append, not the field. The field has already
     * moved on when the response arrives.
     */
    public void getCoinHistory(int page, RefreshLayout refreshLayout) {
        RxHttp.get(NetWorkApi.COIN_LOGS)
                .add("page", page)
                .add("type", "rec")
                .asResponse(CoinHistoryBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(coinDetailBean -> {
                    ArrayList<CoinHistoryBean.History> history = coinDetailBean.getData();

                    //清空列表防止重复加载
                    if (page == 1) {
                        // The empty view is attached once, and only when the first page comes back
                        // empty.
                        if (history.size() == 0 && !adapter.hasEmptyView()) {
                            adapter.setEmptyView(R.layout.empty_source_coin);
                        }
                        adapter.setNewInstance(history);
                    } else {
                        adapter.addData(history);
                    }
                    finishRefresh(history.size(), refreshLayout);
                }, (OnError) errorInfo -> {
                    // A failed later page is passed as -1, which is not the end of the list:
                    // load-more asks for it again.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });
    }

    /**
     * An empty page or a failed page 1 marks the list as having no more data. Otherwise the
     * no-more flag is cleared so load-more works again. A null layout is ignored.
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
}
