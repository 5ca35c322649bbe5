/*
 * Holds the paging state, the grid adapter and the UI events for the list of users fetched from
 * the preview-history endpoint. The activity calls getMyPreviewHistroies with page++ and its
 * refresh layout. Page 1 replaces the adapter's data and later pages append to it, while
 * finishRefresh settles the layout and the empty view. Item clicks and the first page's size feed
 * the two events in uc, which the activity observes to show the VIP dialog or the unlock bar.
 */
package com.zaldatra.flove.hugo.ui.message.look_user;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zaldatra.flove.R;
import com.zaldatra.flove.common_base.network.result.ItemUserBean;
import com.zaldatra.flove.common_base.network.rxhttp.NetWorkApi;
import com.zaldatra.flove.common_base.network.rxhttp.error.OnError;
import com.zaldatra.flove.hugo.ui.message.look_user.adapter.LookUsersAdapter;
import com.zaldatra.flove.hugo.ui.mine.vip.VIPActivity;
import com.zaldatra.flove.hugo.ui.user_details.UserDetailsActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

import rxhttp.wrapper.param.RxHttp;

public class LookUsersViewModel extends BaseViewModel {

    /**
     * Next page to request. Callers read it with page++, and a failed request writes the failed
     * page back.
     */
    public int page = 1;
    public ObservableField<Boolean> isShowSticky = new ObservableField<>(false);// 显示吸顶

    public UIChangeObservable uc = new UIChangeObservable();
    public View.OnClickListener backClick = view -> {
        finish();
    };

    public BindingCommand vipClick=new BindingCommand(() -> {
        startActivity(VIPActivity.class);
    });
    public class UIChangeObservable{
        /**
         * Carries the clicked user whose details are locked, so the activity can build the VIP
         * dialog.
         */
        public SingleLiveEvent<ItemUserBean.DataBean> showVip = new SingleLiveEvent<>();
        /**
         * Carries the first page's item count when it is above three; the activity reacts to the
         * event arriving and ignores the number.
         */
        public SingleLiveEvent<Integer> isVipShow = new SingleLiveEvent<>();
    }

    public LookUsersAdapter lookUsersAdapter;
    public LookUsersViewModel(@NonNull Application application) {
        super(application);
        lookUsersAdapter = new LookUsersAdapter();
        lookUsersAdapter.setOnItemClickListener((adapter, view, position) -> {
            ItemUserBean.DataBean dataBean = lookUsersAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            // The id goes into the bundle under user_id as its string form.
            bundle.putString("user_id", dataBean.getId() + "");
            // This mirrors the adapter's rule. With the super rank every item opens the details
            // screen; without it only positions 0 to 2 do, and position 3 or later posts showVip
            // instead. It must stay in step with the positions the adapter blurs in convert.
            if (lookUsersAdapter.isSuperRank()) {
                // 进入用户详情
                startActivity(UserDetailsActivity.class, bundle);
            } else {
                if (position == 0 || position == 1 || position == 2) {
                    // 进入用户详情
                    startActivity(UserDetailsActivity.class, bundle);
                } else {
                    // 显示vip弹框
                    uc.showVip.postValue(dataBean);
                }
            }
        });
    }


    /**
     * 查看人数
     */
    public void getMyPreviewHistroies(int mPage, RefreshLayout refreshLayout) {
        RxHttp.get(NetWorkApi.MY_PREVIEW_HISTROIES)
                .add("page", mPage)
                .asResponse(ItemUserBean.class)
                .to(RxLife.toMain(getLifecycleOwner()))
                .subscribe(bean -> {
                    List<ItemUserBean.DataBean> nearList = bean.getData();
                    // 大于3个显示解锁按钮
                    if (mPage == 1) {
                        // For example, a first page of 5 users posts 5 and asks for the unlock
                        // bar, while a page of exactly 3 asks for nothing.
                        if (nearList.size() > 3) uc.isVipShow.postValue(nearList.size());
                        lookUsersAdapter.setNewInstance(nearList);
                    } else
                        lookUsersAdapter.addData(nearList);
                    // An empty page, whether it is the first or a later one, is settled here as
                    // the end of the data.
                    finishRefresh(nearList.size(), refreshLayout);
                }, (OnError) error -> {
                    // The failed page is asked again by the next load.
                    this.page = mPage;
                    // Both finish calls pass false, so whichever of refresh or load-more was
                    // running stops as failed. The empty view is installed at most once because of
                    // the hasEmptyView check.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                    if (!lookUsersAdapter.hasEmptyView()) {
                        lookUsersAdapter.setEmptyView(R.layout.empty_empty_data);
                    }
                });
    }

    /**
     * 空视图更新
     */
    public void finishRefresh(int size, RefreshLayout refreshLayout) {
        // A page of size zero ends load-more with no more data and installs the empty view once.
        // Any non-empty page clears the no-more-data state, so load-more works again after a
        // refresh, and then ends both animations.
        if (size == 0) {
            if (refreshLayout != null)
                refreshLayout.finishLoadMoreWithNoMoreData();
            if (!lookUsersAdapter.hasEmptyView()) {
                lookUsersAdapter.setEmptyView(R.layout.empty_empty_data);
            }
        } else {
            if (refreshLayout != null){
                refreshLayout.resetNoMoreData();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        }
    }
}
