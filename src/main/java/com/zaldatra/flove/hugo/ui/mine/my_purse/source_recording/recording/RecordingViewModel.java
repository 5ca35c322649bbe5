/*
 * Fetches withdrawal history page by page and feeds it into the adapter the fragment displays,
 * then tells the refresh layout whether more pages remain. The page field is shared with
 * RecordingFragment, which advances it before each request; this class only rewinds it after a
 * failed request.
 */
package com.zaldatra.flove.hugo.ui.mine.my_purse.source_recording.recording;

import android.app.Application;

import androidx.annotation.NonNull;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.bean.WithdrawCoinLogsBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;

public class RecordingViewModel extends BaseViewModel {


    /**
     * Next page to request; starts at 1 and is post-incremented by the fragment on every call.
     */
    public int page = 1;




    public RecordingAdapter adapter = new RecordingAdapter();

    public RecordingViewModel(@NonNull Application application) {
        super(application);
    }





    public void getCoinHistory(int page, RefreshLayout refreshLayout) {
        // The page argument shadows the field and is the page actually requested. Results arrive
        // on the main thread, and the subscription ends with the lifecycle owner.
        RxHttp.get(NetWorkApi.WITHDRAWALS_RECORD)
                .add("page", page)
                .asResponse(WithdrawCoinLogsBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(r->{

                    List<WithdrawCoinLogsBean.DataBean> list = r.getData();

                    // Page 1 replaces the rows, and the empty view is set only the first time an
                    // empty page 1 comes back.
                    if (page == 1) {
                        if (list.size() == 0 && !adapter.hasEmptyView()) {
                            adapter.setEmptyView(R.layout.empty_recording_coin);
                        }
                        adapter.setNewInstance(list);
                    } else {
                        adapter.addData(list);
                    }

                    // An empty page and a failed page 1 (size 0) both mark the list as having no
                    // more data. A failed later page (-1) does not: load-more asks for it again.
                    finishRefresh(list.size(), refreshLayout);
                }, (OnError) error -> {
                    // Rewinds the counter so load-more retries the same page: a failed page 3
                    // leaves the field at 4, and this sets it back to 3.
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });
    }

    /**
     * Size 0 stops load-more; any other value, including -1 from a failure, clears that state and
     * ends both the refresh and load-more animations. A null layout makes this a no-op.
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
