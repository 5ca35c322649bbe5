/*
 * Holds the visitor list state for VisitorsFragment: a VisitorsAdapter, the shared page counter,
 * the sticky flag bound to the layout and the uc events the fragment observes. getVisitorsList
 * fetches a page from the previews endpoint, replaces or appends the adapter's data and sets the
 * refresh layout's state the same way the friend list does. A first page with more than three
 * visitors also posts isVipShow. Item clicks open a visitor's details, gated by the adapter's
 * super-rank flag that the fragment sets on resume. deletePreview removes one visit record on the
 * server and then from the adapter.
 */
package com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.mine.friendly_focus_fans_visitors.visitors.adapter.VisitorsAdapter;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class VisitorsViewModel extends BaseViewModel {
    public int page = 1;
    /**
     * Whether the back-to-top control shows; set from scroll events and cleared when the user
     * jumps to the top.
     */
    public ObservableField<Boolean> isShowSticky = new ObservableField<>(false);
    public VisitorsAdapter visitorsAdapter;

    public VisitorsViewModel(@NonNull Application application) {
        super(application);
        visitorsAdapter = new VisitorsAdapter();

        visitorsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ItemUserBean.DataBean dataBean = (ItemUserBean.DataBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("user_id", dataBean.getId() + "");
            // The flag comes from the fragment's onResume. A non-member tapping position 3, the
            // fourth visitor, gets a showVip event for that visitor instead of the details screen.
            if (visitorsAdapter.isSuperRank()) {
                startActivity(UserDetailsActivity.class, bundle);
            } else {
                // 非会员只能查看前三位来访者
                if (position == 0 || position == 1 || position == 2) {
                    startActivity(UserDetailsActivity.class, bundle);
                } else {
                    uc.showVip.postValue(dataBean);
                }
            }
        });
    }

    //开通会员
    public BindingCommand vipClick = new BindingCommand(() -> {
        startActivity(VIPActivity.class);
    });

    //请求来访列表
    public void getVisitorsList(int page, @Nullable RefreshLayout refreshLayout) {
        RxHttp.get(NetWorkApi.PREVIEWS)
                .add("page", page)
                .asResponse(ItemUserBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(result -> {
                    List<ItemUserBean.DataBean> dataList = result.getData();

                    if (page == 1) {
                        if (dataList.size() == 0 && !visitorsAdapter.hasEmptyView())
                            visitorsAdapter.setEmptyView(R.layout.empty_empty_data);
                        // Only page 1 can reveal the unlock panel: five visitors post 5, while
                        // three post nothing, and later pages never post.
                        if (dataList.size() > 3) {
                            uc.isVipShow.postValue(dataList.size());
                        }

                        visitorsAdapter.setNewInstance(dataList);
                    } else {
                        visitorsAdapter.addData(dataList);
                    }
                    finishRefresh(dataList.size(), refreshLayout);
                }, (OnError) error -> {
                    // A failed page 1 is treated like an empty page and stops load-more. A failed
                    // later page is passed as -1, which is not the end of the list: load-more asks
                    // for it again.
                    if (!visitorsAdapter.hasEmptyView())
                        visitorsAdapter.setEmptyView(R.layout.empty_empty_data);
                    if (page > 1) this.page = page;
                    finishRefresh(page > 1 ? -1 : 0, refreshLayout);
                });
    }

    //结束刷新与加载的状态
    public void finishRefresh(int elementsNum, @Nullable RefreshLayout refreshLayout) {
        if (elementsNum == 0) {
            //请求数据为空
            if (refreshLayout != null) refreshLayout.finishLoadMoreWithNoMoreData();
        } else if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Sends user_id in a JSON DELETE. The row is removed only in the success handler, so a failure
     * leaves the list unchanged and shows the error message instead.
     */
    public void deletePreview(ItemUserBean.DataBean dataBean) {
        RxHttp.deleteJson(NetWorkApi.REMOVE_PREVIEW)
                .add("user_id", dataBean.getId())
                .asResponse(String.class).to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(s -> {
                    visitorsAdapter.remove(dataBean);
                    ToastUtils.showLong("删除成功");
                }, (OnError) error -> ToastUtils.showLong(error.getMessage()));
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //显示开通会员弹框
        public SingleLiveEvent<ItemUserBean.DataBean> showVip = new SingleLiveEvent<ItemUserBean.DataBean>();
        //首页来访者多于3位时显示解锁入口
        public SingleLiveEvent<Integer> isVipShow = new SingleLiveEvent<>();
    }

    /**
     * The fragment observes these SingleLiveEvents, and each posted value is delivered once, so
     * the dialog or panel is not triggered again when an observer resubscribes.
     */
    public UIChangeObservable uc = new UIChangeObservable();
}
