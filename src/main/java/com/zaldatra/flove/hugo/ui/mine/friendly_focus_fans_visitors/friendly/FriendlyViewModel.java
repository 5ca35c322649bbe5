/*
 * Loads the user's friends page by page into a FriendlyAdapter that the fragment displays.
 * getFriendList sends a paged GET, replaces the adapter's data for page 1 and appends it for later
 * pages, then finishRefresh sets the refresh layout's state from the item count. The page field is
 * shared with the fragment, which advances it before each call, and the error handler may wind it
 * back. Tapping a row opens that user's details, with the id passed as a string under "user_id".
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.friendly;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.ErrorInfo;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.friendly.adapter.FriendlyAdapter;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import rxhttp.wrapper.param.RxHttp;

public class FriendlyViewModel extends BaseViewModel {
    /**
     * Next page to request; callers pass its current value and increment it in the same step.
     */
    int page=1;
    public FriendlyAdapter friendlyAdapter =new FriendlyAdapter();
    public FriendlyViewModel(@NonNull Application application) {
        super(application);
        friendlyAdapter.setOnItemClickListener((adapter, view, position) -> {

            // The adapter's data list holds DataBean items, so the tapped position indexes
            // straight into it.
            ItemUserBean.DataBean dataBean = (ItemUserBean.DataBean) adapter.getData().get(position);
            Bundle bundle=new Bundle();
            bundle.putString("user_id",dataBean.getId()+"");
            startActivity(UserDetailsActivity.class,bundle);

        });
    }

    //请求好友列表
    public void getFriendList(int page, @Nullable RefreshLayout refreshLayout){
        // RxLife ties the request to the lifecycle owner and delivers results on the main thread,
        // so the adapter updates below run on the UI thread.
        RxHttp.get(NetWorkApi.FRIENDS)
                .add("page", page)
                .asResponse(ItemUserBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    List<ItemUserBean.DataBean> dataList = result.getData();
                    // Page 1 replaces the whole list, as a refresh needs: three rows already shown
                    // and a refresh returning two leaves two.
                    if (page == 1) {
                        // The empty view is set only once, and it appears only while the adapter
                        // holds no data.
                        if (dataList.size() == 0&&!friendlyAdapter.hasEmptyView())
                            friendlyAdapter.setEmptyView(R.layout.empty_empty_data);
                        friendlyAdapter.setNewInstance(dataList);
                    } else {
                        friendlyAdapter.addData(dataList);
                    }
                    // The item count decides whether load-more may continue; a count of 0 marks
                    // the end of the list.
                    finishRefresh(dataList.size(),refreshLayout);
                },new OnError(){

                    @Override
                    public void onError(ErrorInfo error) {
                        if(!friendlyAdapter.hasEmptyView())
                            friendlyAdapter.setEmptyView(R.layout.empty_empty_data);
                        // A failed page 1 is treated like an empty page, which stops further
                        // load-more. A failed later page is passed as -1, which is not the end of
                        // the list: load-more asks for it again.
                        if (page > 1) FriendlyViewModel.this.page = page;
                        finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                    }
                });


    }
    //结束刷新与加载的状态
    public void finishRefresh(int elementsNum, @Nullable RefreshLayout refreshLayout) {
        // Zero means no more data, so only load-more is finished, with the no-more-data flag set.
        // Any other count, including the -1 from a failed later page, clears that flag and ends
        // both the refresh and the load-more animations. With a null layout nothing happens.
        if (elementsNum == 0) {
            //请求数据为空
            if (refreshLayout != null)
                refreshLayout.finishLoadMoreWithNoMoreData();
        } else if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }
}
